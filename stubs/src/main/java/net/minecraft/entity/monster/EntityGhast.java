// Stand-in for the host class net.minecraft.entity.monster.EntityGhast (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Minecraft: EntityFlying subclass.
 */
public class EntityGhast extends EntityLiving {
	public EntityGhast(World worldIn) {
		super(worldIn);
	}
}
