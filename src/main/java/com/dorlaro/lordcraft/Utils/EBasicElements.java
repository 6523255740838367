/*
 * Seven element values, NONE included, that serialise as their lowercase constant names, for
 * example WATER gives "water".
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IStringSerializable;

public enum EBasicElements implements IStringSerializable
{
	NONE,
	WATER,
	EARTH,
	FIRE,
	AIR,
	LIGHT,
	DARK;
	
	@Override
	public String func_176610_l()
	{
		return this.toString().toLowerCase();
	}
	
	/**
	 * Asks the mana storage of the player's world to push data for the player's id string.
	 */
	public static void updateClient(EntityPlayer player)
	{
		LordStorageAccessor.getMana(player.field_70170_p).updateClient(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
	}
}
