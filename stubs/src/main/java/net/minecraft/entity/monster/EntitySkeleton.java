// Stand-in for the host class net.minecraft.entity.monster.EntitySkeleton (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Minecraft: AbstractSkeleton subclass.
 */
public class EntitySkeleton extends EntityMob {
	public EntitySkeleton(World worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_70662_br() {
		return true;
	}
}
