// Stand-in for the host class net.minecraft.advancements.PlayerAdvancements (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// One player's granted criteria, by advancement.
public class PlayerAdvancements {
	private final Map<Advancement, Set<String>> granted = new HashMap<Advancement, Set<String>>();

	// Grants the criterion; false when the advancement has no such criterion or it was granted already.
	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Only records the grant here; Minecraft also gives rewards and announces completion.
		if (!advancement.getCriteria().contains(criterion)) {
			return false;
		}
		Set<String> done = granted.get(advancement);
		if (done == null) {
			done = new HashSet<String>();
			granted.put(advancement, done);
		}
		return done.add(criterion);
	}

	// Revokes the criterion; false when it was not granted.
	public boolean func_192744_b(Advancement advancement, String criterion) {
		Set<String> done = granted.get(advancement);
		return done != null && done.remove(criterion);
	}
}
