// Stand-in for the host class net.minecraft.world.Teleporter (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

// Places an entity arriving in a world. The plain host has no portals: nothing is found and nothing is built.
public class Teleporter {
	protected final WorldServer field_85192_a;

	public Teleporter(WorldServer worldIn) {
		this.field_85192_a = worldIn;
	}

	// Puts the entity at an existing portal; false when there is none.
	public boolean func_180620_b(Entity entityIn, float rotationYaw) {
		return false;
	}

	// Builds a portal for the entity; true when one is there.
	public boolean func_85188_a(Entity entityIn) {
		return true;
	}

	// Called on a dimension change while the entity is still in the world it leaves.
	public void placeEntity(Entity entityIn, float rotationYaw) {
		if (!func_180620_b(entityIn, rotationYaw)) {
			func_85188_a(entityIn);
			func_180620_b(entityIn, rotationYaw);
		}
	}
}
