/*
 * Stairs built on the default state of a given EBlocks entry, which name and register themselves
 * as the entry declared right after it.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.BlockStairs;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LordStairs  extends BlockStairs implements ILordCraftBlock{
	public LordStairs(EBlocks block) {
		// block.getBlock() must already be built, since its default state is handed to the parent
		// here.
		super(block.getBlock().func_176223_P());
		// Uses ordinal + 1, so the stairs' constant must directly follow its base block. Passing
		// the last constant throws ArrayIndexOutOfBoundsException.
		String s = EBlocks.values()[block.ordinal() + 1].getName();
		
		this.func_149663_c(s);
		this.func_149647_a(MainClass.tab);
		
		this.setRegistryName("lordcraft:" + func_149739_a().substring(5));
		// The stairs are stored under the following constant, not under the base block passed in.
		EBlocks.blocks.put(EBlocks.values()[block.ordinal() + 1], this);
		LordCraft.instance.blockToReg.add(this);
	}
	

	
	@Override
	public
	String getName() {
		return func_149739_a().substring(5);
	}
	
	@Override
	public
	boolean onBlockLeftClicked(EntityPlayer player) {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void initModel() {
		try{
			// Unlike LordFarmland, the model name here is not lowercased.
			ModelLoader.setCustomModelResourceLocation(new ItemStack(this).func_77973_b(), 0,
					new ModelResourceLocation("lordcraft:" + func_149739_a().substring(5), "inventory"));
		}catch(Exception e){}
	}
}
