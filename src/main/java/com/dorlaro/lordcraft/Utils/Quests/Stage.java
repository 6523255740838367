/*
 * Tracks one quest stage as a counter that climbs from 0 toward max, and saves it to or restores
 * it from NBT under the keys max and percentage.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import net.minecraft.nbt.NBTTagCompound;

public class Stage {
	
	protected int percentage = 0;
	protected int max = 0;
	
	public Stage (int max) {
		this.max = max;
	}
	
	public Stage (NBTTagCompound nbt) {
		readFromNBT(nbt);
	}
	
	public boolean updateProgress () {
		// Progress is clamped at max, so extra updates leave the stage complete; with max 0,
		// isComplete is already true before any update.
		percentage = Math.min(max, percentage + 1);
		return isComplete();
	}
	
	public boolean isComplete () {
		return percentage >= max;
	}
	
	public String getStageTask () {
		return "";
	}
	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("max", this.max);
		nbt.func_74768_a("percentage", this.percentage);
		return nbt;
	}
	
	public void readFromNBT(NBTTagCompound nbt) {
		this.max = nbt.func_74762_e("max");
		this.percentage = nbt.func_74762_e("percentage");
	}
}
