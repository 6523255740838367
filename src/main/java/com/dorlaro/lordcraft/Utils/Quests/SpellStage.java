/*
 * A stage counting casts of one spell. The spell is stored under "spell", the key
 * Quest.readFromNBT uses to recognise this stage kind.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.EElements;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SpellStage extends Stage{
	public String spellId = "";

	public SpellStage(EElements element, int level, int count) {
		super(count);
		
		// The id is the element's func_176610_l() value followed by the level digits; updateQuest
		// compares it with the part of a reason before the first underscore.
		this.spellId = "" + element.func_176610_l() + level;
	}
	
	public SpellStage(NBTTagCompound nbt)
    {
        super(nbt);
        this.readFromNBT(nbt);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getStageTask(){
		// Translates "spell.<id>.name" and shows progress as current over required.
		return "Cast " + I18n.func_74838_a("spell." + this.spellId + ".name") + ": " + this.percentage + " / " + this.max;
	}
	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt){
		nbt = super.writeToNBT(nbt);
		nbt.func_74778_a("spell", "" + this.spellId);
		return nbt;
	}
	
	public void readFromNBT(NBTTagCompound nbt){
		super.readFromNBT(nbt);
		this.spellId = nbt.func_74779_i("spell");
	}
}
