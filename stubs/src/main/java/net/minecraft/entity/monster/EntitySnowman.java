// Stand-in for the host class net.minecraft.entity.monster.EntitySnowman (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Minecraft: EntityGolem subclass.
 */
public class EntitySnowman extends EntityLiving {
	public EntitySnowman(World worldIn) {
		super(worldIn);
	}
}
