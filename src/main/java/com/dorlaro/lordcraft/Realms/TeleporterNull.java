/*
 * Teleporter whose two overridden hooks return constants: false from the one taking a yaw, true
 * from the other.
 */
package com.dorlaro.lordcraft.Realms;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class TeleporterNull extends Teleporter{

	public TeleporterNull(WorldServer worldIn) {
		super(worldIn);
	}

	@Override
	public boolean func_180620_b(Entity entityIn, float rotationYaw){
		return false;
	}
	
	@Override
	public boolean func_85188_a(Entity entityIn){
		return true;
	}
	
}
