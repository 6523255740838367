// Stand-in for the host class net.minecraft.client.particle.ParticleCloud (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleCloud extends Particle {
	protected ParticleCloud(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
	}
}
