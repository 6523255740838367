// Stand-in for the host class net.minecraft.entity.monster.EntityMob (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Minecraft: EntityCreature subclass.
 */
public abstract class EntityMob extends EntityLiving {
	public EntityMob(World worldIn) {
		super(worldIn);
	}
}
