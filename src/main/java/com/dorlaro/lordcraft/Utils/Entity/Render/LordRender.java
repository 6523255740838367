/*
 * Draws LordBase entities with a biped model, choosing one of seven textures from the shared
 * assets array by the ordinal of an EElements value. The constructor hands func_110776_a the
 * texture for its own element. func_110775_a reads each entity's element field on every call, so
 * the texture follows the entity rather than the element the renderer was built with.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class LordRender<T extends LordBase> extends RenderBiped<T> {

	/**
	 * Looked up by EElements ordinal, so the entry order must follow the enum's declaration order,
	 * and every ordinal needs an entry. For example, ordinal 2 selects lord_fire.png, while an
	 * ordinal of 7 or more throws ArrayIndexOutOfBoundsException.
	 */
	public static ResourceLocation[] assets =
			new ResourceLocation[]{
					new ResourceLocation("lordcraft:textures/entity/lord_water.png"),
					new ResourceLocation("lordcraft:textures/entity/lord_earth.png"),
					new ResourceLocation("lordcraft:textures/entity/lord_fire.png"),
					new ResourceLocation("lordcraft:textures/entity/lord_air.png"),
					new ResourceLocation("lordcraft:textures/entity/lord_light.png"),
					new ResourceLocation("lordcraft:textures/entity/lord_dark.png"),
					new ResourceLocation("lordcraft:textures/entity/wandering_spirit.png")};

	public LordRender(RenderManager renderManagerIn, EElements e) {
		super(renderManagerIn, new ModelBiped(0.0F), 1.0F);
		this.func_110776_a(assets[e.ordinal()]);
	}

	@Override
	protected ResourceLocation func_110775_a(T entity) {
		return assets[entity.element.ordinal()];
	}
}
