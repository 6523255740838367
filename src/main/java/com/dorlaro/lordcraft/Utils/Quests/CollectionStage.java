/*
 * A stage that the player meets by holding max copies of an item. Quest.isComplete counts the
 * player's inventory against amt() instead of using stage progress. The target is saved under
 * "itemstack", the key Quest.readFromNBT uses to recognise this stage kind.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CollectionStage extends Stage{
	public ItemStack target = null;
	
	public CollectionStage(ItemStack target, int count) {
		super(count);
		this.target = target.func_77946_l();
	}
	public CollectionStage(NBTTagCompound nbt)
    {
        super(nbt);
        this.readFromNBT(nbt);
    }
	
	/**
	 * The required count is the max passed to the Stage constructor.
	 */
	public int amt(){
		return this.max;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getStageTask(){
		// Adds "s" only when more than one item is needed and the name from func_82833_r() doesn't
		// already end in 's': an amount of 3 and the name "Brick" give "Collect 3 Bricks", an
		// amount of 1 gives "Collect 1 Brick". An empty name throws at charAt(-1).
		return "Collect " + amt() + ' ' + target.func_82833_r() + (amt() > 1? ((target.func_82833_r().charAt(target.func_82833_r().length()-1) == 's')? "" : "s") : "") ;
	}
	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt){
		nbt = super.writeToNBT(nbt);
		nbt.func_74782_a("itemstack", target.func_77955_b(new NBTTagCompound()));
		return nbt;
	}
	
	public void readFromNBT(NBTTagCompound nbt){
		super.readFromNBT(nbt);
		target = new ItemStack(nbt.func_74775_l("itemstack"));
	}
}
