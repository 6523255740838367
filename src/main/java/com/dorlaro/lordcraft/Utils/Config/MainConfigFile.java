/*
 * Loads the mod's settings file with Forge's Configuration, copying crystal-ore generation and
 * transmutation options into static fields of MainClass. The path is rewritten first, so the file
 * read and saved can differ from the one passed in. A missing key is created with its default
 * value, and the finally block then saves the file, so a first run writes every default to disk.
 */
package com.dorlaro.lordcraft.Utils.Config;

import com.dorlaro.lordcraft.MainClass;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class MainConfigFile
{
    public MainConfigFile()
    {
    
    }
    
    public static void init(File configFile)
    {
        // Every "lordcraft" in the full path is replaced, including in parent folders, so the new
        // name may point to a different folder as well as a different file.
        configFile = new File(configFile.getAbsolutePath().replace("lordcraft", "Lord Craft"));
        Configuration config = new Configuration(configFile);
        
        try
        {
            config.load();
            
            // worldGen is appended to rather than indexed, so each call to init adds one more
            // entry.
            MainClass.worldGen.add(config.get("World Gen Crystals", "Generate Crystal Ore", true).getBoolean(true));
            // Only slot 0 of each per-ore array is filled here.
            MainClass.orePerChunk[0] = config.get("World Gen Crystals", "Ore clusters per Chunk", 10).getInt(10);
            MainClass.orePerCluster[0] = config.get("World Gen Crystals", "Ore blocks per cluster", 8).getInt(8);
            MainClass.minOreLoc[0] = config.get("World Gen Crystals", "Minimum Y value for ore spawn", 4).getInt(4);
            MainClass.maxOreLoc[0] = config.get("World Gen Crystals", "Maximum Y value for ore spawn", 40).getInt(40);
            
            MainClass.transmutationEnabled = config.get("Transmutation", "Transmutation Enabled", true).getBoolean(true);
            MainClass.energyIteration = config.get("Transmutation", "Energy Calculation Iteration Count", 8).getInt(8);
        }
        catch (Exception ex)
        {
            // The finally block still runs after this return, so the file is saved even when
            // loading fails.
            return;
        }
        finally
        {
            config.save();
        }
    }
}
