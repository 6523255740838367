// Stand-in for the host class net.minecraft.entity.monster.EntityBlaze (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
	public EntityBlaze(World worldIn) {
		super(worldIn);
	}
}
