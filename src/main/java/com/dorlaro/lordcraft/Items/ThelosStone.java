/*
 * Defines an item with six variants whose name always carries its func_77960_j() value as a
 * suffix, from _0 to _5. The model for each stack is found from that name with its first five
 * characters removed. For value 2, the client tooltip puts the local player's name in possessive
 * form in front of the first line.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ThelosStone extends BasicItem {
    public ThelosStone(EItems item) {
        super(item);
        this.func_77627_a(true);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        ModHelper.simpleAdditems(tab, items, this, 6);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        try {
            // A name ending in a lowercase s gets only an apostrophe, and any other name gets an
            // apostrophe and s. The possessive then goes in front of the existing first tooltip
            // line. An empty name makes charAt throw, and the catch leaves the tooltip as
            // BasicItem built it.
            if (stack.func_77960_j() == 2) {
                EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
                String s = player.getDisplayNameString();
                if(s.charAt(s.length() - 1) == 's') {
                    s = s + "'";
                } else {
                    s = s + "'s";
                }
                tooltip.set(0, s + " " + tooltip.get(0));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Unlike SpellFocus, value 0 is also suffixed, so every name ends in _0 to _5 and matches
        // the variants registered below.
        return super.func_77667_c(stack) + "_" + stack.func_77960_j();
    }

    /**
     * The registered names and the per-stack lookup both drop the first five characters of the
     * name. Any exception leaves the models unregistered without any report.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            ModelBakery.registerItemVariants(this, new ResourceLocation[] {
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+ "_0",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+ "_1",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_4",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_5",
                            "inventory")
            });
            ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("lordcraft:" +
                    stack.func_77977_a().substring(5), "inventory"));
        } catch (Exception e) {

        }
    }
}
