/*
 * Extends Stage with a trigger type, renders progress as a translated label plus count, and saves
 * the trigger as its enum ordinal beside the base fields.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TriggerStage extends Stage {
	
	public ETriggerTypes trigger;
	
	public TriggerStage (ETriggerTypes trigger, int count) {
		super(count);
		this.trigger = trigger;
	}
	
	public TriggerStage (NBTTagCompound nbt) {
		super(nbt);
		// Stage's constructor already dispatches to the override below; reading again here keeps
		// trigger set after this class's own field setup runs.
		readFromNBT(nbt);
	}
	
	public int amt () {
		return this.max;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getStageTask () {
		// Builds the key "lord.trigger." plus the lower-cased trigger name, then appends progress,
		// e.g. "<label>: 3 / 10".
		return ModHelper.concat(I18n.func_74838_a(ModHelper.concat("lord.trigger.", trigger.name().toLowerCase())), ": ", percentage, " / ", max);
	}
	
	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt = super.writeToNBT(nbt);
		nbt.func_74768_a("qtrigger", this.trigger.ordinal());
		return nbt;
	}
	
	@Override
	public void readFromNBT(NBTTagCompound nbt) {
		super.readFromNBT(nbt);
		// The stored ordinal indexes values(), so reordering ETriggerTypes changes what saved data
		// means, and an index outside the array throws.
		this.trigger = ETriggerTypes.values()[nbt.func_74762_e("qtrigger")];
	}
	
}
