/*
 * Supplies the renderer for AirSpreadProjectile entities, drawing each one as a flat item image
 * through RenderSnowball.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.Entity.Spell.AirSpreadProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class AirSpreadRenderFactory implements IRenderFactory<AirSpreadProjectile> {

	@Override
	public Render<? super AirSpreadProjectile> createRenderFor(RenderManager manager) {
		// Each call builds a new RenderSnowball. The item it draws comes from an ItemStack of
		// Items.field_151008_G read back through func_77973_b, so changing that constant changes
		// the picture.
		return new RenderSnowball<AirSpreadProjectile>(manager, new ItemStack(Items.field_151008_G).func_77973_b(), Minecraft.func_71410_x().func_175599_af());
	}

}
