// Stand-in for the host class net.minecraft.init.SoundEvents (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

// The vanilla sounds the mod names. Sounds are never played here, so each is named after its field.
public class SoundEvents {
	public static final SoundEvent field_187716_o = make("field_187716_o");
	public static final SoundEvent field_187722_q = make("field_187722_q");
	public static final SoundEvent field_187728_s = make("field_187728_s");
	public static final SoundEvent field_187730_dW = make("field_187730_dW");
	public static final SoundEvent field_187855_gD = make("field_187855_gD");
	public static final SoundEvent field_187925_gy = make("field_187925_gy");
	public static final SoundEvent field_191244_bn = make("field_191244_bn");

	private static SoundEvent make(String name) {
		return new SoundEvent(new ResourceLocation("minecraft", name));
	}
}
