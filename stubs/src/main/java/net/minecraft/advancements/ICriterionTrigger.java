// Stand-in for the host class net.minecraft.advancements.ICriterionTrigger (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements;

// A trigger keeps listeners per player; a listener grants its criterion when the trigger fires
// and its criterion instance matches.
public interface ICriterionTrigger<T> {
	// Adds the listener for the player.
	void func_192165_a(PlayerAdvancements playerAdvancements, Listener<? extends T> listener);

	// Removes the listener for the player.
	void func_192164_b(PlayerAdvancements playerAdvancements, Listener<? extends T> listener);

	public static class Listener<T> {
		private final T criterionInstance;
		private final Advancement advancement;
		private final String criterionName;

		public Listener(T criterionInstance, Advancement advancement, String criterionName) {
			this.criterionInstance = criterionInstance;
			this.advancement = advancement;
			this.criterionName = criterionName;
		}

		public T getCriterionInstance() {
			return criterionInstance;
		}

		public void func_192159_a(PlayerAdvancements playerAdvancements) {
			playerAdvancements.func_192750_a(advancement, criterionName);
		}

		// One listener per criterion of an advancement: a new one built for it is the same listener,
		// so the mod's remove-then-add on each join keeps one.
		@Override
		public boolean equals(Object o) {
			// Minecraft also compares the criterion instances; they are ignored here.
			return o instanceof Listener && ((Listener<?>) o).advancement == advancement && ((Listener<?>) o).criterionName.equals(criterionName);
		}

		@Override
		public int hashCode() {
			return criterionName.hashCode();
		}
	}
}
