/*
 * Supplies the renderer for HellFireProjectile entities, drawing each one as an item image through
 * RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.HellFireProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class HellFireRenderFactory implements IRenderFactory<HellFireProjectile> {

	@Override
	public Render<? super HellFireProjectile> createRenderFor(RenderManager manager) {
		// A new RenderSnowball per call. The item is read from an ItemStack of
		// Items.field_151065_br through func_77973_b, and the item renderer is taken from
		// Minecraft.func_71410_x().
		return new RenderSnowball<HellFireProjectile>(manager, new ItemStack(Items.field_151065_br).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
