/*
 * Supplies the renderer for ShardProjectile entities, drawing each one as a block item image
 * through RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.ShardProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class ShardRenderFactory implements IRenderFactory<ShardProjectile> {

	@Override
	public Render<? super ShardProjectile> createRenderFor(RenderManager manager) {
		// Builds a new RenderSnowball on each call. Its item comes from an ItemStack of the block
		// Blocks.field_150432_aD, turned into an item through func_77973_b.
		return new RenderSnowball<ShardProjectile>(manager, new ItemStack(Blocks.field_150432_aD).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
