// Stand-in for the host class net.minecraft.entity.monster.EntityGuardian (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityGuardian extends EntityMob {
	public EntityGuardian(World worldIn) {
		super(worldIn);
	}
}
