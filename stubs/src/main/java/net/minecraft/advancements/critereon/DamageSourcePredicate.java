// Stand-in for the host class net.minecraft.advancements.critereon.DamageSourcePredicate (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements.critereon;

// A condition on a damage source; only the one that matches any damage is used.
public class DamageSourcePredicate {
	public static final DamageSourcePredicate field_192449_a = new DamageSourcePredicate();
}
