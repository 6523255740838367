// Stand-in for the host class net.minecraftforge.fml.common.event.FMLPreInitializationEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
	private final File suggestedConfigurationFile;

	/** The suggested configuration file is <modid>.cfg in the config folder. */
	public FMLPreInitializationEvent(File configDirectory, String modId) {
		this.suggestedConfigurationFile = new File(configDirectory, modId + ".cfg");
	}

	public File getSuggestedConfigurationFile() {
		return suggestedConfigurationFile;
	}
}
