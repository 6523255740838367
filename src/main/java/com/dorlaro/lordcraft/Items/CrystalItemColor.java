/*
 * Tints crystal items: layer 0 takes the ELEMENTALCOLOURS entry at the crystal's colorIndex, and
 * every other layer is white.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.CommonValues;

import java.awt.Color;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CrystalItemColor implements IItemColor
{
    @Override
    public int func_186726_a(ItemStack stack, int tintIndex) {

        Item i = stack.func_77973_b();
        // Null or non-crystal items fall back to index 0; colorIndex must stay within
        // ELEMENTALCOLOURS or the lookup throws.
        int colorIndex = 0;

        if (i != null) {

            if (i instanceof CrystalItem) {
                colorIndex = ((CrystalItem)i).colorIndex;
            }

        }

        if (tintIndex == 0)
        {
            return CommonValues.ELEMENTALCOLOURS[colorIndex];
        }
        else
        {
            return Color.WHITE.getRGB();
        }
    }
}
