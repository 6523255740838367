// Stand-in for the host class net.minecraft.entity.passive.EntitySheep (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Minecraft: EntityAnimal subclass.
 */
public class EntitySheep extends EntityLiving {
	public EntitySheep(World worldIn) {
		super(worldIn);
	}
}
