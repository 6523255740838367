// Stand-in for the host class net.minecraft.client.particle.IParticleFactory (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

// Makes a particle for a particle id.
public interface IParticleFactory {
	Particle func_178902_a(int particleID, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters);
}
