// Stand-in for the host class net.minecraft.entity.monster.EntityZombie (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
	public EntityZombie(World worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_70662_br() {
		return true;
	}
}
