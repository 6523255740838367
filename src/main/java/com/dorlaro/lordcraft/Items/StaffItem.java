/*
 * Implements a sword-based staff whose metadata (0 to 17) encodes three tiers, rod, claw and
 * crystal, and those tiers drive its display name, its model variant and the strength of every
 * ability. Right-clicking in the air runs element spells: the element is picked by which of the
 * substrings air, water, fire, light or dark appear in the item's unlocalized name. Right-clicking
 * a block runs earth spells, and left-clicking an entity does a sweeping melee hit. Each spell
 * reads a per-player mana record from world storage keyed by the player's UUID string, checks
 * research and the element's mana, and subtracts the cost. The server then marks the storage dirty
 * and pushes the record to that player's client. A higher rod tier lowers costs, while the claw
 * tier scales reach, knockback, burn time and effect strength.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Extends the vanilla sword, so the staff keeps sword melee stats from its tool material; getName
 * and initModel are overrides of supertype methods used elsewhere by the mod.
 */
public class StaffItem extends ItemSword implements ILordCraftItem{

	/**
	 * Sets the unlocalized name from the enum entry, then marks the item as having subtypes so
	 * each metadata value is its own variant, and puts it in the mod's creative tab. The registry
	 * name is derived from the unlocalized name, so the name must be set before that line. The
	 * finished instance is stored in the static EItems map under its enum key and queued in the
	 * mod's registration list.
	 */
	public StaffItem(EItems item, Item.ToolMaterial material) {
		super(material);
		this.func_77655_b(item.getName());
		this.func_77627_a(true);
		this.func_77637_a(MainClass.tab);
		// substring(5) strips the five-character 'item.' prefix that the unlocalized-name getter
		// adds, so an unlocalized name 'item.x' gives the registry name 'lordcraft:x'.
		this.setRegistryName("lordcraft:" + this.func_77658_a().substring(5));
		EItems.items.put(item, this);
		LordCraft.instance.itemToReg.add(this);
	}
	
	/**
	 * Reports the bow action as the use animation while the staff is held in use; the 2-tick
	 * duration below bounds how long that use lasts.
	 */
	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BOW;
	}
	
	@Override
	@Nonnull
	public String func_77667_c(ItemStack stack)
	{
		// Appends the rod, claw and crystal tiers to the base name with underscores. For metadata
		// 14 that is rod 3, claw 2 and crystal 2, giving base_3_2_2. The model mesh in initModel
		// reads this same string, so the suffix order must stay rod, claw, crystal to match the
		// registered variant names.
		return ModHelper.concat(super.func_77658_a(), "_", getRodTier(stack), "_", getClawTier(stack), "_", getCrystalTier(stack));
	}
	
	/**
	 * Rod tier is metadata mod 3 plus one: 0, 3, ..., 15 give 1; 1, 4, ..., 16 give 2; 2, 5, ...,
	 * 17 give 3. Any value outside 0 to 17 falls through to 1. The rod tier only lowers costs,
	 * e.g. the crystal 1 base cost 1200 - rod*200 is 1000, 800 or 600.
	 */
	public static int getRodTier(ItemStack stack)
	{
		int num = stack.func_77960_j();
		if(num == 0 || num == 3 || num == 6 || num == 9 || num == 12 || num == 15)
		{
			return 1;
		}
		else if(num == 1 || num == 4 || num == 7 || num == 10 || num == 13 || num == 16)
		{
			return 2;
		}
		else if(num == 2 || num == 5 || num == 8 || num == 11 || num == 14 || num == 17)
		{
			return 3;
		}
		else
		{
			return 1;
		}
	}
	
	/**
	 * Claw tier is the group of three within each half of nine: 0-2 and 9-11 give 1, 3-5 and 12-14
	 * give 2, 6-8 and 15-17 give 3, and anything else gives 1. For example, metadata 13 lies in
	 * 12-14, so its claw tier is 2. The claw tier scales spell strength, mining level, ray reach
	 * and melee damage.
	 */
	public static int getClawTier(ItemStack stack)
	{
		int num = stack.func_77960_j();
		if(num == 0 || num == 1 || num == 2 || num == 9 || num == 10 || num == 11)
		{
			return 1;
		}
		else if(num == 3 || num == 4 || num == 5 || num == 12 || num == 13 || num == 14)
		{
			return 2;
		}
		else if(num == 6 || num == 7 || num == 8 || num == 15 || num == 16 || num == 17)
		{
			return 3;
		}
		else
		{
			return 1;
		}
	}
	
	/**
	 * Crystal tier splits the 18 variants in half: metadata below 9 gives 1, and everything else
	 * gives 2, including values above 17. Negative values are below 9, so they give 1. The crystal
	 * tier selects which family of spells a click runs.
	 */
	public static int getCrystalTier(ItemStack stack)
	{
		int num = stack.func_77960_j();
		if(num < 9)
		{
			return 1;
		}
		else
		{
			return 2;
		}
	}
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Asks ModHelper to add this item with a count of 18, matching the metadata range 0 to 17
		// that the tier getters decode, before the superclass adds its own entries.
		ModHelper.simpleAdditems(tab, items, this, 18);
		super.func_150895_a(tab, items);
	}
	
	/**
	 * Runs the air, water, fire, light or dark spell for the stack in handIn. Each element block
	 * is a separate if on the unlocalized name, so a name containing several of those words runs
	 * every matching block against the same mana object. Inside a block, crystal tier 1 needs the
	 * basic research, while crystal tier 2 tries two advanced researches in order and the first
	 * one known wins. Any gate that fails simply skips the spell and spends nothing.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
		//Staffs cannot be used in the nexus
		if(worldIn.field_73011_w.getDimension() == DimensionNexus.DIM_ID)
		{
			// The held stack goes back unchanged with FAIL, so in the nexus dimension no spell
			// runs and nothing is saved or synced.
			return ActionResult.newResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}
		//Get the long-term storage
		LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
		IMana mana;
		try
		{
			// Records are keyed by the player's UUID string. Any exception from the lookup is
			// treated like a missing record.
			mana = man.get(playerIn.func_110124_au().toString());
		}
		catch(Exception e)
		{
			// A failed lookup ends the click with FAIL before any element block runs, so no mana
			// state is touched.
			return ActionResult.newResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}
		//Check would-be null storage
		if(mana == null)
		{
			// A null record means this player has no mana entry yet; returning here keeps every
			// later getMana and setMana call from running on null.
			return ActionResult.newResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}
		//Check proper air staff
		if(this.func_77658_a().contains("air"))
    	{
			//If first crystal tier
    		if(StaffItem.getCrystalTier(playerIn.func_184586_b(handIn)) == 1)
    		{
    			//If know air research
    			if(EResearch.hasResearch(playerIn, EResearch.AIR))
    			{
    				//Get air mana
    				EElements ee = EElements.AIR;
    				//Base cost, with tier and with discount
    				int cost = ModHelper.manaWithDiscount(playerIn, ee, 1200 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 200));
    				//If player has enough mana
    				if(mana.getMana(ee) >= cost)
    				{
    					//Spawn particle ring
    					ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.SMOKE_LARGE);
    					//Entities in the area in front of the player
    					List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					// The list above comes from a box reaching 5 blocks each way from the
    					// player's block position, shifted 5 blocks along the look vector, so it
    					// is centred about 5 blocks in front of the caster. The lookup excludes
    					// the caster. The cost paid after this loop is 1200 - rod*200 before
    					// discount: 1000, 800 or 600.
    					for(Entity e : list)
    					{
    						// Only living entities are affected; items, projectiles and other
    						// non-living entities in the box are passed over.
    						if(e instanceof EntityLivingBase)
    						{
    							// Gives the direction from caster to target, computed as the
    							// target's position minus the caster's position.
    							Vec3d vec = e.func_174791_d().func_178788_d(playerIn.func_174791_d());
    							// Normalising to length one makes the push strength depend only on
    							// the claw-tier factors below, not on how far away the target
    							// stands.
    							vec = vec.func_72432_b();
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// Other players are pushed only when this runs on the
    									// server and the server has PVP on. The cast to
    									// EntityPlayerMP two lines down relies on this server-side
    									// check.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										// The claw tier 2 push on a player scales x and z by
    										// 1.8 and y by 1.2. A velocity packet follows because
    										// a player's movement is run by their own client, so
    										// changing it on the server alone would not move them.
    										e.func_70024_g(vec.field_72450_a * 1.8D, vec.field_72448_b * 1.2D, vec.field_72449_c * 1.8D);
    										((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
    									}
    								}
    								//If was mob
    								else
    								{
    									// Non-player targets get a much stronger push, 7
    									// horizontally and 2 vertically, with no side or PVP
    									// check.
    									e.func_70024_g(vec.field_72450_a * 7.0D, vec.field_72448_b * 2.0D, vec.field_72449_c * 7.0D);
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								// Claw tier 3 repeats the tier 2 structure with larger
    								// factors.
    								if(e instanceof EntityPlayer)
    								{
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										// Pushes players by 2.4 horizontally and 1.6
    										// vertically, then syncs the velocity the same way as
    										// at tier 2.
    										e.func_70024_g(vec.field_72450_a * 2.4D, vec.field_72448_b * 1.6D, vec.field_72449_c * 2.4D);
    										((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
    									}
    								}
    								else
    								{
    									// Pushes mobs by 14 horizontally and 3 vertically, twice
    									// the tier 2 horizontal push.
    									e.func_70024_g(vec.field_72450_a * 14.0D, vec.field_72448_b * 3.0D, vec.field_72449_c * 14.0D);
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								// Claw tier 1 lands here, and so would any claw value other
    								// than 2 or 3, though getClawTier only returns 1 to 3.
    								if(e instanceof EntityPlayer)
    								{
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										// The weakest player push: 1.4 horizontally and 1.0
    										// vertically.
    										e.func_70024_g(vec.field_72450_a * 1.4D, vec.field_72448_b * 1.0D, vec.field_72449_c * 1.4D);
    										((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
    									}
    								}
    								else
    								{
    									// The weakest mob push: 4 horizontally and 2 vertically.
    									e.func_70024_g(vec.field_72450_a * 4.0D, vec.field_72448_b * 2.0D, vec.field_72449_c * 4.0D);
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
    				}
    			}
    		}
    		//Else second crystal tier
    		else
    		{
    			//Get air mana
    			EElements ee = EElements.AIR;
				//Default cost, with tier and with discount
				int cost = ModHelper.manaWithDiscount(playerIn, ee, 2400 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 400));
				//If know self research
				if(EResearch.hasResearch(playerIn, EResearch.SELF))
				{
					//Reduced cost, with tier and with discount
					cost = ModHelper.manaWithDiscount(playerIn, ee, 1000 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 200));
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						// Dashes the caster along the look vector scaled by claw/2, so claw 1
						// gives half the look vector and claw 3 gives one and a half times it. The
						// cost was recomputed just above as 1000 - rod*200 (800, 600 or 400),
						// lower than the crystal 2 default of 2400 - rod*400. The SELF research is
						// checked before OTHER, so a player who knows both always gets the dash.
						playerIn.func_70024_g((playerIn.func_70040_Z().field_72450_a * StaffItem.getClawTier(playerIn.func_184586_b(handIn))) / 2.0D, 
		        				(playerIn.func_70040_Z().field_72448_b * StaffItem.getClawTier(playerIn.func_184586_b(handIn))) / 2.0D, 
		        				(playerIn.func_70040_Z().field_72449_c * StaffItem.getClawTier(playerIn.func_184586_b(handIn))) / 2.0D);
		                
		                // Sends the new velocity to the caster's own client. When this runs
		                // client-side the caster is not an EntityPlayerMP, so no packet is sent.
		                if(playerIn instanceof EntityPlayerMP)
						{
							((EntityPlayerMP)playerIn).field_71135_a.func_147359_a(new SPacketEntityVelocity(playerIn));
						}
		                
		                // Mana is subtracted on whichever side runs this method, but only the
		                // server marks the storage dirty and syncs it at the end of the method.
		                mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
				//Else if know other research
				else if(EResearch.hasResearch(playerIn, EResearch.OTHER))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						//Spawn particle ring
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.SMOKE_LARGE);
						//Entities in the area in front of the player
						List<Entity> list = worldIn.func_72839_b(playerIn, 
								new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(10).func_177985_f(10).func_177970_e(10), playerIn.func_180425_c().func_177981_b(10).func_177965_g(10).func_177964_d(10)).func_72317_d(
										playerIn.func_70040_Z().func_186678_a(10).field_72450_a, playerIn.func_70040_Z().func_186678_a(10).field_72448_b, playerIn.func_70040_Z().func_186678_a(10).field_72449_c));
						// Works like the crystal 1 air blast, but the box reaches 10 blocks each
						// way and is shifted 10 blocks ahead. The cost is the unreduced crystal 2
						// default of 2400 - rod*400 (2000, 1600 or 1200).
						for(Entity e : list)
						{
							if(e instanceof EntityLivingBase)
							{
								Vec3d vec = e.func_174791_d().func_178788_d(playerIn.func_174791_d());
								// Uses the same unit direction from caster to target as the
								// crystal 1 blast, so push strength does not depend on distance.
								vec = vec.func_72432_b();
								((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
								//If claw tier two
								if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
								{
									//If was player
									if(e instanceof EntityPlayer)
									{
										// Players are gated on server side and PVP as before.
										// Every push factor in this loop matches the crystal 1 air
										// blast exactly; only the reach and the cost differ.
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											e.func_70024_g(vec.field_72450_a * 1.8D, vec.field_72448_b * 1.2D, vec.field_72449_c * 1.8D);
											((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
										}
									}
									//If was mob
									else
									{
										e.func_70024_g(vec.field_72450_a * 7.0D, vec.field_72448_b * 2.0D, vec.field_72449_c * 7.0D);
									}
								}
								//If claw tier three
								else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											e.func_70024_g(vec.field_72450_a * 2.4D, vec.field_72448_b * 1.6D, vec.field_72449_c * 2.4D);
											((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
										}
									}
									else
									{
										e.func_70024_g(vec.field_72450_a * 14.0D, vec.field_72448_b * 3.0D, vec.field_72449_c * 14.0D);
									}
								}
								//Otherwise claw tier one
								else
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											e.func_70024_g(vec.field_72450_a * 1.4D, vec.field_72448_b * 1.0D, vec.field_72449_c * 1.4D);
											((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
										}
									}
									else
									{
										e.func_70024_g(vec.field_72450_a * 4.0D, vec.field_72448_b * 2.0D, vec.field_72449_c * 4.0D);
									}
								}
							}
						}
						//Set and consume mana
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
    		}
    	}
		//Check whether water
    	if(this.func_77658_a().contains("water"))
    	{
    		//If first crystal tier
    		if(StaffItem.getCrystalTier(playerIn.func_184586_b(handIn)) == 1)
    		{
    			//If know water research
    			if(EResearch.hasResearch(playerIn, EResearch.WATER))
    			{
    				//Get water mana
    				EElements ee = EElements.WATER;
    				//Base cost, with tier and with discount
    				int cost = ModHelper.manaWithDiscount(playerIn, ee, 1200 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 200));
    				//If player has enough mana
    				if(mana.getMana(ee) >= cost)
    				{
    					//Spawn particle ring
    					ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.WATER_WAKE);
    					//Entities in the area in front of the player
    					List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					// The box and cost are the same as in the air blast: 5 blocks each way,
    					// shifted 5 ahead, costing 1200 - rod*200 before discount. The water blast
    					// applies MainClass.frostbite instead of moving targets.
    					for(Entity e : list)
    					{
    						if(e instanceof EntityLivingBase)
    						{
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 2 hit on a player gives frostbite for 120
    									// ticks at the default amplifier, then one of two potions
    									// chosen by undead status. This only happens on a server
    									// with PVP on.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.frostbite, 120));
    										// Undead targets get the potion with id 6 and all
    										// others get id 7, each for 10 ticks. The same undead
    										// switch recurs in every element below, with varying
    										// amplifiers.
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								//If was mob
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.frostbite, 400, 1));
    									// A claw tier 2 hit on a mob gives frostbite for 400 ticks
    									// at amplifier 1, and the id 6 or id 7 potion also at
    									// amplifier 1.
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
    									}
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// Claw tier 3 raises the player's frostbite amplifier to 1
    									// but keeps the 120-tick duration.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.frostbite, 120, 1));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.frostbite, 400, 2));
    									// A claw tier 3 hit on a mob gives frostbite for 400 ticks
    									// at amplifier 2 and the undead-dependent potion at
    									// amplifier 2.
    									if(((EntityLivingBase) e).func_70662_br())
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
        								}
        								else
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
        								}
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// Claw tier 1 players get only frostbite for 120 ticks;
    									// unlike tiers 2 and 3, they get no id 6 or id 7 potion.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.frostbite, 120));
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.frostbite, 400));
    									// Claw tier 1 mobs get frostbite for 400 ticks and the
    									// undead-dependent potion, both at the default amplifier.
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
    									}
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
    				}
    			}
    		}
    		//Else second crystal tier
    		else
    		{
    			//Get water mana
    			EElements ee = EElements.WATER;
				//Default cost, with tier and with discount
				int cost = ModHelper.manaWithDiscount(playerIn, ee, 2400 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 400));
				//If player has enough mana
				if(mana.getMana(ee) >= cost)
				{
					//If know ice research
					if(EResearch.hasResearch(playerIn, EResearch.ICE))
					{
						// For ICE, the mana check above runs before the research check, the
						// reverse of the air and fire branches; if mana falls short, neither ICE
						// nor STEAM runs. The cost is 2400 - rod*400 before discount, the box is
						// the 5-block one, and the effect is MainClass.hypotherm instead of
						// frostbite.
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.SNOW_SHOVEL);
    					//Entities in the area in front of the player
    					List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					for(Entity e : list)
    					{
    						if(e instanceof EntityLivingBase)
    						{
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 2 hit on a player gives hypotherm for 120
    									// ticks and the id 6 or id 7 potion at amplifier 1.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.hypotherm, 120));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
        									}
    									}
    								}
    								//If was mob
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.hypotherm, 400, 1));
    									// A claw tier 2 hit on a mob gives hypotherm for 400 ticks
    									// at amplifier 1 and the undead-dependent potion at
    									// amplifier 2, one step above the crystal 1 frostbite
    									// branch.
    									if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
	    								}
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 3 hit on a player gives hypotherm at
    									// amplifier 1 and the potion at amplifier 1.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.hypotherm, 120, 1));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.hypotherm, 400, 2));
    									// A claw tier 3 hit on a mob gives hypotherm at amplifier
    									// 2 and the undead-dependent potion at amplifier 3.
    									if(((EntityLivingBase) e).func_70662_br())
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 3));
        								}
        								else
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 3));
        								}
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// Claw tier 1 players get hypotherm for 120 ticks and
    									// nothing else.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.hypotherm, 120));
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(MainClass.hypotherm, 400));
    									// Claw tier 1 mobs get the undead-dependent potion at
    									// amplifier 1, even at the lowest tier.
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
    									}
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
					}
					//Else if know steam research
					else if(EResearch.hasResearch(playerIn, EResearch.STEAM))
					{
						// STEAM runs only when the player knows ICE is not researched but STEAM
						// is. It draws a CLOUD particle ring and uses the 5-block box at the same
						// cost, applying the potion with id 2 and setting targets on fire for a
						// number of seconds.
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.CLOUD);
    					//Entities in the area in front of the player
						List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					for(Entity e : list)
    					{
    						if(e instanceof EntityLivingBase)
    						{
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 2 hit on a player gives the id 2 potion for
    									// 120 ticks, then 6 seconds of fire.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 120));
    										e.func_70015_d(6);
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
        									}
    									}
    								}
    								//If was mob
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 400, 1));
    									// A claw tier 2 hit on a mob gives the id 2 potion for 400
    									// ticks at amplifier 1 and 12 seconds of fire; the id 6 or
    									// id 7 potion here is at amplifier 2.
    									e.func_70015_d(12);
	    								if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
	    								}
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								if(e instanceof EntityPlayer)
    								{
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 120, 1));
    										// A claw tier 3 hit on a player gives 8 seconds of
    										// fire and the id 2 potion at amplifier 1.
    										e.func_70015_d(8);
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 400, 2));
    									// A claw tier 3 hit on a mob gives 18 seconds of fire, the
    									// id 2 potion at amplifier 2, and the undead-dependent
    									// potion at amplifier 3.
    									e.func_70015_d(18);
        								if(((EntityLivingBase) e).func_70662_br())
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 3));
        								}
        								else
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 3));
        								}
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								if(e instanceof EntityPlayer)
    								{
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 120));
    										// Claw tier 1 players get 4 seconds of fire and the id
    										// 2 potion for 120 ticks, with no undead-dependent
    										// potion.
    										e.func_70015_d(4);
    									}
    								}
    								else
    								{
    									// For claw tier 1 mobs the fire is set before the potion:
    									// 6 seconds of fire, then the id 2 potion for 400 ticks.
    									e.func_70015_d(6);
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 400));
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
    									}
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
    		}
    	}
		//Check whether fire
    	if(this.func_77658_a().contains("fire"))
    	{
    		//If first crystal tier
    		if(StaffItem.getCrystalTier(playerIn.func_184586_b(handIn)) == 1)
    		{
    			//If know fire research
    			if(EResearch.hasResearch(playerIn, EResearch.FIRE))
    			{
    				//Get fire mana
    				EElements ee = EElements.FIRE;
    				//Base cost, with tier and with discount
    				int cost = ModHelper.manaWithDiscount(playerIn, ee, 1200 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 200));
    				//If player has enough mana
    				if(mana.getMana(ee) >= cost)
    				{
    					//Spawn particle ring
    					ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.FLAME);
    					//Entities in the area in front of the player
    					List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					// The crystal 1 fire blast draws a FLAME ring, uses the 5-block box and
    					// costs 1200 - rod*200. It applies burn time instead of status effects,
    					// and its only potion is the undead-dependent pair at the default
    					// amplifier.
    					for(Entity e : list)
    					{
    						if(e instanceof EntityLivingBase)
    						{
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 2 hit on a player gives 6 seconds of fire.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										e.func_70015_d(6);
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								//If was mob
    								else
    								{
    									// A claw tier 2 hit on a mob gives 12 seconds of fire.
    									e.func_70015_d(12);
	    								if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
	    								}
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								if(e instanceof EntityPlayer)
    								{
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										// A claw tier 3 hit on a player gives 8 seconds of
    										// fire.
    										e.func_70015_d(8);
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								else
    								{
    									// A claw tier 3 hit on a mob gives 16 seconds of fire.
    									e.func_70015_d(16);
        								if(((EntityLivingBase) e).func_70662_br())
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        								}
        								else
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        								}
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								if(e instanceof EntityPlayer)
    								{
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										// Claw tier 1 players get 6 seconds of fire, the same
    										// as claw tier 2, and no undead-dependent potion.
    										e.func_70015_d(6);
    									}
    								}
    								else
    								{
    									// Claw tier 1 mobs get 8 seconds of fire.
    									e.func_70015_d(8);
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
    									}
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
    				}
    			}
    		}
    		//Else second crystal tier
    		else
    		{
    			//Get fire mana
    			EElements ee = EElements.FIRE;
				//Default cost, with tier and with discount
				int cost = ModHelper.manaWithDiscount(playerIn, ee, 2400 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 400));
    			//If know dragon research
				if(EResearch.hasResearch(playerIn, EResearch.DRAGON))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						// DRAGON draws a DRAGON_BREATH ring, uses the 5-block box and costs 2400 -
						// rod*400. Its burn times are longer at every claw tier than in the
						// crystal 1 fire blast. DRAGON is tried before HELLFIRE.
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.DRAGON_BREATH);
						//Entities in the area in front of the player
						List<Entity> list = worldIn.func_72839_b(playerIn, 
								new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
										playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
						for(Entity e : list)
						{
							if(e instanceof EntityLivingBase)
							{
								((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
								//If claw tier two
								if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
								{
									//If was player
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											// A claw tier 2 hit on a player gives 10 seconds of
											// fire.
											e.func_70015_d(10);
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		        							}
										}
									}
									//If was mob
									else
									{
										// A claw tier 2 hit on a mob gives 18 seconds of fire and
										// the undead-dependent potion at amplifier 1.
										e.func_70015_d(18);
										if(((EntityLivingBase) e).func_70662_br())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
										}
										else
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
										}
									}
								}
								//If claw tier three
								else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											// A claw tier 3 hit on a player gives 12 seconds of
											// fire and the potion at amplifier 1.
											e.func_70015_d(12);
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
		        							}
										}
									}
									else
									{
										// A claw tier 3 hit on a mob gives 24 seconds of fire, the
										// longest burn of any branch.
										e.func_70015_d(24);
										if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
	    								}
									}
								}
								//Otherwise claw tier one
								else
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											// Claw tier 1 players get 8 seconds of fire and no
											// potion.
											e.func_70015_d(8);
										}
									}
									else
									{
										// Claw tier 1 mobs get 16 seconds of fire and the potion
										// at amplifier 1.
										e.func_70015_d(16);
										if(((EntityLivingBase) e).func_70662_br())
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
		    							}
		    							else
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
		    							}
									}
								}
							}
						}
						//Set and consume mana
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
				//Else if hellfire research
				else if(EResearch.hasResearch(playerIn, EResearch.HELLFIRE))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						//Spawn particle rings
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.FLAME);
						// HELLFIRE draws two FLAME rings, with radius 2 and 1.8. It uses the
						// 10-block box shifted 10 ahead at the same cost as DRAGON. Its burn times
						// per claw tier below match the crystal 1 fire blast (players 6, 6, 8 and
						// mobs 8, 12, 16 for claw 1, 2, 3), so what it adds over that blast is
						// reach.
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 1.8F, EnumParticleTypes.FLAME);
						//Entities in the area in front of the player
						List<Entity> list = worldIn.func_72839_b(playerIn, 
								new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(10).func_177985_f(10).func_177970_e(10), playerIn.func_180425_c().func_177981_b(10).func_177965_g(10).func_177964_d(10)).func_72317_d(
										playerIn.func_70040_Z().func_186678_a(10).field_72450_a, playerIn.func_70040_Z().func_186678_a(10).field_72448_b, playerIn.func_70040_Z().func_186678_a(10).field_72449_c));
						for(Entity e : list)
						{
							if(e instanceof EntityLivingBase)
							{
								((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
								//If claw tier two
								if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
								{
									//If was player
									if(e instanceof EntityPlayer)
									{
										// Players at claw tier 2 are still gated on server side
										// and PVP; they get 6 seconds of fire and the potion at
										// the default amplifier.
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											e.func_70015_d(6);
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		        							}
										}
									}
									//If was mob
									else
									{
										e.func_70015_d(12);
										if(((EntityLivingBase) e).func_70662_br())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
										}
										else
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
										}
									}
								}
								//If claw tier three
								else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											// Claw tier 3 players get 8 seconds of fire, and mobs
											// below get 16, as in the crystal 1 fire blast.
											e.func_70015_d(8);
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		        							}
										}
									}
									else
									{
										e.func_70015_d(16);
										if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
	    								}
									}
								}
								//Otherwise claw tier one
								else
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											e.func_70015_d(6);
										}
									}
									else
									{
										e.func_70015_d(8);
										if(((EntityLivingBase) e).func_70662_br())
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		    							}
		    							else
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		    							}
									}
								}
							}
						}
						//Set and consume mana
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
    		}
    	}
		//Check whether light
    	if(this.func_77658_a().contains("light"))
    	{
    		//If first crystal tier
    		if(StaffItem.getCrystalTier(playerIn.func_184586_b(handIn)) == 1)
    		{
    			//If know light research
    			if(EResearch.hasResearch(playerIn, EResearch.LIGHT))
    			{
    				//Get light mana
    				EElements ee = EElements.LIGHT;
    				//Base cost, with tier and with discount
    				int cost = ModHelper.manaWithDiscount(playerIn, ee, 1200 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 200));
    				//If player has enough mana
    				if(mana.getMana(ee) >= cost)
    				{
    					//Spawn particle ring
    					ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.CLOUD);
    					//Entities in the area in front of the player
    					List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					// The crystal 1 light blast draws a CLOUD ring and uses the 5-block box.
    					// It applies the potion with id 24, whose duration grows with the claw
    					// tier and is always longer for mobs than for players.
    					for(Entity e : list)
    					{
    						if(e instanceof EntityLivingBase)
    						{
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 2 hit on a player gives the id 24 potion for
    									// 300 ticks.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 300));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								//If was mob
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 600));
    									// A claw tier 2 hit on a mob gives the id 24 potion for
    									// 600 ticks and the undead-dependent potion at amplifier
    									// 1.
    									if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
	    								}
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 3 hit on a player gives the id 24 potion for
    									// 400 ticks and the undead-dependent potion at amplifier
    									// 1.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 400));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 800));
        								// A claw tier 3 hit on a mob gives the id 24 potion for
        								// 800 ticks and the undead-dependent potion at amplifier
        								// 2.
        								if(((EntityLivingBase) e).func_70662_br())
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
        								}
        								else
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
        								}
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 1 hit on a player gives the id 24 potion for
    									// 200 ticks. Unlike the water and fire branches, claw tier
    									// 1 players here still get the undead-dependent potion.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 200));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 400));
    									// Claw tier 1 mobs get the id 24 potion for 400 ticks,
    									// with the undead-dependent potion at the default
    									// amplifier.
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
    									}
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
    				}
    			}
    		}
    		//Else second crystal tier
    		else
    		{
    			//Get light mana
    			EElements ee = EElements.LIGHT;
				//Default cost, with tier and with discount
				int cost = ModHelper.manaWithDiscount(playerIn, ee, 2400 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 400));
    			//If know corruption research
				if(EResearch.hasResearch(playerIn, EResearch.CORRUPTION))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						// CORRUPTION uses the same box, durations and cost tier as the crystal 1
						// light blast. Its undead-dependent amplifiers are one step higher
						// everywhere except claw tier 1 players, who stay at the default; for
						// example, claw tier 3 mobs get amplifier 3 instead of 2.
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.CLOUD);
						//Entities in the area in front of the player
						List<Entity> list = worldIn.func_72839_b(playerIn, 
								new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
										playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
						for(Entity e : list)
						{
							if(e instanceof EntityLivingBase)
							{
								((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
								//If claw tier two
								if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
								{
									//If was player
									if(e instanceof EntityPlayer)
									{
										// A claw tier 2 hit on a player gives the id 24 potion for
										// 300 ticks and the undead-dependent potion at amplifier
										// 1.
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 300));
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
		        							}
										}
									}
									//If was mob
									else
									{
										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 600));
										// A claw tier 2 hit on a mob gives the undead-dependent
										// potion at amplifier 2.
										if(((EntityLivingBase) e).func_70662_br())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
										}
										else
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
										}
									}
								}
								//If claw tier three
								else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 400));
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
		        							}
										}
									}
									else
									{
										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 800));
										// A claw tier 3 hit on a mob gives the id 24 potion for
										// 800 ticks and the undead-dependent potion at amplifier
										// 3, the strongest in the light family.
										if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 3));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 3));
	    								}
									}
								}
								//Otherwise claw tier one
								else
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 200));
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		        							}
										}
									}
									else
									{
										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 400));
										if(((EntityLivingBase) e).func_70662_br())
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
		    							}
		    							else
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
		    							}
									}
								}
							}
						}
						//Set and consume mana
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
				//Else if calm research
				else if(EResearch.hasResearch(playerIn, EResearch.CALM))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						//Spawn particle ring
						ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 0.5D, 0)), playerIn.func_70040_Z(), 2, EnumParticleTypes.CLOUD);
						//Entities in the area in front of the player
						List<Entity> list = worldIn.func_72839_b(playerIn, 
								new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(10).func_177985_f(10).func_177970_e(10), playerIn.func_180425_c().func_177981_b(10).func_177965_g(10).func_177964_d(10)).func_72317_d(
										playerIn.func_70040_Z().func_186678_a(10).field_72450_a, playerIn.func_70040_Z().func_186678_a(10).field_72448_b, playerIn.func_70040_Z().func_186678_a(10).field_72449_c));
						// CALM runs only when CORRUPTION is unknown. It uses the 10-block box
						// shifted 10 ahead, and every duration and amplifier matches the crystal 1
						// light blast, so it trades CORRUPTION's stronger amplifiers for reach at
						// the same cost.
						for(Entity e : list)
						{
							if(e instanceof EntityLivingBase)
							{
								((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
								//If claw tier two
								if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
								{
									//If was player
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 300));
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		        							}
										}
									}
									//If was mob
									else
									{
										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 600));
										if(((EntityLivingBase) e).func_70662_br())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
										}
										else
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
										}
									}
								}
								//If claw tier three
								else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 400));
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
		        							}
										}
									}
									else
									{
										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 800));
										if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
	    								}
									}
								}
								//Otherwise claw tier one
								else
								{
									if(e instanceof EntityPlayer)
									{
										if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
										{
											((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 200));
											if(((EntityLivingBase) e).func_70662_br())
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		        							}
		        							else
		        							{
		        								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		        							}
										}
									}
									else
									{
										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 400));
										if(((EntityLivingBase) e).func_70662_br())
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
		    							}
		    							else
		    							{
		    								((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
		    							}
									}
								}
							}
						}
						//Set and consume mana
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
    		}
    	}
		//Check whether dark
    	if(this.func_77658_a().contains("dark"))
    	{
    		//If first crystal tier
    		if(StaffItem.getCrystalTier(playerIn.func_184586_b(handIn)) == 1)
    		{
    			//If know dark research
    			if(EResearch.hasResearch(playerIn, EResearch.DARK))
    			{
    				//Get dark mana
    				EElements ee = EElements.DARK;
    				//Base cost, with tier and with discount
    				int cost = ModHelper.manaWithDiscount(playerIn, ee, 1200 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 200));
    				//If player has enough mana
    				if(mana.getMana(ee) >= cost)
    				{
    					//Spawn particle ring
    					ModHelper.spawnParticleRing(playerIn, playerIn.func_174791_d().func_178787_e(new Vec3d(0, 1D, 0)), playerIn.func_70040_Z(), 6, EnumParticleTypes.CRIT_MAGIC);
    					//Entities in the area in front of the player
    					List<Entity> list = worldIn.func_72839_b(playerIn, 
    							new AxisAlignedBB(playerIn.func_180425_c().func_177979_c(5).func_177985_f(5).func_177970_e(5), playerIn.func_180425_c().func_177981_b(5).func_177965_g(5).func_177964_d(5)).func_72317_d(
    									playerIn.func_70040_Z().func_186678_a(5).field_72450_a, playerIn.func_70040_Z().func_186678_a(5).field_72448_b, playerIn.func_70040_Z().func_186678_a(5).field_72449_c));
    					// The crystal 1 dark blast draws a CRIT_MAGIC ring of radius 6, raised 1
    					// block instead of 0.5. It uses the 5-block box and applies the potion
    					// with id 15.
    					for(Entity e : list)
    					{
    						if(e instanceof EntityLivingBase)
    						{
    							((EntityLivingBase) e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
    							//If claw tier two
    							if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 2)
    							{
    								//If was player
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 2 hit on a player gives the id 15 potion for
    									// 200 ticks.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 200));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								//If was mob
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 600));
    									// A claw tier 2 hit on a mob gives the id 15 potion for
    									// 600 ticks and the undead-dependent potion at amplifier
    									// 1.
    									if(((EntityLivingBase) e).func_70662_br())
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
	    								}
	    								else
	    								{
	    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
	    								}
    								}
    							}
    							//If claw tier three
    							else if(StaffItem.getClawTier(playerIn.func_184586_b(handIn)) == 3)
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// A claw tier 3 hit on a player still gives the id 15
    									// potion for only 200 ticks, now with the undead-dependent
    									// potion at amplifier 1.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 200));
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 1));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 1));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 800));
        								// A claw tier 3 hit on a mob gives the id 15 potion for
        								// 800 ticks and the undead-dependent potion at amplifier
        								// 2.
        								if(((EntityLivingBase) e).func_70662_br())
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10, 2));
        								}
        								else
        								{
        									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10, 2));
        								}
    								}
    							}
    							//Otherwise claw tier one
    							else
    							{
    								if(e instanceof EntityPlayer)
    								{
    									// Claw tier 1 players get only the undead-dependent
    									// potion, with no id 15 potion.
    									if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
    									{
    										if(((EntityLivingBase) e).func_70662_br())
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
        									}
        									else
        									{
        										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
        									}
    									}
    								}
    								else
    								{
    									((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 400));
    									// Claw tier 1 mobs get the id 15 potion for 400 ticks.
    									if(((EntityLivingBase) e).func_70662_br())
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(6), 10));
    									}
    									else
    									{
    										((EntityLivingBase) e).func_70690_d(new PotionEffect(Potion.func_188412_a(7), 10));
    									}
    								}
    							}
    						}
    					}
    					//Set and consume mana
    					mana.setMana(ee, (mana.getMana(ee) - cost));
    				}
    			}
    		}
    		//Else second crystal tier
    		else
    		{
    			//Get dark mana
    			EElements ee = EElements.DARK;
				//Default cost, with tier and with discount
				int cost = ModHelper.manaWithDiscount(playerIn, ee, 2400 - (StaffItem.getRodTier(playerIn.func_184586_b(handIn)) * 400));
    			//If know shadow research
				if(EResearch.hasResearch(playerIn, EResearch.SHADOW))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						//Get raytrace to block
						RayTraceResult result = ModHelper.rayTrace(playerIn, 10 * StaffItem.getClawTier(playerIn.func_184586_b(handIn)), 0);
						//If a non-air block was hit rather than an entity
						if(result.field_72308_g == null && !worldIn.func_180495_p(result.func_178782_a()).func_177230_c().equals(Blocks.field_150350_a))
						{
							//Grab pos and check for air blocks
							BlockPos poss = result.func_178782_a().func_177984_a();
							// The SHADOW teleport's ray reaches 10 blocks per claw tier (10, 20 or
							// 30). The hit must be a non-air block rather than an entity. The
							// destination is the block above the hit, and both it and the block
							// above that must be air so the player has a two-block-tall space to
							// land in.
							if(worldIn.func_175623_d(poss) && worldIn.func_175623_d(poss.func_177984_a()))
							{
								//Spawn particle rings, teleport and consume mana
								ModHelper.spawnFlatParticleRing(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + 0.15D, playerIn.field_70161_v, 1.35D, EnumParticleTypes.CRIT_MAGIC);
    							// Moves the player to the integer corner of the destination block
    							// and keeps their yaw and pitch. The first ring was drawn at the
    							// old feet, so this order of calls places one ring at each end of
    							// the jump.
    							playerIn.func_70012_b(poss.func_177958_n(), poss.func_177956_o(), poss.func_177952_p(), playerIn.field_70177_z, playerIn.field_70125_A);
    							// Draws the second ring at head height of the new position, with a
    							// negative radius passed to spawnFlatParticleRing.
    							ModHelper.spawnFlatParticleRing(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + 1.85D, playerIn.field_70161_v, -1.35D, EnumParticleTypes.CRIT_MAGIC);
    							// Mana is spent only when the teleport happens; a missed or
    							// blocked target costs nothing.
    							mana.setMana(ee, (mana.getMana(ee) - cost));
							}
						}
					}
				}
				//Else if know void research
				else if(EResearch.hasResearch(playerIn, EResearch.VOID))
				{
					//If player has enough mana
					if(mana.getMana(ee) >= cost)
					{
						//Get raytrace to block
						RayTraceResult result = ModHelper.rayTrace(playerIn, 10 * StaffItem.getClawTier(playerIn.func_184586_b(handIn)), 0);
						//If a non-air block was hit rather than an entity
						if(result.field_72308_g == null && !worldIn.func_180495_p(result.func_178782_a()).func_177230_c().equals(Blocks.field_150350_a))
						{
							//Grab pos and check for darkness and air blocks
							BlockPos poss = result.func_178782_a().func_177984_a();
							// VOID adds a darkness gate on top of the SHADOW rules: the
							// destination's light value must be 7 or less, or the world must not
							// be in daytime. Reach, air checks and cost are otherwise the same as
							// SHADOW.
							if((worldIn.func_175699_k(poss) <= 7 || !worldIn.func_72935_r()) && worldIn.func_175623_d(poss) && worldIn.func_175623_d(poss.func_177984_a()))
							{
								//Spawn particle rings, teleport and consume mana
								ModHelper.spawnFlatParticleRing(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + 0.15D, playerIn.field_70161_v, 1.35D, EnumParticleTypes.CRIT_MAGIC);
    							playerIn.func_70012_b(poss.func_177958_n(), poss.func_177956_o(), poss.func_177952_p(), playerIn.field_70177_z, playerIn.field_70125_A);
    							ModHelper.spawnFlatParticleRing(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + 1.85D, playerIn.field_70161_v, -1.35D, EnumParticleTypes.CRIT_MAGIC);
    							// Shares the SHADOW rule: the cost is deducted only after a
    							// successful move.
    							mana.setMana(ee, (mana.getMana(ee) - cost));
    						}
						}
					}
				}
    		}
    	}
    	//Save data
    	if(!worldIn.field_72995_K)
    	{
    		// Marks the storage dirty so it is written with the world save, then pushes this
    		// player's record to their client. This runs only on the server, and it runs after any
    		// element block, even if no spell fired.
    		man.func_76185_a();
			man.updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
    	}
    	//Return item
		return super.func_77659_a(worldIn, playerIn, handIn);
    }
	
	//Length of time you have to hold right click
	@Override
	public int func_77626_a(ItemStack stack)
    {
        // Sets a use duration of 2 ticks for the bow-style use started in onItemUse.
        return 2;
    }
	
	//Things to do on right click a block
	@Override
	@Nonnull
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		// Starts using the item in this hand before any check, so the use begins even when the
		// nexus check or the mana lookup returns early.
		player.func_184598_c(hand);
		//Staffs do nothing in the nexus
		if(worldIn.field_73011_w.getDimension() == DimensionNexus.DIM_ID)
		{
			// In the nexus this returns SUCCESS without spending or saving anything, while the
			// air-click path returns FAIL there.
			return EnumActionResult.SUCCESS;
		}
		//Get long-term mana storage
		LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
		IMana mana;
		try
		{
			// Uses the same UUID-keyed lookup as the air-click path, but here a thrown exception
			// ends the call with SUCCESS.
			mana = man.get(player.func_110124_au().toString());
		}
		catch(Exception e)
		{
			return EnumActionResult.SUCCESS;
		}
		//Check for proper earth staff
		if(this.func_77658_a().contains("earth") && !worldIn.field_72995_K)
    	{
			//Check for first crystal tier
    		if(StaffItem.getCrystalTier(player.func_184586_b(hand)) == 1)
    		{
    			//If know earth research
    			if(EResearch.hasResearch(player, EResearch.EARTH))
    			{
    				//Get earth mana
    				EElements ee = EElements.EARTH;
					//Default cost, with tier and with discount
					int cost = ModHelper.manaWithDiscount(player, ee, 1200 - (StaffItem.getRodTier(player.func_184586_b(hand)) * 200));
					//If has enough mana
					if(mana.getMana(ee) >= cost)
					{
						// Earth spells run only on the server, because of the isRemote test in the
						// earth check. Crystal tier 1 breaks a 3x3 square in the plane of the
						// clicked face for 1200 - rod*200 mana. Claw tier 1 keeps fortune 0 and
						// mining level STONE.
						int fortune = 0;
						int miningLevel = CommonValues.MININGLEVEL.STONE;
						//Get the two directions lying in the clicked face
						EnumFacing[] dirs = new EnumFacing[2];
						// Picks two directions lying in the clicked face: a north or south face
						// spans up and west, a west or east face spans up and north, and a top or
						// bottom face spans north and west. The three pairs cover all six faces,
						// so both slots are always filled.
						if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH))
						{
							dirs[0] = EnumFacing.UP;
							dirs[1] = EnumFacing.WEST;
						}
						else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST))
						{
							dirs[0] = EnumFacing.UP;
							dirs[1] = EnumFacing.NORTH;
						}
						else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN))
						{
							dirs[0] = EnumFacing.NORTH;
							dirs[1] = EnumFacing.WEST;
						}
						//Get mining level and fortune
						if(StaffItem.getClawTier(player.func_184586_b(hand)) == 2)
						{
							// Claw tier 2 raises fortune to 2 and the mining level to DIAMOND.
							fortune = 2;
							miningLevel = CommonValues.MININGLEVEL.DIAMOND;
						}
						else if(StaffItem.getClawTier(player.func_184586_b(hand)) == 3)
						{
							// Claw tier 3 raises fortune to 4 and the mining level to MAGMITE.
							fortune = 4;
							miningLevel = CommonValues.MININGLEVEL.MAGMITE;
						}
						// The nine calls break the centre, its neighbours along each direction and
						// its opposite, and the four diagonal corners. For example, clicking the
						// top of a block uses north and west, giving a horizontal 3x3 at the
						// clicked block's height. Every call passes the clicked pos as the
						// reference position.
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos, pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[0]), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[1]), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[0].func_176734_d()), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[1].func_176734_d()), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[0]).func_177972_a(dirs[1]), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()), pos, true, fortune, true, miningLevel);
						ModHelper.destroyBlockAsPlayer(player, worldIn, pos.func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d()), pos, true, fortune, true, miningLevel);
						// The cost is taken after all nine calls, no matter how many blocks
						// actually broke.
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
    			}
    		}
    		//Else second crystal tier
    		else
    		{
    			//Get earth mana
				EElements ee = EElements.EARTH;
				//Default area mine cost, with tier and with discount
				int cost = ModHelper.manaWithDiscount(player, ee, 2400 - (StaffItem.getRodTier(player.func_184586_b(hand)) * 400));
				//If know metal research
				if(EResearch.hasResearch(player, EResearch.METAL))
				{
					//If has enough mana
					if(mana.getMana(ee) >= cost)
					{
						// METAL starts at fortune 0 and mining level DIAMOND for claw tier 1,
						// already above the crystal 1 square's STONE. It costs the default 2400 -
						// rod*400 and is tried before PLANT.
						int fortune = 0;
						int miningLevel = CommonValues.MININGLEVEL.DIAMOND;
						//Get mining level and fortune
						if(StaffItem.getClawTier(player.func_184586_b(hand)) == 2)
						{
							fortune = 2;
							// Claw tier 2 gives mining level OBSIDIAN with fortune 2.
							miningLevel = CommonValues.MININGLEVEL.OBSIDIAN;
						}
						else if(StaffItem.getClawTier(player.func_184586_b(hand)) == 3)
						{
							fortune = 4;
							miningLevel = CommonValues.MININGLEVEL.MAGMITE;
						}
						// Spans a box from pos moved 5 south, west and up to pos moved 5 north,
						// east and down. The constructor orders the corners, so x, y and z each
						// run from pos-5 to pos+5.
						AxisAlignedBB bb = new AxisAlignedBB(pos.func_177970_e(5).func_177985_f(5).func_177981_b(5), pos.func_177964_d(5).func_177965_g(5).func_177979_c(5));
						if(StaffItem.getClawTier(player.func_184586_b(hand)) == 3)
						{
							// Claw tier 3 widens the box to 8 blocks each way, together with
							// fortune 4 and MAGMITE from above.
							bb = new AxisAlignedBB(pos.func_177970_e(8).func_177985_f(8).func_177981_b(8), pos.func_177964_d(8).func_177965_g(8).func_177979_c(8));
						}
						// The loops stop before the upper bound, so each axis covers pos-5 to
						// pos+4: 10 values and 1000 positions, or 16 values and 4096 positions at
						// claw tier 3. The scanned cube is therefore one block short on the
						// positive side.
						for(int i = (int) bb.field_72340_a; i < (int) bb.field_72336_d; i++)
						{
							for(int j = (int) bb.field_72338_b; j < (int) bb.field_72337_e; j++)
							{
								for(int k = (int) bb.field_72339_c; k < (int) bb.field_72334_f; k++)
								{
									BlockPos poss = new BlockPos(i, j, k);
									// A block counts as ore when its unlocalized name contains
									// 'ore' anywhere in it.
									if(worldIn.func_180495_p(poss).func_177230_c().func_149739_a().contains("ore"))
									{
										// Unlike the crystal 1 square, this passes the player's
										// position as the reference position, not the clicked
										// block.
										ModHelper.destroyBlockAsPlayer(player, worldIn, poss, player.func_180425_c(), true, fortune, true, miningLevel);
									}
								}
							}
						}
						// The cost is spent even when the box holds no ore.
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
				//Else if plant research
				else if(EResearch.hasResearch(player, EResearch.PLANT))
				{
					//Cost
					cost = ModHelper.manaWithDiscount(player, ee, 800 - (StaffItem.getRodTier(player.func_184586_b(hand)) * 200));
					//If has enough mana
					if(mana.getMana(ee) >= cost)
					{
						// PLANT overrides the metal cost with 800 - rod*200 (600, 400 or 200
						// before discount). Only the clicked block is considered.
						IBlockState state = worldIn.func_180495_p(pos);
						if(state.func_177230_c() instanceof IGrowable)
						{
							((IGrowable) state.func_177230_c()).func_176474_b(worldIn, ModHelper.rand, pos, state);
							// After growing, this sends a block update with flag 3, passing the
							// state read before growth and the state read after it, then marks the
							// chunk dirty so the change is saved.
							worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
							worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
						}
						// The cost is spent whether or not the clicked block could grow.
						mana.setMana(ee, (mana.getMana(ee) - cost));
					}
				}
    		}
    	}
		//saves data
		if(!worldIn.field_72995_K)
    	{
    		// Saves and syncs on the server after every click that got past the lookup, even when
    		// no earth spell ran.
    		man.func_76185_a();
			man.updateClient(worldIn.func_73046_m(), player.func_110124_au().toString());
    	}
        // Reports SUCCESS on every path that reaches here, including when nothing happened.
        return EnumActionResult.SUCCESS;
    }
	
	//This registers the mesh definition. Only used client-side
	@Override
	@SideOnly(Side.CLIENT)
    public void initModel()
    {
		//All secondary loading for different textures
		try{
		// Registers all 18 model variants, named with a rod_claw_crystal suffix in the same order
		// as metadata 0 to 17. Every name the mesh definition below can produce therefore has a
		// registered model.
		ModelBakery.registerItemVariants(this, new ResourceLocation[]
			{
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1_1_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2_1_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3_1_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1_2_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2_2_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3_2_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1_3_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2_3_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3_3_1", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1_1_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2_1_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3_1_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1_2_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2_2_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3_2_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1_3_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2_3_2", "inventory"),
			new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3_3_2", "inventory")});
        // Maps a stack to its model by taking the per-stack unlocalized name, which includes the
        // tier suffix, and dropping the 'item.' prefix. An exception from either registration is
        // caught and ignored.
        ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("lordcraft:" + stack.func_77977_a().substring(5), "inventory"));
		}catch(Exception e){}
    }

	@Override
	public String getName() {
		// Returns the unlocalized name with its 'item.' prefix, not the registry path built in the
		// constructor.
		return this.func_77658_a();
	}
	
	//Things to do on left click an entity
	@Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // Only living targets trigger the staff's own hit and sweep; the superclass call at the
        // end runs for every entity.
        if(entity instanceof EntityLivingBase)
        {
            // The direct hit deals 3 + 2*claw damage as the player: 5, 7 or 9.
            entity.func_70097_a(DamageSource.func_76365_a(player), 3 + StaffItem.getClawTier(stack) * 2);
            // Sweep damage is 1 plus the player's sweeping enchantment ratio times 1.5*claw. With
            // no such enchantment the ratio is 0 and each swept entity takes 1. With a ratio of
            // 0.5 at claw tier 2, the damage is 1 + 0.5*3 = 2.5.
            float f3 = 1.0F + EnchantmentHelper.func_191527_a(player) * (StaffItem.getClawTier(stack) * 1.5F);

            // Candidates are the living entities inside the target's bounding box grown by 1
            // horizontally and 0.25 vertically.
            for(EntityLivingBase entitylivingbase : player.func_130014_f_().func_72872_a(EntityLivingBase.class, entity.func_174813_aQ().func_72314_b(1.0D, 0.25D, 1.0D)))
            {
                // Skips the attacker, the main target and teammates, and requires a squared
                // distance under 9, i.e. within 3 blocks of the player.
                if(entitylivingbase != player && entitylivingbase != entity && !player.func_184191_r(entitylivingbase) && player.func_70068_e(entitylivingbase) < 9.0D)
                {
                    // Knocks each swept entity back with strength 0.4 along the player's facing;
                    // 0.017453292 converts yaw in degrees to radians.
                    entitylivingbase.func_70653_a(player, 0.4F, (double)MathHelper.func_76126_a(player.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(player.field_70177_z * 0.017453292F)));
                    entitylivingbase.func_70097_a(DamageSource.func_76365_a(player), f3);
                }
            }
            // Plays the sweep sound at the player, passing a null player so no one is left out,
            // then spawns the sweep particles.
            player.field_70170_p.func_184148_a((EntityPlayer)null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187730_dW, player.func_184176_by(), 1.0F, 1.0F);
            player.func_184810_cG();
        }
        // Returns the superclass result, which decides whether the normal attack goes ahead after
        // the staff's own damage.
        return super.onLeftClickEntity(stack, player, entity);
    }
	
	//Fixed attack speed while held in the main hand
	@Override
    @Nonnull
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starts from the sword's modifiers for this slot, which carry its damage and attack
        // speed.
        Multimap<String, AttributeModifier> map = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
        	// Removes every attack-speed entry first, so the sword's own speed modifier cannot
        	// stack with the one added next.
        	map.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
            // Adds one attack-speed modifier of about -3.0 with operation 0, so it is added to the
            // base value, reusing the item class's shared modifier UUID. Slots other than the main
            // hand keep the superclass map unchanged.
            map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -3.000000953674316D, 0));
        }
        return map;
    }
}
