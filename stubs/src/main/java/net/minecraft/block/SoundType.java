// Stand-in for the host class net.minecraft.block.SoundType (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

// The sounds a block makes; sounds are not played by the host, so a sound type is only an identity.
public class SoundType {
	public static final SoundType field_185849_b = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
}
