/*
 * Supplies the renderer for DragonFireProjectile entities, drawing each one as an item image
 * through RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class DragonFireRenderFactory implements IRenderFactory<DragonFireProjectile> {

	@Override
	public Render<? super DragonFireProjectile> createRenderFor(RenderManager manager) {
		// A new RenderSnowball is made on every call. Its item is taken from an ItemStack of
		// Items.field_151156_bN through func_77973_b, and the last argument comes from
		// Minecraft.func_71410_x().
		return new RenderSnowball<DragonFireProjectile>(manager, new ItemStack(Items.field_151156_bN).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
