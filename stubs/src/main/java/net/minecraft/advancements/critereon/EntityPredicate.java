// Stand-in for the host class net.minecraft.advancements.critereon.EntityPredicate (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements.critereon;

// A condition on an entity; only the one that matches any entity is used.
public class EntityPredicate {
	public static final EntityPredicate field_192483_a = new EntityPredicate();
}
