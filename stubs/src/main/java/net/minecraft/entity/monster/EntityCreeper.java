// Stand-in for the host class net.minecraft.entity.monster.EntityCreeper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
	public EntityCreeper(World worldIn) {
		super(worldIn);
	}
}
