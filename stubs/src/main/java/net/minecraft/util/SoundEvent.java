// Stand-in for the host class net.minecraft.util.SoundEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

// A named sound; playing one does nothing here.
public class SoundEvent {
	// Every sound event made, by its name.
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();

	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
		// Minecraft's constructor does not register the sound.
		field_187505_a.register(soundName, this);
	}
}
