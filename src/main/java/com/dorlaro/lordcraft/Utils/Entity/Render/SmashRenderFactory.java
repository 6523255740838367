/*
 * Supplies the renderer for SmashProjectile entities, drawing each one as a block item image
 * through RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.SmashProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class SmashRenderFactory implements IRenderFactory<SmashProjectile> {

	@Override
	public Render<? super SmashProjectile> createRenderFor(RenderManager manager) {
		// A fresh RenderSnowball per call. The item is taken from an ItemStack of
		// Blocks.field_150348_b through func_77973_b, so that block decides how the projectile
		// looks.
		return new RenderSnowball<SmashProjectile>(manager, new ItemStack(Blocks.field_150348_b).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
