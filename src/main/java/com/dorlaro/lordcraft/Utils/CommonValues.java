/*
 * Holds shared constant tables: colours as packed ARGB ints and as Color objects, tool and
 * mining-level values, seven-slot block presets, and a letter table. The nested classes only group
 * static fields, so callers read the fields or index the arrays directly.
 */
package com.dorlaro.lordcraft.Utils;

import java.awt.Color;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class CommonValues
{	 
	
	public final static int BLACK = new Color(48, 48, 48).getRGB();
	/**
	 * Unlike BLACK, these four colours are not final, so any code can reassign them at run time.
	 */
	public static int hasC1 = new Color(0, 128, 0).getRGB();
	public static int hasC2 = Color.GREEN.getRGB();
	public static int noHasC1 = new Color(128, 0, 0).getRGB();
	public static int noHasC2 = Color.RED.getRGB();
	/**
	 * Ten packed colours in the same order as ELEMENTALCOLOURSCOLOR, but several differ in value:
	 * index 1 is (40,40,180) here and (40,40,240) there. The two arrays are therefore not
	 * interchangeable.
	 */
	public final static int[] ELEMENTALCOLOURS = new int[] {Color.GRAY.getRGB(),
			new Color(40,40,180).getRGB(), new Color(220, 110, 0).getRGB(),
			new Color(180, 40, 40).getRGB(), new Color(210, 210, 0).getRGB(),
			Color.WHITE.getRGB(), BLACK, Color.GREEN.getRGB(), Color.MAGENTA.getRGB(),
			Color.CYAN.getRGB()};
	public final static Color[] ELEMENTALCOLOURSCOLOR = new Color[] {Color.GRAY,
			new Color(40,40,240), new Color(240, 120, 0),
			new Color(240, 40, 40), new Color(240, 240, 0),
			Color.WHITE, new Color(48, 48, 48), Color.GREEN, Color.MAGENTA,
			Color.CYAN};
	public final static int[] LOOT_COLOURS = new int[] {Color.GREEN.getRGB(),
			Color.YELLOW.getRGB(),
			Color.MAGENTA.getRGB()};
	
	public static class TOOLTYPES
	{
		public static String PICKAXE = "pickaxe";
		public static String AXE = "axe";
		public static String SPADE = "shovel";
	}
	
	public static class MININGLEVEL
	{
		public static int WOOD = 0;
		public static int STONE = 1;
		public static int IRON = 2;
		public static int DIAMOND = 3;
		public static int OBSIDIAN = 4;
		public static int MAGMITE = 5;
	}
	
	/**
	 * Each preset reads the TOOLTYPES and MININGLEVEL values once, when this class initialises, so
	 * reassigning those non-final fields later does not change any preset.
	 */
	public static class BLOCKPRESETS
	{
		/**
		 * Each preset holds a tool type, a mining level, three floats, a Material and a SoundType,
		 * in that order, and readers must cast by position. The presets differ only in the floats
		 * and the sound: INSTABREAK ones put 0 in slot 2, LIGHT ones put 1 in slot 3, and
		 * BLASTRESIST ones put 10000 in slot 4 where the others put 100.
		 */
		public static Object[] STANDARD_BLASTRESIST = new Object[] { TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 0.0f, 10000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] SPADE_BLASTRESIST = new Object[] {TOOLTYPES.SPADE, MININGLEVEL.WOOD, 1.0f, 0.0f, 10000f, Material.field_151578_c, SoundType.field_185849_b};
		public static Object[] GRASS = new Object[] {TOOLTYPES.SPADE, MININGLEVEL.WOOD, 1.0f, 0.0f, 10000f, Material.field_151578_c, SoundType.field_185850_c};//Grass
		public static Object[] STANDARD_LIGHT_BLASTRESIST = new Object[] { TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 1.0f, 10000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST = new Object[] {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f, 0.0f, 10000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST_LIGHT = new Object[] { TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f, 1.0f, 10000f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] STANDARD = new Object[] { TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 0.0f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] STANDARD_LIGHT = new Object[] {TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 1.0f, 1.0f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK = new Object[] { TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f, 0.0f, 100f, Material.field_151578_c, SoundType.field_185851_d};
		public static Object[] INSTABREAK_LIGHT = new Object[] { TOOLTYPES.PICKAXE, MININGLEVEL.WOOD, 0.0f, 1.0f, 100f, Material.field_151578_c, SoundType.field_185851_d};
	}
	
	public static class CONSTANTS
	{
		/**
		 * Letters a to z sit at indexes 1 to 26, so index n gives the nth letter, and index 27
		 * holds the digit 1.
		 */
		public static String ALPHA[] = new String[] {"","a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z","1"};
	}
}
