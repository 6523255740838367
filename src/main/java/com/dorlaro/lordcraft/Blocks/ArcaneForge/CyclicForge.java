/*
 * A forge tile entity that also records a player ID string. It stores the ID under "cycle_player"
 * both in the saved NBT and in the synced NBT, and reads it back in the matching load and sync
 * methods.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import net.minecraft.nbt.NBTTagCompound;

public class CyclicForge extends ForgeTE {
	/**
	 * Stays empty until a value is loaded. Reading a missing key gives an empty string.
	 */
	public String playerID = "";
	public CyclicForge() {
		super();
	}
	
	public CyclicForge(boolean advanced) {
		super(advanced);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt = super.func_189515_b(nbt);
		nbt.func_74778_a("cycle_player", playerID);
		return nbt;
	}
	
	@Override
	public NBTTagCompound writeSynced(NBTTagCompound nbt) {
		nbt = super.writeSynced(nbt);
		nbt.func_74778_a("cycle_player", playerID);
		return nbt;
	}
	
	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
		super.func_145839_a(nbt);
		playerID = nbt.func_74779_i("cycle_player");
    }
	
	@Override
	public void synced(NBTTagCompound nbt) {
		playerID = nbt.func_74779_i("cycle_player");
		super.synced(nbt);
	}
	
}
