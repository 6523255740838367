// Stand-in for the host class net.minecraft.entity.passive.EntitySquid (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Minecraft: EntityWaterMob subclass.
 */
public class EntitySquid extends EntityLiving {
	public EntitySquid(World worldIn) {
		super(worldIn);
	}
}
