/*
 * Nine elements serialised by lowercase name, with two six-colour palettes and a compatibility
 * test in which NATURE, COSMIC and LIGHTNING act as wider matches.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IStringSerializable;

public enum EElements implements IStringSerializable
{
	WATER,
	EARTH,
	FIRE,
	AIR,
	LIGHT,
	DARK,
	NATURE,
	COSMIC,
	LIGHTNING;
	
	/**
	 * Entries follow the first six constants in order; NATURE, COSMIC and LIGHTNING (ordinals 6 to
	 * 8) have no entry.
	 */
	public static Color c1s[] = {
			new Color(1,1,255),//water
			new Color(255,128,1),//earth
			new Color(255,1,1),//fire
			new Color(255,255,128),//air
			new Color(255,255,255),//light
			new Color(255,1,255)};//dark
	public static Color c2s[] = {
			new Color(1,200,200),//water
			new Color(100,40,1),//earth
			new Color(120,1,1),//fire
			new Color(100,100,60),//air
			new Color(100,100,100),//light
			new Color(40,40,40)};//dark
	
	@Override
	public String func_176610_l()
	{
		return this.toString().toLowerCase();
	}
	
	public String getName2()
	{
		return ModHelper.capitaliseFirst(this.func_176610_l());
	}
	
	/**
	 * The rule depends on the argument. A plain element matches only itself, and LIGHTNING matches
	 * everything. NATURE matches WATER, FIRE, AIR, EARTH, NATURE and LIGHTNING, and COSMIC matches
	 * LIGHT, DARK, COSMIC and LIGHTNING. The test is not symmetric: FIRE.compatable(NATURE) is
	 * true, but NATURE.compatable(FIRE) is false.
	 */
	public boolean compatable(EElements element)
	{
		if (!element.equals(NATURE) && !element.equals(COSMIC) && !element.equals(LIGHTNING))
			return element.equals(this);
		else if (element.equals(LIGHTNING) ) 
			return true;
		else if (element.equals(NATURE))
		{
			return this.equals(WATER) || this.equals(FIRE) || this.equals(AIR) || this.equals(EARTH) || this.equals(EElements.NATURE) || this.equals(EElements.LIGHTNING);
		}
		else if (element.equals(COSMIC))
			return this.equals(LIGHT) || this.equals(DARK) || this.equals(COSMIC) || this.equals(LIGHTNING);
		return false;
	}
	
	public static void updateClient(EntityPlayer player)
	{
		LordStorageAccessor.getMana(player.field_70170_p).updateClient(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
	}
}
