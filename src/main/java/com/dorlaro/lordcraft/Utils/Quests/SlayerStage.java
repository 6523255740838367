/*
 * A stage counting kills of one registered entity type. The target is saved by registry name under
 * "class_name", which is how Quest.readFromNBT recognises this stage kind, and is found again in
 * the EntityEntry registry on load.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SlayerStage extends Stage{
	public EntityEntry target = null;

	public SlayerStage(EntityEntry target, int count) {
		super(count);
		this.target = target;
	}
	
	public SlayerStage(NBTTagCompound nbt)
    {
        super(nbt);
        this.readFromNBT(nbt);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getStageTask(){
		// Shows progress as current over required, for example "Slay <name>: 2 / 5".
		return "Slay " + target.getName() + ": " + this.percentage + " / " + this.max;
	}
	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt){
		nbt = super.writeToNBT(nbt);
		nbt.func_74778_a("class_name", target.getRegistryName().toString());
		return nbt;
	}
	
	public void readFromNBT(NBTTagCompound nbt){
		super.readFromNBT(nbt);
		// Any exception during lookup is swallowed, and target keeps its earlier value, which is
		// null when called from the NBT constructor.
		try{
			this.target = (EntityEntry) GameRegistry.findRegistry(EntityEntry.class).getValue(new ResourceLocation(nbt.func_74779_i("class_name")));
		}
		catch(Exception e){}
	}
	
	@SideOnly(Side.CLIENT)
	public Entity getTargetInstance(){
		try {
			return target.newInstance(Minecraft.func_71410_x().field_71439_g.func_130014_f_());
		} catch (Exception e) {}
		return null;
	}
}
