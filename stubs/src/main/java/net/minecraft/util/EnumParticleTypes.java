// Stand-in for the host class net.minecraft.util.EnumParticleTypes (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

// Particle kinds by name and id; ids run 0.. in declaration order, so the mod gives its own
// particles the ids from values().length on. The flag says whether it shows beyond the normal range.
public enum EnumParticleTypes {
	/**
	 * Minecraft has dozens more types, so these ids differ from its own.
	 */
	CLOUD("cloud", 0, false),
	CRIT_MAGIC("crit_magic", 1, false),
	DRAGON_BREATH("dragon_breath", 2, false),
	FLAME("flame", 3, false),
	PORTAL("portal", 4, false),
	REDSTONE("redstone", 5, false),
	SLIME("slime", 6, false),
	SMOKE_LARGE("smoke_large", 7, false),
	SNOW_SHOVEL("snow_shovel", 8, false),
	VILLAGER_HAPPY("villager_happy", 9, false),
	WATER_BUBBLE("water_bubble", 10, false),
	WATER_WAKE("water_wake", 11, false);

	private final String particleName;
	private final int particleID;
	private final boolean shouldIgnoreRange;

	EnumParticleTypes(String particleName, int particleID, boolean shouldIgnoreRange) {
		this.particleName = particleName;
		this.particleID = particleID;
		this.shouldIgnoreRange = shouldIgnoreRange;
	}
}
