/*
 * Defines elemental damage sources that carry a resist list, a weakness list and an optional
 * entity. Seven shared static instances hold the element lists with no entity. from(e) builds a
 * fresh instance of the same kind with the entity attached and leaves the shared one untouched.
 * The two overridden entity getters and getSource all return that one field.
 */
package com.dorlaro.lordcraft.Utils;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;

public class DamageSourceElemental extends DamageSource
{
	
	/**
	 * Stays null on the shared static instances; only from sets it, and only on the copy it
	 * returns.
	 */
	public Entity source = null;
	
	public static DamageSourceElemental WATERDAMAGE = new DamageSourceElemental("water_damage", EEncodingType.RESIST, EElements.WATER, EEncodingType.WEAKNESS, EElements.FIRE);
	/**
	 * Ice damage reuses the water lists, so it resists WATER and is weak to FIRE.
	 */
	public static DamageSourceElemental ICEDAMAGE = new DamageSourceElemental("ice_damage", EEncodingType.RESIST, EElements.WATER, EEncodingType.WEAKNESS, EElements.FIRE);
	public static DamageSourceElemental EARTHDAMAGE = new DamageSourceElemental("earth_damage", EEncodingType.RESIST, EElements.EARTH, EEncodingType.WEAKNESS, EElements.AIR);
	public static DamageSourceElemental FIREDAMAGE = new DamageSourceElemental("fire_damage", EEncodingType.RESIST, EElements.FIRE, EEncodingType.WEAKNESS, EElements.WATER);
	public static DamageSourceElemental AIRDAMAGE = new DamageSourceElemental("air_damage", EEncodingType.RESIST, EElements.AIR, EEncodingType.WEAKNESS, EElements.EARTH);
	public static DamageSourceElemental LIGHTDAMAGE = new DamageSourceElemental("light_damage", EEncodingType.RESIST, EElements.LIGHT, EEncodingType.WEAKNESS, EElements.DARK);
	public static DamageSourceElemental DARKDAMAGE = new DamageSourceElemental("dark_damage", EEncodingType.RESIST, EElements.DARK, EEncodingType.WEAKNESS, EElements.LIGHT);
	
	
	
	/**
	 * Field initialisers run right after the super call and before the constructor body, so both
	 * lists exist when the parsing loop fills them.
	 */
	public ArrayList<EElements> resist = new ArrayList();
	public ArrayList<EElements> weakness = new ArrayList();
	
	/**
	 * Reads info left to right. A RESIST marker sends the elements that follow to resist, any
	 * other EEncodingType sends them to weakness, and objects of other types are ignored. The loop
	 * starts in resist mode, so elements before any marker land in resist. For example, (RESIST,
	 * EARTH, WEAKNESS, AIR) gives resist [EARTH] and weakness [AIR].
	 */
	public DamageSourceElemental(String damageTypeIn, Object... info)
	{
		super(damageTypeIn);
		
		boolean encodeResist = true;
		
		for (Object o : info)
			if (o instanceof EEncodingType)
				if (((EEncodingType) o).equals(EEncodingType.RESIST))
						encodeResist = true;
				else
					encodeResist = false;
			else if (o instanceof EElements)
				if (encodeResist)
					resist.add((EElements) o);
				else
					weakness.add((EElements) o);
	}
	
	@Override
    @Nullable
    public Entity func_76346_g()
    {
        return source;
    }
    
    public Entity getSource() { return source; }
    
    @Override
    @Nullable
    public Entity func_76364_f()
    {
        return source;
    }
    
    /**
     * Matches the inherited type string against the seven known names and builds a matching
     * instance with e as its source. An unknown type, or any exception, returns this instance
     * itself with its source unchanged, so the result is not always a new object.
     */
    public DamageSourceElemental from(Entity e)
    {
    	try
    	{
	    	DamageSourceElemental d = null;
	    	
	    	if (field_76373_n.equals("water_damage"))
				d = new DamageSourceElemental("water_damage", EEncodingType.RESIST, EElements.WATER, EEncodingType.WEAKNESS, EElements.FIRE);
	    	else if (field_76373_n.equals("earth_damage"))
				d = new DamageSourceElemental("earth_damage", EEncodingType.RESIST, EElements.EARTH, EEncodingType.WEAKNESS, EElements.AIR);
			else if (field_76373_n.equals("fire_damage"))
				d = new DamageSourceElemental("fire_damage", EEncodingType.RESIST, EElements.FIRE, EEncodingType.WEAKNESS, EElements.WATER);
			else if (field_76373_n.equals("air_damage"))
				d = new DamageSourceElemental("air_damage", EEncodingType.RESIST, EElements.AIR, EEncodingType.WEAKNESS, EElements.EARTH);
			else if (field_76373_n.equals("light_damage"))
				d = new DamageSourceElemental("light_damage", EEncodingType.RESIST, EElements.LIGHT, EEncodingType.WEAKNESS, EElements.DARK);
			else if (field_76373_n.equals("dark_damage"))
				d = new DamageSourceElemental("dark_damage", EEncodingType.RESIST, EElements.DARK, EEncodingType.WEAKNESS, EElements.LIGHT);
			else if (field_76373_n.equals("ice_damage"))
				d = new DamageSourceElemental("ice_damage", EEncodingType.RESIST, EElements.WATER, EEncodingType.WEAKNESS, EElements.FIRE);
	    	
	    	if (d != null)
    		{
    			d.source = e;
    			return d;
    		}
	    	else return this;
    	}
    	catch (Exception e1) { return this; }
    }
    
    @Override
    public ITextComponent func_151519_b(EntityLivingBase entityLivingBaseIn)
    {
        // Builds the entity's name text, a space, then the I18n text for death.attack.<type>, for
        // example death.attack.fire_damage for FIREDAMAGE.
        String s = "death.attack." + field_76373_n;
        return new TextComponentString(entityLivingBaseIn.func_145748_c_().func_150254_d() + " " + I18n.func_74838_a(s));
    }

}
