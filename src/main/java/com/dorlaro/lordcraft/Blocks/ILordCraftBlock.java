/*
 * Contract the mod's block classes implement: a client-only initModel hook, getName, and a
 * left-click handler that takes the player and returns a boolean.
 */
package com.dorlaro.lordcraft.Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ILordCraftBlock{
	//Set the model bakey
	@SideOnly(Side.CLIENT)
	public void initModel();
	public String getName();
	public boolean onBlockLeftClicked(EntityPlayer player);
}
