// Stand-in for the host class net.minecraft.client.particle.Particle (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

// A client effect: it keeps its position, motion and colour; it is never drawn here.
public class Particle {
	protected Random field_187136_p = new Random();
	protected World world;
	protected double posX, posY, posZ;
	protected double motionX, motionY, motionZ;
	protected float red = 1, green = 1, blue = 1;
	protected boolean expired;

	protected Particle(World world, double x, double y, double z) {
		this.world = world;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this(world, x, y, z);
		this.motionX = motionX;
		this.motionY = motionY;
		this.motionZ = motionZ;
	}

	public void func_70538_b(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	// Per tick update: moves by its motion.
	public void func_189213_a() {
		posX += motionX;
		posY += motionY;
		posZ += motionZ;
	}

	public void func_187112_i() {
		expired = true;
	}

	public void func_180434_a(BufferBuilder buffer, Entity viewer, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
	}
}
