/*
 * Lists research entries, each with a display name and a second text, and ties them to per-player
 * storage and to crafting. Player checks read the research storage of the player's world by id
 * string. Add and remove change that storage only when the check allows it. A static map links a
 * stack's func_77977_a string to the research it needs, and matches lets group entries such as
 * TIER1 or TOOL stand for their members.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public enum EResearch
{
	NONE("None","None"),
	BASICS("Basics","Basics"),
	WATER("Water","Aqua"),
	EARTH("Earth","Terra"),
	FIRE("Fire","Ignis"),
	AIR("Air","Aer"),
	LIGHT("Light","Lux"),
	DARK("Dark","Tenebrae"),
	WATER_TOOLS("Water Tools","Fabricate"),
	EARTH_TOOLS("Earth Tools","Fabricate"),
	FIRE_TOOLS("Fire Tools","Fabricate"),
	AIR_TOOLS("Air Tools","Fabricate"),
	LIGHT_TOOLS("Light Tools","Fabricate"),
	DARK_TOOLS("Dark Tools","Fabricate"),
	FORGE("Arcane Forge","Construction"),
	FORGE_CRYSTAL("Crystallisation","Crystal"),
	FORGE_EYE("Void Eye","Informed"),
	FORGE_ADV("Advanced Forge","Contraption"),
	STAFF("Staff","Staves"),
	ADV_STAFF("Advanced Staves","Focusing"),
	ULT_STAFF("Ultimate Staves","Stability"),
	THELOS("Thelos","Zaloweist"),
	FORGE_CLOTH("Infused Fabric","Clothing"),
	WATER_ROBES("Water Robes","Discount"),
	EARTH_ROBES("Earth Robes","Discount"),
	FIRE_ROBES("Fire Robes","Discount"),
	AIR_ROBES("Air Robes","Discount"),
	LIGHT_ROBES("Light Robes","Discount"),
	DARK_ROBES("Dark Robes","Discount"),
	FORGE_PROC("Ore Processing","Resource"),
	TRANSMUTATION("Transmutation","Permutation"),
	METAL_ARMOUR("Infused Tools","Reinforce"),
	GEM_ARMOUR("Gem Tools","Reinforce"),
	ADV_CRAFTER("Arcane Crafting","Inventory"),
	ICE("Ice","Frosty"),
	STEAM("Steam","Boiler"),
	METAL("Metal","Lattice"),
	PLANT("Plant","Organic"),
	HELLFIRE("Hellfire","Mantle"),
	DRAGON("Dragon","Wyvern"),
	SELF("Self","Agility"),
	OTHER("Other","Movement"),
	CORRUPTION("Corruption","Corrupt"),
	CALM("Calm","Meditation"),
	SHADOW("Shadow","Shadows"),
	VOID("Void","Ancient"),
	ARTEFACT("Equipment","Mystical"),
	RUNESTONES("Runestones","Encapsulate"),
	TRANSLOCATE("Translocation","Displacement"),
	TRANSFORMATION("Transform",""),
	VOID_POWER("Void Power",""),
	TIER1("Tier 1 Element", "Tier1"),
	ROBE("Elemental Robes", "Robes"),
	TOOL("Elemental Tools", "Tools"),
	TIER2WATER("Tier 2 Water", "Tier2Water"),
	TIER2EARTH("Tier 2 Earth", "Tier2Earth"),
	TIER2FIRE("Tier 2 Fire", "Tier2Fire"),
	TIER2AIR("Tier 2 Air", "Tier2Air"),
	TIER2LIGHT("Tier 2 Light", "Tier2Light"),
	TIER2DARK("Tier 2 Dark", "Tier2Dark"),
	FAIL("Fail","Fail"),
	VOID_MATTER("Void Matter",""),
	TIER2ELEMENT("Tier 2 Element", "Tier2Element");
	
	/**
	 * Keyed by the func_77977_a string of a stack, so stacks that give the same string share one
	 * entry, and a later register replaces the earlier one.
	 */
	public static HashMap<String, EResearch> craftingReq = new HashMap();
	private final String name, text;
	
	EResearch(String name, String text)
	{
		this.name = name;
		this.text = text;
	}
	
	/**
	 * Group entries expand to their members, and when only the argument is a group the call is
	 * flipped, which makes the test symmetric. TIER2ELEMENT covers the members of all six TIER2
	 * groups: TIER2ELEMENT.matches(ICE) calls ICE.matches(TIER2WATER), which flips to
	 * TIER2WATER.matches(ICE) and is true. A group does not match itself, because its member list
	 * excludes it, so TIER1.matches(TIER1) is false.
	 */
	public boolean matches(EResearch r)
	{
		if (this.equals(TIER2ELEMENT))
			return r.matches(TIER2WATER) || r.matches(TIER2EARTH) || r.matches(TIER2FIRE) || r.matches(TIER2AIR) || r.matches(TIER2LIGHT) || r.matches(TIER2DARK);
		if (r.equals(TIER2ELEMENT))
			return r.matches(this);
		if (this.equals(TIER1))
			return r == WATER || r == EARTH || r == FIRE || r == AIR || r == LIGHT || r == DARK;
		if (r.equals(TIER1))
			return r.matches(this);
		if (this.equals(TOOL))
			return r == WATER_TOOLS || r == EARTH_TOOLS || r == FIRE_TOOLS || r == AIR_TOOLS || r == LIGHT_TOOLS || r == DARK_TOOLS;
		if (r.equals(TOOL))
			return r.matches(this);
		if (this.equals(ROBE))
				return r == WATER_ROBES || r == EARTH_ROBES || r == FIRE_ROBES || r == AIR_ROBES || r == LIGHT_ROBES || r == DARK_ROBES;
		if (r.equals(ROBE))
			return r.matches(this);
		if (this.equals(TIER2AIR))
				return r == SELF || r == OTHER;
		if (r.equals(TIER2AIR))
			return r.matches(this);
		if (this.equals(TIER2FIRE))
			return r == DRAGON || r == HELLFIRE;
		if (r.equals(TIER2FIRE))
			return r.matches(this);
		if (this.equals(TIER2WATER))
			return r == ICE || r == STEAM;
		if (r.equals(TIER2WATER))
			return r.matches(this);
		if (this.equals(TIER2EARTH))
			return r == METAL || r == PLANT;
		if (r.equals(TIER2EARTH))
			return r.matches(this);
		if (this.equals(TIER2LIGHT))
			return r == CORRUPTION || r == CALM;
		if (r.equals(TIER2LIGHT))
			return r.matches(this);
		if (this.equals(TIER2DARK))
			return r == VOID || r == SHADOW;
		if (r.equals(TIER2DARK))
			return r.matches(this);
		return this.equals(r);
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getText()
	{
		return text;
	}
	
	/**
	 * Returns the display name, not the constant name, so valueOf(x.toString()) fails for every
	 * entry; for example, WATER gives "Water".
	 */
	@Override
	public String toString()
	{
		return getName();
	}
	
	/**
	 * Returns true for any research when func_184812_l_ is true; otherwise it looks up the id from
	 * func_146103_bH().getId(). Add and remove store under func_110124_au() instead, so both must
	 * give the same string for a stored entry to be found.
	 */
	public static boolean hasResearch(EntityPlayer player, EResearch research)
	{
		if (player == null) return false;
		if (player.func_184812_l_()) return true;
		return hasResearch(player.field_70170_p, player.func_146103_bH().getId().toString(), research);
	}
	
	/**
	 * Same lookup without the func_184812_l_ shortcut.
	 */
	public static boolean hasResearchIgnoreCreative(EntityPlayer player, EResearch research)
	{
		if (player == null) return false;
		return hasResearch(player.field_70170_p, player.func_146103_bH().getId().toString(), research);
	}
	
	public static boolean hasResearch(World world, String id, EResearch research)
	{
		// NONE counts as held for everyone and is checked before storage is read.
		if (research.equals(EResearch.NONE))
			return true;
		return ModHelper.listContains(LordStorageAccessor.getResearch(world).get(id).getResearch(), research);
	}
	
	/**
	 * Because the check uses the shortcut, nothing is stored when func_184812_l_ is true. After a
	 * change, func_76185_a is called on the same storage object.
	 */
	public static void addResearch(EntityPlayer player, EResearch research)
	{
		if (!hasResearch(player, research))
		{
			LordStorageAccessor.getResearch(player.field_70170_p).get(player.func_110124_au().toString()).addResearch(research);
			LordStorageAccessor.getResearch(player.field_70170_p).func_76185_a();
		}
	}
	
	/**
	 * With func_184812_l_ true the check always passes, so removeResearch runs even for research
	 * that was never stored.
	 */
	public static void removeResearch(EntityPlayer player, EResearch research)
	{
		if (hasResearch(player, research))
		{
			LordStorageAccessor.getResearch(player.field_70170_p).get(player.func_110124_au().toString()).removeResearch(research);
			LordStorageAccessor.getResearch(player.field_70170_p).func_76185_a();
		}
	}
	
	public static void updateClient(EntityPlayer player)
	{
		LordStorageAccessor.getResearch(player.field_70170_p).updateClient(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
	}
	
	/**
	 * The Item and Block overloads wrap the argument in a new ItemStack and key it the same way.
	 */
	public static void register(Item item, EResearch req)
	{
		register(new ItemStack(item), req);
	}
	
	public static void register(Block block, EResearch req)
	{
		register(new ItemStack(block), req);
	}
	
	public static void register(ItemStack item, EResearch req)
	{
		craftingReq.put(item.func_77977_a(), req);
	}
	
	public static EResearch getReqResearch(Item item)
	{
		return getReqResearch(new ItemStack(item));
	}
	
	public static EResearch getReqResearch(Block block)
	{
		return getReqResearch(new ItemStack(block));
	}
	
	/**
	 * An unregistered stack, or any exception while reading its key, yields NONE, which
	 * hasResearch treats as held, so such stacks need no research.
	 */
	public static EResearch getReqResearch(ItemStack stack)
	{
		try
		{
			if (craftingReq.containsKey(stack.func_77977_a()))
				return craftingReq.get(stack.func_77977_a());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return NONE;
	}
}
