// Stand-in for the host class net.minecraft.advancements.CriteriaTriggers (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.util.ResourceLocation;

public class CriteriaTriggers {
	// A player killed an entity.
	public static final KilledTrigger field_192122_b = new KilledTrigger(new ResourceLocation("player_killed_entity"));
}
