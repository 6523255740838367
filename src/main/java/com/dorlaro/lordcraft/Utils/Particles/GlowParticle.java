package com.dorlaro.lordcraft.Utils.Particles;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * A glowing, camera-facing spot that stays where it was made. The particle manager does not draw
 * it: each frame it queues itself, and ParticleRenderDispatcher draws the whole queue afterwards
 * with additive blending through dispatchQueuedRenders.
 */
public class GlowParticle extends Particle {

	private static final ResourceLocation TEXTURE = new ResourceLocation("lordcraft", "textures/misc/glow.png");
	/**
	 * Lifetime in ticks at maxAgeMul 1; the spell previews pass 0.5 and make a new glow every
	 * tick, so each lives 5 ticks.
	 */
	private static final int BASE_AGE = 10;
	/**
	 * With the distance limit on, glows further than this from the viewer are not drawn.
	 */
	private static final double MAX_DISTANCE = 32.0D;

	/**
	 * Shared by every glow. It fills during the particle pass and is emptied by
	 * dispatchQueuedRenders.
	 */
	private static Queue<GlowParticle> queued = new ArrayDeque<GlowParticle>();

	/**
	 * The position is kept apart from the particle's own, because the glow never moves.
	 */
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final float r;
	private final float g;
	private final float b;
	private final boolean distanceLimit;
	private final boolean depthTest;
	private final int maxAge;
	private int age = 0;

	// Filled by the render call each frame: the glow's offset from the viewer and the facing
	// vectors of the view.
	private double relX;
	private double relY;
	private double relZ;
	private float rotX;
	private float rotZ;
	private float rotYZ;
	private float rotXY;
	private float rotXZ;

	public GlowParticle(World world, double x, double y, double z, float size, float r, float g, float b, boolean distanceLimit, boolean depthTest, float maxAgeMul) {
		super(world, x, y, z);
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.r = r;
		this.g = g;
		this.b = b;
		this.distanceLimit = distanceLimit;
		this.depthTest = depthTest;
		// Example: a multiplier of 0.5 gives 5 ticks, and 0.01 rounds to 0 and is raised to 1.
		// This keeps the alpha division from ever dividing by zero.
		this.maxAge = Math.max(1, Math.round(BASE_AGE * maxAgeMul));
	}

	/**
	 * Ages the glow; it does not move. It expires after maxAge ticks.
	 */
	@Override
	public void func_189213_a() {
		this.age++;
		// At maxAge 5, ages 1 to 4 stay alive and age 5 expires.
		if (this.age >= this.maxAge)
			this.func_187112_i();
	}

	/**
	 * Called by the particle manager each frame: instead of drawing, the glow records where it is
	 * relative to the viewer and waits in the queue.
	 */
	@Override
	public void func_180434_a(BufferBuilder buffer, Entity entity, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
		this.relX = this.x - entity.field_70165_t;
		this.relY = this.y - entity.field_70163_u;
		this.relZ = this.z - entity.field_70161_v;
		// Distances are compared squared to skip a square root: 32 squared is 1024. A glow beyond
		// that is neither queued nor counted.
		if (this.distanceLimit && this.relX * this.relX + this.relY * this.relY + this.relZ * this.relZ > MAX_DISTANCE * MAX_DISTANCE)
			return;
		this.rotX = rotX;
		this.rotZ = rotZ;
		this.rotYZ = rotYZ;
		this.rotXY = rotXY;
		this.rotXZ = rotXZ;
		queued.add(this);
		// The dispatcher reads these counts, and dispatchQueuedRenders sets them back to 0.
		ParticleRenderDispatcher.glowCount++;
		if (!this.depthTest)
			ParticleRenderDispatcher.depthIgnoringWispFxCount++;
	}

	/**
	 * Draws and empties the queue. The dispatcher sets up blending and restores the state after.
	 */
	public static void dispatchQueuedRenders(Tessellator tessellator) {
		// The texture is bound only when there is something to draw.
		if (!queued.isEmpty()) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
			BufferBuilder buffer = tessellator.func_178180_c();
			GlowParticle p;
			while ((p = queued.poll()) != null)
				p.drawGlow(tessellator, buffer);
			// The colour goes back to white so that later draws are not tinted by the last glow.
			GL11.glColor4f(1F, 1F, 1F, 1F);
		}
		// The counts are reset even when nothing was queued, so they always describe a single
		// frame.
		ParticleRenderDispatcher.glowCount = 0;
		ParticleRenderDispatcher.depthIgnoringWispFxCount = 0;
	}

	private void drawGlow(Tessellator tessellator, BufferBuilder buffer) {
		// Fades out over its life.
		float alpha = 1F - (float) this.age / (float) this.maxAge;
		// The vertex format carries no colour, so this colour tints the whole quad.
		GL11.glColor4f(this.r, this.g, this.b, alpha);
		if (!this.depthTest)
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		float s = this.size;
		// A square of half-width size spanned by the view's right and up vectors.
		buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		buffer.func_181662_b(relX - rotX * s - rotXY * s, relY - rotZ * s, relZ - rotYZ * s - rotXZ * s).func_187315_a(1, 1).func_181675_d();
		buffer.func_181662_b(relX - rotX * s + rotXY * s, relY + rotZ * s, relZ - rotYZ * s + rotXZ * s).func_187315_a(1, 0).func_181675_d();
		buffer.func_181662_b(relX + rotX * s + rotXY * s, relY + rotZ * s, relZ + rotYZ * s + rotXZ * s).func_187315_a(0, 0).func_181675_d();
		buffer.func_181662_b(relX + rotX * s - rotXY * s, relY - rotZ * s, relZ + rotYZ * s - rotXZ * s).func_187315_a(0, 1).func_181675_d();
		// Each glow is drawn on its own so that its colour and depth setting apply to it alone.
		tessellator.func_78381_a();
		if (!this.depthTest)
			GL11.glEnable(GL11.GL_DEPTH_TEST);
	}
}
