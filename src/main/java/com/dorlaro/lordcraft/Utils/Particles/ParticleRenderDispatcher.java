/*
 * Draws the queued glow particles once per frame at the end of world rendering, wrapped in GL
 * state changes that are set back after the draw. onRenderWorldLast is an event handler, so it
 * runs only once an instance is registered with the event bus, and
 * GlowParticle.dispatchQueuedRenders does the drawing through the shared Tessellator.
 */
package com.dorlaro.lordcraft.Utils.Particles;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public final class ParticleRenderDispatcher {

	
    public static int glowCount = 0;
    public static int depthIgnoringWispFxCount = 0;
	
    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        Tessellator tessellator = Tessellator.func_178181_a();
        // The attribute push is paired with the pop at the end. Most GlStateManager settings made
        // before the draw are set back after it in reverse order, so later rendering does not
        // inherit the particle state.
        GL11.glPushAttrib(2896);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(770, 1);
        GlStateManager.func_179092_a(516, 0.003921569F);
        GlStateManager.func_179140_f();
        GlowParticle.dispatchQueuedRenders(tessellator);
        GlStateManager.func_179092_a(516, 0.1F);
        GlStateManager.func_179112_b(770, 771);
        GlStateManager.func_179084_k();
        GlStateManager.func_179132_a(true);
        GL11.glPopAttrib();
    }

}
