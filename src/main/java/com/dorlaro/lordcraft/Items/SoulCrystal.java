/*
 * An item that records in its NBT which souls from a group of entity types have been collected.
 * "lord:type" picks a group in the static entities table, and one "lord:doneN" boolean per group
 * member marks entry N as collected. Until initStack sets the type, getList returns null and the
 * click, glow and tooltip code fall back to base behavior. Left-clicking a listed entity type sets
 * its flag and calls func_70106_y on that entity. Once every flag is set, hasGlow becomes true,
 * which adds the glint and a "(Full) " name prefix.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SoulCrystal extends BasicItem
{
	/**
	 * The outer index is the crystal type stored under "lord:type", and the inner index N matches
	 * the "lord:doneN" flag. Only index 0 is filled here.
	 */
	public static ArrayList<ArrayList<EntityEntry>> entities = new ArrayList<ArrayList<EntityEntry>>();
	
	static
	{
		ArrayList<EntityEntry> fireEntities = new ArrayList<EntityEntry>();
		fireEntities.add(EntityRegistry.getEntry(EntityPigZombie.class));
		fireEntities.add(EntityRegistry.getEntry(EntityGhast.class));
		fireEntities.add(EntityRegistry.getEntry(EntityMagmaCube.class));
		fireEntities.add(EntityRegistry.getEntry(EntityBlaze.class));
		fireEntities.add(EntityRegistry.getEntry(EntityWitherSkeleton.class));
		entities.add(fireEntities);
		//Fire Soul Crystal - Pigman, Ghast, Magma Cube, Blaze, Wither Skeleton
	}
	
	public SoulCrystal(EItems item) {
		super(item);
	}
	
	public static void initStack(ItemStack stack, int type)
	{
		initStack(stack, type, false);
	}
	
	/**
	 * Reuses an existing tag so other keys survive, and resets every done flag for the group to
	 * val. A type with no entry in entities throws IndexOutOfBoundsException.
	 */
	public static void initStack(ItemStack stack, int type, boolean val)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			tag = new NBTTagCompound();
		tag.func_74768_a("lord:type", type);
		for(int i = 0; i < entities.get(type).size(); i++)
		{
			tag.func_74757_a("lord:done" + i, val);
		}
		stack.func_77982_d(tag);
	}
	
	public static ArrayList<EntityEntry> getList(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		// Without a tag or a "lord:type" key this returns null, which callers treat as an
		// uninitialised crystal.
		if(tag != null && tag.func_74764_b("lord:type"))
			return entities.get(tag.func_74762_e("lord:type"));
		return null;
	}
	
	public static int getType(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag != null && tag.func_74764_b("lord:type"))
			return tag.func_74762_e("lord:type");
		// 0 is also the fire group's index, so an uninitialised stack reports type 0.
		return 0;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public boolean func_77636_d(ItemStack stack)
    {
		return hasGlow(stack) || super.func_77636_d(stack);
    }
	
	public static boolean hasGlow(ItemStack stack)
	{
		List<EntityEntry> ents = getList(stack);
		if(ents != null)
		{
			// A missing "lord:doneN" key reads as false, so a partly written tag counts as not
			// full. An empty group would leave work true.
			boolean work = true;
			for(int i = 0; i < ents.size(); i++)
			{
				if(!stack.func_77978_p().func_74767_n("lord:done" + i))
				{
					work = false;
					break;
				}
			}
			return work;
		}
		return false;
	}
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		List<EntityEntry> ents = getList(stack);
		if(ents == null) return super.onLeftClickEntity(stack, player, entity);
		// Matching uses the entry registered for the entity's exact class, so subclasses of a
		// listed type are not matched unless registered as that entry.
		EntityEntry e = EntityRegistry.getEntry(entity.getClass());
		int ind = ents.indexOf(e);
		if(ind != -1)
		{
			NBTTagCompound tag = stack.func_77978_p();
			// An already-collected entry falls through to super, so the entity is not removed a
			// second time.
			if(!tag.func_74767_n("lord:done" + ind))
			{
				tag.func_74757_a("lord:done" + ind, true);
				stack.func_77982_d(tag);
				// The entity is removed only after its flag is written back to the stack, and
				// returning true ends the hit handling.
				entity.func_70106_y();
				return true;
			}
		}
		
        return super.onLeftClickEntity(stack, player, entity);
    }
	
	@Override
	public String func_77653_i(ItemStack stack)
	{
		// For example, a full type-0 crystal reads "(Full) " + base name + " (" + translation of
		// "lord.scrystal.0" + ")".
		return ModHelper.concat(hasGlow(stack) ? "(Full) " : "",super.func_77653_i(stack)," (", I18n.func_74838_a("lord.scrystal." + getType(stack)),")");
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) 
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);

		tooltip.add(I18n.func_74838_a("tooltip.scrystal.usage"));
		
		List<EntityEntry> ents = getList(stack);
		
		if(ents == null) return;
		
		// Per-soul lines need a world because each name comes from a new entity instance made with
		// newInstance(worldIn). Without a world, only the usage line appears.
		if(worldIn != null)
			for(int i = 0; i < ents.size(); i++)
			{
				StringBuilder b = new StringBuilder();
				boolean val = stack.func_77978_p().func_74767_n("lord:done" + i);
				if(val)
					b.append(I18n.func_74838_a("tooltip.collected"));
				else
					b.append(I18n.func_74838_a("tooltip.tocollect"));
				b.append(" ");
				// A fresh entity is constructed for every listed entry each time the tooltip is
				// built, only to read its display text.
				b.append(ents.get(i).newInstance(worldIn).func_145748_c_().func_150260_c());
				b.append(" ");
				b.append(I18n.func_74838_a("tooltip.soul"));
				tooltip.add(b.toString());
			}
	}
}
