// Stand-in for the host class net.minecraft.advancements.critereon.KilledTrigger (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

// Fires when a player kills an entity: each of that player's listeners whose instance matches
// the kill grants its criterion.
public class KilledTrigger implements ICriterionTrigger<KilledTrigger.Instance> {
	private final ResourceLocation id;
	private final Map<PlayerAdvancements, List<ICriterionTrigger.Listener<? extends Instance>>> listeners = new HashMap<PlayerAdvancements, List<ICriterionTrigger.Listener<? extends Instance>>>();

	public KilledTrigger(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public void func_192165_a(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<? extends Instance> listener) {
		List<ICriterionTrigger.Listener<? extends Instance>> list = listeners.get(playerAdvancements);
		if (list == null) {
			list = new ArrayList<ICriterionTrigger.Listener<? extends Instance>>();
			listeners.put(playerAdvancements, list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	@Override
	public void func_192164_b(PlayerAdvancements playerAdvancements, ICriterionTrigger.Listener<? extends Instance> listener) {
		List<ICriterionTrigger.Listener<? extends Instance>> list = listeners.get(playerAdvancements);
		if (list != null) {
			list.remove(listener);
			if (list.isEmpty()) {
				listeners.remove(playerAdvancements);
			}
		}
	}

	// Called by the host when the player has killed the entity.
	public void trigger(EntityPlayerMP player, Entity killed, DamageSource source) {
		PlayerAdvancements playerAdvancements = player.func_192039_O();
		List<ICriterionTrigger.Listener<? extends Instance>> list = listeners.get(playerAdvancements);
		if (list == null) {
			return;
		}
		List<ICriterionTrigger.Listener<? extends Instance>> matched = new ArrayList<ICriterionTrigger.Listener<? extends Instance>>();
		for (ICriterionTrigger.Listener<? extends Instance> l : new ArrayList<ICriterionTrigger.Listener<? extends Instance>>(list)) {
			if (l.getCriterionInstance().func_192270_a(player, killed, source)) {
				matched.add(l);
			}
		}
		for (ICriterionTrigger.Listener<? extends Instance> l : matched) {
			l.func_192159_a(playerAdvancements);
		}
	}

	public static class Instance {
		private final ResourceLocation criterion;

		/**
		 * Unlike the game's KilledTrigger.Instance, which keeps the entity and killing-blow
		 * predicates and tests both on each kill, this stub drops both arguments, so no predicate
		 * ever filters a kill.
		 */
		public Instance(ResourceLocation criterion, EntityPredicate entity, DamageSourcePredicate killingBlow) {
			this.criterion = criterion;
		}

		// Only the match-anything predicates exist here, so every kill matches.
		public boolean func_192270_a(EntityPlayerMP player, Entity killed, DamageSource source) {
			return true;
		}
	}
}
