/*
 * Hands Forge a LordRender for LordBase entities, passing the EElements value given at
 * construction into every renderer it creates.
 */
package com.dorlaro.lordcraft.Utils.Entity.Render;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class LordRenderFactory implements IRenderFactory<LordBase> {

	/**
	 * Set once in the constructor and never changed, so every renderer built by one factory starts
	 * with this element.
	 */
	private EElements element;
	
	public LordRenderFactory(EElements e) {
		this.element = e;
	}
	
	@Override
	public Render<? super LordBase> createRenderFor(RenderManager manager) {
		return new LordRender<>(manager, element);
	}
	
}
