/*
 * Supplies the renderer for FireballProjectile entities, drawing each one as an item image through
 * RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.FireballProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class FireballRenderFactory implements IRenderFactory<FireballProjectile> {

	@Override
	public Render<? super FireballProjectile> createRenderFor(RenderManager manager) {
		// Builds a new RenderSnowball on every call. The drawn item comes from an ItemStack of
		// Items.field_151059_bz through func_77973_b, so that constant alone decides how the
		// fireball looks.
		return new RenderSnowball<FireballProjectile>(manager, new ItemStack(Items.field_151059_bz).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
