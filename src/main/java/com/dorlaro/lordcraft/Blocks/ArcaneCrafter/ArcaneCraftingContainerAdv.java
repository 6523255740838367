/*
 * Container type for the advanced table that behaves exactly like `ArcaneCraftingContainer`; its
 * layout still comes from the tile entity's name.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import net.minecraft.entity.player.EntityPlayer;

public class ArcaneCraftingContainerAdv extends ArcaneCraftingContainer {

	public ArcaneCraftingContainerAdv(EntityPlayer player, CrafterTE te) {
		super(player, te);
	}

}
