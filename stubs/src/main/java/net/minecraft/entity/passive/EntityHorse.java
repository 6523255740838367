// Stand-in for the host class net.minecraft.entity.passive.EntityHorse (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Minecraft: AbstractHorse subclass.
 */
public class EntityHorse extends EntityLiving {
	public EntityHorse(World worldIn) {
		super(worldIn);
	}
}
