/*
 * Container type for the void table that inherits the advanced layout unchanged; the void grid is
 * chosen from the tile entity's name.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import net.minecraft.entity.player.EntityPlayer;

public class VoidCraftingContainer extends ArcaneCraftingContainerAdv {

	public VoidCraftingContainer(EntityPlayer player, CrafterTE te) {
		super(player, te);
	}

}
