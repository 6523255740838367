// Stand-in for the host class net.minecraft.entity.effect.EntityLightningBolt (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
	private final boolean effectOnly;

	/**
	 * Strikes nothing here, whatever effectOnlyIn says.
	 */
	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
		super(worldIn);
		func_70107_b(x, y, z);
		this.effectOnly = effectOnlyIn;
	}

	// A flash that is gone after a couple of ticks.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa > 2) {
			func_70106_y();
		}
	}
}
