// Stand-in for the host class net.minecraft.entity.boss.EntityWither (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.boss;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob {
	public EntityWither(World worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_70662_br() {
		return true;
	}
}
