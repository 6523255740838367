/*
 * Lets a tool decide whether it can harvest a given block state.
 */
package com.dorlaro.lordcraft.Items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

public interface ILordTool {
    boolean harvestable(ItemStack i, IBlockState state);
}
