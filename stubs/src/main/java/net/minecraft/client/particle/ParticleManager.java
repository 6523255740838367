// Stand-in for the host class net.minecraft.client.particle.ParticleManager (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.particle;

import java.util.LinkedHashMap;
import java.util.Map;

// Records particle factories by id; added particles are dropped since nothing is drawn.
public class ParticleManager {
	private final Map<Integer, IParticleFactory> factories = new LinkedHashMap<>();

	public void func_178929_a(int id, IParticleFactory factory) {
		factories.put(id, factory);
	}

	public void func_78873_a(Particle particle) {
	}

	public Map<Integer, IParticleFactory> getFactories() {
		return factories;
	}
}
