// Stand-in for the host class net.minecraft.init.MobEffects (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76428_l = new Potion(false, 0);
}
