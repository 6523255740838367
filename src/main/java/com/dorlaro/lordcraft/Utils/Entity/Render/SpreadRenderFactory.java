/*
 * Supplies the renderer for SpreadProjectile entities, drawing each one as a block item image
 * through RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.SpreadProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class SpreadRenderFactory implements IRenderFactory<SpreadProjectile> {

	@Override
	public Render<? super SpreadProjectile> createRenderFor(RenderManager manager) {
		// Each call builds a new RenderSnowball. Its item comes from an ItemStack of
		// Blocks.field_150351_n through func_77973_b, and the item renderer comes from
		// Minecraft.func_71410_x().
		return new RenderSnowball<SpreadProjectile>(manager, new ItemStack(Blocks.field_150351_n).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
