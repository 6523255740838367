// Stand-in for the host class net.minecraft.advancements.Advancement (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

// An advancement by id with the names of its criteria.
public class Advancement {
	private final ResourceLocation id;
	private final Set<String> criteria;

	public Advancement(ResourceLocation id, Set<String> criteria) {
		this.id = id;
		this.criteria = Collections.unmodifiableSet(criteria);
	}

	public ResourceLocation getId() {
		return id;
	}

	public Set<String> getCriteria() {
		return criteria;
	}

	@Override
	public String toString() {
		return "Advancement{id=" + id + ", criteria=" + criteria + "}";
	}
}
