/*
 * Crystal item with metadata subtypes, each instance taking a consecutive colour slot from a
 * static counter in construction order. Metadata 0 keeps the base func_77658_a name, 1 swaps
 * "basic" for "complex", and higher values get "_" plus the number appended. The creative tab
 * lists only 0 and 1. Every crystal takes its model names from the CRYSTAL_LIGHT item.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CrystalItem extends BasicItem {

    /**
     * Shared counter read and then incremented by each constructor, so colorIndex depends on the
     * order crystals are built; the first gets 0.
     */
    public static int staticColor = 0;

    public CrystalItem(EItems name) {
        super(name);

        this.colorIndex = staticColor;
        staticColor++;

        this.func_77627_a(true);
        this.func_77637_a(MainClass.tab);
    }

    public int colorIndex = 0;

    @Override
    public String func_77667_c(ItemStack stack) {
        if (stack.func_77960_j() == 0) {
            return super.func_77658_a();
        } else if (stack.func_77960_j() == 1) {
            // For example a name containing crystal_basic_fire at meta 1 becomes
            // crystal_complex_fire, and meta 2 gives the base name plus _2.
            return super.func_77658_a().replace("basic", "complex");
        } else {
            return ModHelper.concat(super.func_77658_a(), "_", stack.func_77960_j());
        }
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Adds stacks only for the item's own tab, listing metadata 0 and 1 and none higher.
        if (tab.equals(this.func_77640_w())) {
            items.add(new ItemStack(this, 1, 0));
            items.add(new ItemStack(this, 1, 1));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void initModel() {
        try {
            ModelBakery.registerItemVariants(this, new ResourceLocation[]{
                    new ModelResourceLocation("lordcraft:crystal_basic_light", "inventory"),
                    new ModelResourceLocation("lordcraft:crystal_complex_light", "inventory")
            });

            // Every crystal resolves its model through a CRYSTAL_LIGHT stack of the same metadata,
            // with its first five characters dropped, so all crystals share the two light models
            // registered above.
            ModelLoader.setCustomMeshDefinition(this, (ItemStack s) -> new ModelResourceLocation("lordcraft:" + new ItemStack(EItems.CRYSTAL_LIGHT.getItem(), 1, s.func_77960_j()).func_77977_a().substring(5), "inventory"));
        } catch (Exception f) {
        }
    }
}
