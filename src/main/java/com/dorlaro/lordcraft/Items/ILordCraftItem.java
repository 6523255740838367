/*
 * Contract for mod items: a client-only model setup hook and a name getter.
 */
package com.dorlaro.lordcraft.Items;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface ILordCraftItem {
    @SideOnly(Side.CLIENT)
    void initModel();

    String getName();
}
