/*
 * Ingot item with metadata subtypes. Metadata 0 keeps the base func_77658_a name and any other
 * value gets "_" plus the number appended, but every stack maps to the same inventory model.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class IngotItem extends BasicItem {

    public IngotItem(EItems name) {
        super(name);
        this.func_77627_a(true);
        this.func_77637_a(MainClass.tab);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // For example meta 3 yields the base name followed by _3.
        if (stack.func_77960_j() == 0) {
            return super.func_77658_a();
        } else {
            return ModHelper.concat(super.func_77658_a(), "_", stack.func_77960_j());
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void initModel() {
        try {
            ModelBakery.registerItemVariants(this, new ResourceLocation[]{
                    new ModelResourceLocation(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)), "inventory")
            });

            // The lambda ignores the stack and builds the same location on every call, so subtype
            // names never reach the model lookup.
            ModelLoader.setCustomMeshDefinition(this, (ItemStack s) -> new ModelResourceLocation(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)), "inventory"));
        } catch (Exception f) {
        }
    }
}
