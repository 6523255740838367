/*
 * Casts element-specific spells from one item whose stack metadata packs an element, an attribute
 * and a material as element + attribute*10 + material*100. func_77659_a decodes that value and
 * looks up the player's mana record through LordStorageAccessor. It then checks EResearch gates
 * and ray traces from the player, with a range set by the material. The result is area damage,
 * knockback, block placement, world-info changes or self buffs, with the cost taken from the
 * matching element pool. On the server it then marks the storage and pushes the mana to the
 * client. The client-side preview, name, tooltip, creative list and model registration all reuse
 * the same encoding, and the nested enums supply the ordinals it depends on.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Particles.GlowParticle;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * After construction everything is driven by the stack metadata, so this one instance serves every
 * element, attribute and material combination that func_150895_a lists.
 */
public class RuneItem extends BasicItem
{
	public RuneItem(EItems item)
	{
		super(item);
		
		this.func_77625_d(1);
		this.func_77627_a(true);
	}

	/**
	 * Gates run in this order: the Nexus dimension, the mana record, a D or M attribute,
	 * RUNESTONES research, a BLANK element, the mana amount, then the element's own research and
	 * the ray-trace result type. The first three return without the server-side sync at the end.
	 * Every later failure falls through to that sync and to the parent result.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// Inside the dimension whose ID equals DimensionNexus.DIM_ID nothing is decoded or spent.
		// The handler returns FAIL with the held stack and skips the mana sync as well.
		if(worldIn.field_73011_w.getDimension() == DimensionNexus.DIM_ID)
		{
			return ActionResult.newResult(EnumActionResult.FAIL, playerIn.func_184586_b(handIn));
		}
		else
		{
			// Mana is kept per world in a LordDataStorage keyed by the string form of the player's
			// func_110124_au(). The same key is passed to updateClient below, so the two must stay
			// identical.
			LordDataStorage<IMana> manaStorage = LordStorageAccessor.getMana(worldIn);
			IMana mana = manaStorage.get(playerIn.func_110124_au().toString());

			// With no mana record the rune does nothing and no storage is marked; control goes
			// straight to the parent handler.
			if(mana != null)
			{
				ItemStack stack = playerIn.func_184586_b(handIn);
				// Decoding relies on metadata = element + attribute*10 + material*100. For 213:
				// mat = 213/100 = 2 (CRYSTAL), att = 21 - 20 = 1 (U), element = 213 - 200 - 10 = 3
				// (FIRE). A digit beyond the length of its enum throws
				// ArrayIndexOutOfBoundsException here.
				EMaterial mat = EMaterial.values()[stack.func_77960_j() / 100];
				EAttribute att = EAttribute.values()[(stack.func_77960_j() / 10) - (mat.ordinal() * 10)];
				EElementType element = EElementType.values()[(stack.func_77960_j() - (mat.ordinal() * 100) - (att.ordinal() * 10))];

				// D and M runes are handed to the parent handler at once, before any research
				// check, mana cost or server-side storage sync.
				if(att.equals(EAttribute.D) || att.equals(EAttribute.M))
				{
					return super.func_77659_a(worldIn, playerIn, handIn);
				}

				// Without RUNESTONES research the whole spell block is skipped, but on the server
				// the storage is still marked and synced.
				if(EResearch.hasResearch(playerIn, EResearch.RUNESTONES))
				{
					// BLANK has no element (getElement would ask for index -1), so blank runes
					// only reach the sync step.
					if(!element.equals(EElementType.BLANK))
					{
						// The cost starts from ModHelper.manaWithDiscount on a base of 1000, drops
						// 50 per material ordinal and is clamped at zero. If the discount returned
						// 1000, STONE costs 1000, LORDIC 950 and CRYSTAL 900.
						int manaCost = ModHelper.manaWithDiscount(playerIn, element.getElement(), 1000);
						manaCost -= 50 * mat.ordinal();
						manaCost = Math.max(0, manaCost);
						// Only the current pool is checked here. Each branch below subtracts only
						// when its own target condition holds, so a miss or an unresearched
						// element leaves the pool unchanged.
						if(mana.getMana(element.getElement()) >= manaCost)
						{
							// Range grows with material: 40 for STONE, 80 for LORDIC, 120 for
							// CRYSTAL. The branches read result.field_72313_a directly, so this
							// call is expected to return a non-null result.
							RayTraceResult result = ModHelper.rayTrace(playerIn, 40 + mat.ordinal() * 40, 0.0F);

							// WATER, EARTH and FIRE each need their own element research on top of
							// RUNESTONES; AIR, LIGHT and DARK below have no such check. A missing
							// research makes this test false, the later element tests fail too,
							// and nothing is cast.
							if(element.equals(EElementType.WATER) && EResearch.hasResearch(playerIn, EResearch.WATER))
							{
								// Both the area spell and the block placement need a block hit.
								// Only a U rune has a path for a ray trace that hits no block.
								if(result.field_72313_a.equals(RayTraceResult.Type.BLOCK))
								{
									// O, which the tooltip labels Offensive, acts on every living
									// entity in a cube reaching 5 blocks each way from the hit
									// point.
									if(att.equals(EAttribute.O))
									{
										// The exact hit vector is floored into a block position,
										// so the cube corners are whole-block offsets of plus and
										// minus 5 from that block.
										BlockPos pos = new BlockPos(result.field_72307_f);
										List<Entity> list = worldIn.func_72839_b(playerIn, new AxisAlignedBB(pos.func_177973_b(new BlockPos(5, 5, 5)), pos.func_177971_a(new BlockPos(5, 5, 5))));
										for(Entity e : list)
										{
											// Non-living entities in the cube are ignored entirely
											// and get no particles.
											if(e instanceof EntityLivingBase)
											{
												((EntityLivingBase)e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);
												// The zero-amount hit from the player just above
												// runs on both sides. The potion or func_70015_d
												// effect runs only where field_72995_K is false.
												if(!worldIn.field_72995_K)
												{
													// Players are left untouched unless the server's
													// func_71219_W() is true. The continue also skips
													// the particle ring for that player.
													if(e instanceof EntityPlayer && !worldIn.func_73046_m().func_71219_W())
													{
														continue;
													}
													// Without STEAM research the target gets a 100-tick
													// effect at amplifier 3: hypotherm when ICE research
													// is held, frostbite otherwise. With STEAM it gets
													// func_70015_d(10) instead.
													if(!EResearch.hasResearch(playerIn, EResearch.STEAM))
													{
														((EntityLivingBase)e).func_70690_d(new PotionEffect(EResearch.hasResearch(playerIn, EResearch.ICE) ? MainClass.hypotherm : MainClass.frostbite, 100, 3));
													}
													else
													{
														((EntityLivingBase)e).func_70015_d(10);
													}
												}
												// The particle ring has 61 points, for angle 0, 3,
												// ..., 180, drawn on whichever side runs this code.
												// Math.sin and Math.cos read the integer angle as
												// radians.
												for(int angle = 0; angle <= 180; angle += 3)
												{
													// 0.8 * 2 / 3 is evaluated in double arithmetic,
													// giving a radius of about 0.533 around the entity's
													// position.
													double radius = 0.8 * 2 / 3;
													double x = e.field_70165_t + Math.sin(angle) * radius;
													double z = e.field_70161_v + Math.cos(angle) * radius;
													double y = e.field_70163_u + 0.35D;
													// Each particle starts 0.35 above field_70163_u with
													// an upward speed of 0.25 times field_70131_O, so a
													// value of 2 gives 0.5.
													e.func_130014_f_().func_175688_a(EnumParticleTypes.WATER_WAKE, x, y, z, 0.0D, 0.25D * e.field_70131_O, 0D, new int[0]);
												}
											}
										}
									}
									else
									{
										// Non-O water first tries the block that was hit. If
										// func_176200_f rejects it, the position steps back from
										// the hit point by one func_70040_Z() vector, toward the
										// caster.
										BlockPos pos = result.func_178782_a();
										if(!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
										{
											pos = new BlockPos(result.field_72307_f.func_178788_d(playerIn.func_70040_Z()));
										}
										// Placement happens only on the server, and only if the
										// chosen position passes func_176200_f or holds
										// Blocks.field_150350_a. Otherwise nothing is placed, yet
										// mana is still deducted below.
										if((worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c().equals(Blocks.field_150350_a)) && !worldIn.field_72995_K)
										{
											worldIn.func_175656_a(pos, Blocks.field_150358_i.func_176223_P());
											// func_184138_a receives the new state as both the old
											// and the new value, with flag 3, and func_175646_b
											// follows with a null second argument.
											worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
											worldIn.func_175646_b(pos, null);
										}
									}
									// The deduction sits outside the O / non-O split, so both
									// block-hit water spells pay the same single cost.
									mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
								}
								else if(att.equals(EAttribute.U))
								{
									// Reached only when the ray trace hit no block and the
									// attribute is U; a U rune aimed at a block takes the
									// placement branch above. func_76084_b is set to the negation
									// of func_72896_J(), on both sides.
									worldIn.func_72912_H().func_76084_b(!worldIn.func_72896_J());
									// When func_76059_o() reads false after the toggle,
									// func_76080_g is given 144000.
									if(!worldIn.func_72912_H().func_76059_o())
									{
										worldIn.func_72912_H().func_76080_g(144000);
									}
									// Mana is spent for this toggle even though no target was hit.
									mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
								}
							}
							else if(element.equals(EElementType.EARTH) && EResearch.hasResearch(playerIn, EResearch.EARTH))
							{
								// Earth is the only element here that accepts an entity hit as
								// well as a block hit.
								if(result.field_72313_a.equals(RayTraceResult.Type.ENTITY) || result.field_72313_a.equals(RayTraceResult.Type.BLOCK))
								{
									if(att.equals(EAttribute.O))
									{
										// The area spell uses the same floored hit point and
										// plus-or-minus-5 cube as the water version, with no
										// zero-amount hit first.
										BlockPos pos = new BlockPos(result.field_72307_f);
										List<Entity> list = worldIn.func_72839_b(playerIn, new AxisAlignedBB(pos.func_177973_b(new BlockPos(5, 5, 5)), pos.func_177971_a(new BlockPos(5, 5, 5))));
										for(Entity e : list)
										{
											if(e instanceof EntityLivingBase)
											{
												if(!worldIn.field_72995_K)
												{
													if(e instanceof EntityPlayer && !worldIn.func_73046_m().func_71219_W())
													{
														continue;
													}
													// Without METAL research the hit deals 4 earth
													// damage and adds potion id 19 for 100 ticks at
													// amplifier 1. With METAL it deals 12 and adds no
													// effect.
													if(!EResearch.hasResearch(playerIn, EResearch.METAL))
													{
														((EntityLivingBase)e).func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(playerIn), 4);
														((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(19), 100, 1));
													}
													else
													{
														((EntityLivingBase)e).func_70097_a(DamageSourceElemental.EARTHDAMAGE.from(playerIn), 12);
													}
												}
												// This is the same 61-point ring as the water spell,
												// with VILLAGER_HAPPY particles.
												for(int angle = 0; angle <= 180; angle += 3)
												{
													double radius = 0.8 * 2 / 3;
													double x = e.field_70165_t + Math.sin(angle) * radius;
													double z = e.field_70161_v + Math.cos(angle) * radius;
													double y = e.field_70163_u + 0.35D;
													e.func_130014_f_().func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, x, y, z, 0.0D, 0.25D * e.field_70131_O, 0D, new int[0]);
												}
											}
										}
										// Unlike water and fire, earth deducts inside each
										// sub-branch; each path still pays once.
										mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
									}
									else
									{
										// Only the server calls ModHelper.destroyBlockAsPlayer. It
										// passes the result's func_178782_a(), the caster's
										// func_180425_c() and the fixed arguments true, 3, true,
										// 10. Mana is spent on both sides regardless.
										if(!worldIn.field_72995_K)
											ModHelper.destroyBlockAsPlayer(playerIn, worldIn, result.func_178782_a(), playerIn.func_180425_c(), true, 3, true, 10);
										mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
									}
								}
							}
							else if(element.equals(EElementType.FIRE) && EResearch.hasResearch(playerIn, EResearch.FIRE))
							{
								// Fire, like water, needs a block hit for either attribute.
								if(result.field_72313_a.equals(RayTraceResult.Type.BLOCK))
								{
									if(att.equals(EAttribute.O))
									{
										BlockPos pos = new BlockPos(result.field_72307_f);
										// The same floored hit point and cube bound the fire area
										// spell.
										List<Entity> list = worldIn.func_72839_b(playerIn, new AxisAlignedBB(pos.func_177973_b(new BlockPos(5, 5, 5)), pos.func_177971_a(new BlockPos(5, 5, 5))));
										for(Entity e : list)
										{
											if(e instanceof EntityLivingBase)
											{
												// Damage and burning apply only where field_72995_K
												// is false, after the same player rule as the other
												// elements.
												if(!worldIn.field_72995_K)
												{
													if(e instanceof EntityPlayer && !worldIn.func_73046_m().func_71219_W())
													{
														continue;
													}
													// DRAGON research is checked first: it gives 12
													// damage plus func_70015_d(10), and it wins when
													// HELLFIRE is also held. Otherwise HELLFIRE gives 4
													// damage plus a 100-tick hellfire effect at
													// amplifier 3. With neither, the target takes 8
													// damage plus func_70015_d(4).
													if(!EResearch.hasResearch(playerIn, EResearch.DRAGON))
													{
														if(!EResearch.hasResearch(playerIn, EResearch.HELLFIRE))
														{
															((EntityLivingBase)e).func_70097_a(DamageSourceElemental.FIREDAMAGE.from(playerIn), 8);
															((EntityLivingBase)e).func_70015_d(4);
														}
														else
														{
															((EntityLivingBase)e).func_70097_a(DamageSourceElemental.FIREDAMAGE.from(playerIn), 4);
															((EntityLivingBase)e).func_70690_d(new PotionEffect(MainClass.hellfire, 100, 3));
														}
													}
													else
													{
														((EntityLivingBase)e).func_70097_a(DamageSourceElemental.FIREDAMAGE.from(playerIn), 12);
														((EntityLivingBase)e).func_70015_d(10);
													}
												}
												// The ring uses FLAME particles; the geometry
												// matches the other elements.
												for(int angle = 0; angle <= 180; angle += 3)
												{
													double radius = 0.8 * 2 / 3;
													double x = e.field_70165_t + Math.sin(angle) * radius;
													double z = e.field_70161_v + Math.cos(angle) * radius;
													double y = e.field_70163_u + 0.35D;
													e.func_130014_f_().func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.25D * e.field_70131_O, 0D, new int[0]);
												}
											}
										}
									}
									else
									{
										// This is the same placement search as the water block
										// spell, but the state placed is Blocks.field_150356_k's
										// default.
										BlockPos pos = result.func_178782_a();
										if(!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
										{
											pos = new BlockPos(result.field_72307_f.func_178788_d(playerIn.func_70040_Z()));
										}
										if((worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c().equals(Blocks.field_150350_a)) && !worldIn.field_72995_K)
										{
											worldIn.func_175656_a(pos, Blocks.field_150356_k.func_176223_P());
											worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
											worldIn.func_175646_b(pos, null);
										}
									}
									// One deduction covers both fire paths.
									mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
								}
							}
							else if(element.equals(EElementType.AIR))
							{
								// AIR has no element research check, so any RUNESTONES holder with
								// enough mana can cast it.
								if(result.field_72313_a.equals(RayTraceResult.Type.BLOCK))
								{
									if(att.equals(EAttribute.O))
									{
										BlockPos pos = new BlockPos(result.field_72307_f);
										// Without SELF research the spell moves entities around
										// the hit point. With SELF, the else branch launches the
										// caster instead.
										if(!EResearch.hasResearch(playerIn, EResearch.SELF))
										{
											List<Entity> list = worldIn.func_72839_b(playerIn, new AxisAlignedBB(pos.func_177973_b(new BlockPos(5, 5, 5)), pos.func_177971_a(new BlockPos(5, 5, 5))));
											for(Entity e : list)
											{
												if(e instanceof EntityLivingBase)
												{
													// vec points from the caster to the entity and is
													// normalised to length 1. The velocity below uses
													// its negated x and z, pulling targets toward the
													// caster horizontally. An entity due +x of the
													// caster gives vec (1, 0, 0) and an x change of -3
													// with OTHER research.
													Vec3d vec = e.func_174791_d().func_178788_d(playerIn.func_174791_d());
													vec = vec.func_72432_b();
													((EntityLivingBase)e).func_70097_a(DamageSource.func_76365_a(playerIn), 0);

													// OTHER research lifts targets by 4 on y with
													// horizontal factor 3. Without it the y change is -2
													// and the factor 2.
													if(EResearch.hasResearch(playerIn, EResearch.OTHER))
													{
														// Players are moved only on the server with
														// func_71219_W() true, followed by an
														// SPacketEntityVelocity to that player's connection.
														// The EntityPlayerMP cast depends on that
														// server-side check. Other living entities are moved
														// on whichever side runs this code.
														if(e instanceof EntityPlayer)
														{
															if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
															{
																((EntityLivingBase)e).func_70024_g(-vec.field_72450_a * 3, 4, -vec.field_72449_c * 3);
																((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
															}
														}
														else
														{
															((EntityLivingBase)e).func_70024_g(-vec.field_72450_a * 3, 4, -vec.field_72449_c * 3);
														}
													}
													else
													{
														// This applies the same player rule as above, with
														// the weaker vector.
														if(e instanceof EntityPlayer)
														{
															if(!worldIn.field_72995_K && worldIn.func_73046_m().func_71219_W())
															{
																((EntityLivingBase)e).func_70024_g(-vec.field_72450_a * 2, -2, -vec.field_72449_c * 2);
																((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
															}
														}
														else
														{
															((EntityLivingBase)e).func_70024_g(-vec.field_72450_a * 2, -2, -vec.field_72449_c * 2);
														}
													}

													// The ring uses SMOKE_LARGE particles and is drawn
													// for players too, even when they were not moved.
													for(int angle = 0; angle <= 180; angle += 3)
													{
														double radius = 0.8 * 2 / 3;
														double x = e.field_70165_t + Math.sin(angle) * radius;
														double z = e.field_70161_v + Math.cos(angle) * radius;
														double y = e.field_70163_u + 0.35D;
														e.func_130014_f_().func_175688_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 0.0D, 0.25D * e.field_70131_O, 0D, new int[0]);
													}
												}
											}
										}
										else
										{
											// The SELF launch takes the normalised direction from
											// the caster to the hit point, scaled by 2.4 on x and
											// z, with a fixed 1.0 on y. A hit straight along +z
											// gives (0, 1, 2.4). A target far above or below
											// shortens the horizontal push, because normalising is
											// done in 3D.
											Vec3d vec = result.field_72307_f.func_178788_d(playerIn.func_174791_d());
											vec = vec.func_72432_b();
											playerIn.func_70024_g(vec.field_72450_a * 2.4, 1.0D, vec.field_72449_c * 2.4);
											// On the server the caster is sent its own
											// SPacketEntityVelocity. The cast assumes playerIn is
											// an EntityPlayerMP whenever field_72995_K is false.
											if(!worldIn.field_72995_K)
												((EntityPlayerMP)playerIn).field_71135_a.func_147359_a(new SPacketEntityVelocity(playerIn));
										}
									}
									else
									{
										// D and M returned earlier, so only U reaches this branch.
										// It gives the caster potion ids 3, 8 and 1, each for 200
										// ticks at amplifier 3, on both sides, and still needs a
										// block hit.
										playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(3), 200, 3));
										playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(8), 200, 3));
										playerIn.func_70690_d(new PotionEffect(Potion.func_188412_a(1), 200, 3));
									}
									// One deduction covers all three air paths, including the SELF
									// launch.
									mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
								}
							}
							else if(element.equals(EElementType.LIGHT))
							{
								// LIGHT has no element research check and needs a block hit.
								if(result.field_72313_a.equals(RayTraceResult.Type.BLOCK))
								{
									if(att.equals(EAttribute.O))
									{
										// The area spell is bounded by the same floored hit point
										// and cube as the other elements.
										BlockPos pos = new BlockPos(result.field_72307_f);
										List<Entity> list = worldIn.func_72839_b(playerIn, new AxisAlignedBB(pos.func_177973_b(new BlockPos(5, 5, 5)), pos.func_177971_a(new BlockPos(5, 5, 5))));
										for(Entity e : list)
										{
											if(e instanceof EntityLivingBase)
											{
												if(!worldIn.field_72995_K)
												{
													if(e instanceof EntityPlayer && !worldIn.func_73046_m().func_71219_W())
													{
														continue;
													}
													// CORRUPTION is checked before CALM: CORRUPTION
													// gives 15 light damage, CALM 11, neither 5. Every
													// tier also calls func_184195_f(true) and adds
													// potion id 2 for 100 ticks at amplifier 3.
													if(!EResearch.hasResearch(playerIn, EResearch.CORRUPTION))
													{
														if(!EResearch.hasResearch(playerIn, EResearch.CALM))
														{
															((EntityLivingBase)e).func_70097_a(DamageSourceElemental.LIGHTDAMAGE.from(playerIn), 5);
															((EntityLivingBase)e).func_184195_f(true);
															((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
														}
														else
														{
															((EntityLivingBase)e).func_70097_a(DamageSourceElemental.LIGHTDAMAGE.from(playerIn), 11);
															((EntityLivingBase)e).func_184195_f(true);
															((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
														}
													}
													else
													{
														((EntityLivingBase)e).func_70097_a(DamageSourceElemental.LIGHTDAMAGE.from(playerIn), 15);
														((EntityLivingBase)e).func_184195_f(true);
														((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
													}
												}
												// The ring uses CLOUD particles and is drawn on both
												// sides.
												for(int angle = 0; angle <= 180; angle += 3)
												{
													double radius = 0.8 * 2 / 3;
													double x = e.field_70165_t + Math.sin(angle) * radius;
													double z = e.field_70161_v + Math.cos(angle) * radius;
													double y = e.field_70163_u + 0.35D;
													e.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, x, y, z, 0.0D, 0.25D * e.field_70131_O, 0D, new int[0]);
												}
											}
										}
									}
									else
									{
										// Only U reaches here, since D and M left earlier. It
										// writes 0 through func_76068_b on the world info, on both
										// sides.
										worldIn.func_72912_H().func_76068_b(0L);
									}
									// One deduction covers both light paths.
									mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
								}
							}
							else if(element.equals(EElementType.DARK))
							{
								// DARK also has no element research check and needs a block hit.
								if(result.field_72313_a.equals(RayTraceResult.Type.BLOCK))
								{
									if(att.equals(EAttribute.O))
									{
										BlockPos pos = new BlockPos(result.field_72307_f);
										List<Entity> list = worldIn.func_72839_b(playerIn, new AxisAlignedBB(pos.func_177973_b(new BlockPos(5, 5, 5)), pos.func_177971_a(new BlockPos(5, 5, 5))));
										for(Entity e : list)
										{
											if(e instanceof EntityLivingBase)
											{
												if(!worldIn.field_72995_K)
												{
													if(e instanceof EntityPlayer && !worldIn.func_73046_m().func_71219_W())
													{
														continue;
													}
													// VOID is checked first and gives 18 dark damage;
													// SHADOW gives 14; neither gives 8. VOID and SHADOW
													// add potion id 15 alongside id 2, each for 100
													// ticks at amplifier 3.
													if(!EResearch.hasResearch(playerIn, EResearch.VOID))
													{
														if(!EResearch.hasResearch(playerIn, EResearch.SHADOW))
														{
															((EntityLivingBase)e).func_70097_a(DamageSourceElemental.DARKDAMAGE.from(playerIn), 8);
															((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
														}
														else
														{
															((EntityLivingBase)e).func_70097_a(DamageSourceElemental.DARKDAMAGE.from(playerIn), 14);
															((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 100, 3));
															((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
														}
													}
													else
													{
														((EntityLivingBase)e).func_70097_a(DamageSourceElemental.DARKDAMAGE.from(playerIn), 18);
														((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(15), 100, 3));
														((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.func_188412_a(2), 100, 3));
													}
												}
												// The ring uses DRAGON_BREATH particles.
												for(int angle = 0; angle <= 180; angle += 3)
												{
													double radius = 0.8 * 2 / 3;
													double x = e.field_70165_t + Math.sin(angle) * radius;
													double z = e.field_70161_v + Math.cos(angle) * radius;
													double y = e.field_70163_u + 0.35D;
													e.func_130014_f_().func_175688_a(EnumParticleTypes.DRAGON_BREATH, x, y, z, 0.0D, 0.25D * e.field_70131_O, 0D, new int[0]);
												}
											}
										}
									}
									else
									{
										// Only U reaches here. It writes 13800 through
										// func_76068_b, on both sides.
										worldIn.func_72912_H().func_76068_b(13800L);
									}
									mana.setMana(element.getElement(), mana.getMana(element.getElement()) - manaCost);
								}
							}
						}
					}
				}

				// Every path that found a mana record and was not D or M gets here, whether or not
				// mana was spent. On the server the storage is marked with func_76185_a, and
				// updateClient sends the pool under the same key used for the lookup.
				if(!worldIn.field_72995_K)
				{
					manaStorage.func_76185_a();
					mana.updateClient(playerIn.func_184102_h(), playerIn.func_110124_au().toString());
				}
			}

			// After a cast the parent handler's result is returned, not a fixed SUCCESS.
			return super.func_77659_a(worldIn, playerIn, handIn);
		}
	}

	/**
	 * Client-only preview. It fires when field_72995_K is true, the entity is a player holding
	 * this stack in the main or off hand, and func_72820_D() is a multiple of 10.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		if(worldIn.field_72995_K && entityIn instanceof EntityPlayer && (((EntityPlayer)entityIn).func_184586_b(EnumHand.MAIN_HAND).equals(stack) || ((EntityPlayer)entityIn).func_184586_b(EnumHand.OFF_HAND).equals(stack)) && worldIn.func_72820_D() % 10 == 0)
		{
			// This is the same decoding as func_77659_a and func_77667_c, so all three copies of
			// the arithmetic must change together.
			EMaterial mat = EMaterial.values()[stack.func_77960_j() / 100];
			EAttribute att = EAttribute.values()[(stack.func_77960_j() / 10) - (mat.ordinal() * 10)];
			EElementType element = EElementType.values()[(stack.func_77960_j() - (mat.ordinal() * 100) - (att.ordinal() * 10))];

			// There is no preview for BLANK runes, or for U runes of AIR, DARK and LIGHT, whose
			// casts do not act on the aimed spot.
			if(!element.equals(EElementType.BLANK) && !(att.equals(EAttribute.U) && (element.equals(EElementType.AIR) || element.equals(EElementType.DARK) || element.equals(EElementType.LIGHT))))
			{
				// D and M runes skip the preview, matching their early return in func_77659_a.
				if(!att.equals(EAttribute.D) && !att.equals(EAttribute.M))
				{
					// 40 * (ordinal + 1) equals the 40 + ordinal * 40 range used in func_77659_a,
					// so the preview reaches exactly as far as the spell.
					RayTraceResult result = ModHelper.rayTrace((EntityPlayer)entityIn, 40 * (mat.ordinal() + 1), 0.0F);
					if(result.field_72313_a == RayTraceResult.Type.ENTITY)
					{
						// An entity hit gets potion id 24 for 10 ticks, renewed on each gated tick
						// while the aim holds.
						if(result.field_72308_g instanceof EntityLivingBase)
						{
							((EntityLivingBase)result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 10));
						}
					}
					else if(result.field_72313_a == RayTraceResult.Type.BLOCK)
					{
						// A block hit spawns one GlowParticle centred over the block at x + 0.5, y
						// + 1.35, z + 0.5, with the fixed arguments 0.4F, 0.8F, 0, 1.0F, false,
						// false, 0.5F.
						Minecraft.func_71410_x().field_71452_i.func_78873_a(new GlowParticle(worldIn, result.func_178782_a().func_177958_n() + (1D / 2D), result.func_178782_a().func_177956_o() + 1.35D, result.func_178782_a().func_177952_p() + (1D / 2D), 0.4F, 0.8F, 0, 1.0F, false, false, 0.5F));
					}
				}
			}
		}
		// The parent method runs every time, whether or not a preview was drawn.
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	/**
	 * Builds super.func_77658_a() followed by _element_attribute_material in lower case; metadata
	 * 213 gives the suffix _fire_u_crystal. func_77624_a searches this string for the attribute
	 * segment.
	 */
	@Override
	@Nonnull
	public String func_77667_c(ItemStack stack)
	{
		// metadata = element + attribute * 10 + material * 100
		int mat = stack.func_77960_j() / 100;
		int att = (stack.func_77960_j() / 10) - (mat * 10);
		// Subtracting the two higher digits leaves the units digit: 213 - 200 - 10 = 3.
		int element = (stack.func_77960_j() - (mat * 100) - (att * 10));
		return super.func_77658_a() + "_" + EElementType.values()[element].toString().toLowerCase() + "_" + EAttribute.values()[att].toString().toLowerCase() + "_" + EMaterial.values()[mat].toString().toLowerCase();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Parent tooltip lines come first, and the attribute label is appended after them.
		super.func_77624_a(stack, worldIn, tooltip, flagIn);

		// The tests run in the order O, U, D, M and stop at the first match, rebuilding the name
		// each time. A name with none of the four segments adds no label.
		if(func_77667_c(stack).contains("_o_"))
		{
			tooltip.add("Offensive");
		}
		else if(func_77667_c(stack).contains("_u_"))
		{
			tooltip.add("Utility");
		}
		else if(func_77667_c(stack).contains("_d_"))
		{
			tooltip.add("Defensive");
		}
		else if(func_77667_c(stack).contains("_m_"))
		{
			tooltip.add("Ultimate");
		}
	}

	/**
	 * Stacks are added element first, then attribute, then material. M (a == 3) is listed only for
	 * CRYSTAL (m == 2) and non-BLANK elements (e != 0). That gives 7*3*3 = 63 stacks plus 6 M
	 * runes, 69 in all, matching the 69 variants in initModel.
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Stacks are added only when the requested tab is this item's own func_77640_w().
		if(tab.equals(this.func_77640_w()))
		{
			for(int e = 0; e < EElementType.values().length; ++e)
			{
				for(int a = 0; a < EAttribute.values().length; ++a)
				{
					for(int m = 0; m < EMaterial.values().length; ++m)
					{
						if((a == 3 && m == 2 && e != 0) || a != 3)
						{
							// e + a*10 + m*100 is the inverse of the decoding used elsewhere; e =
							// 3, a = 1, m = 2 gives 213.
							items.add(new ItemStack(this, 1, e + (a * 10) + (m * 100)));
						}
					}
				}
			}
		}
	}

	/**
	 * Registers a model variant for every stack func_150895_a can produce, then maps each stack to
	 * a location built from its own name.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel()
	{
		// Any exception while building or registering the locations is swallowed, leaving the rest
		// of the registration undone with nothing reported.
		try
		{
			// Each location is lordcraft: plus func_77658_a() without its first five characters,
			// then the lower-cased element, attribute and material, with the inventory variant.
			// There are 21 entries per material for O, U and D, plus six CRYSTAL M entries without
			// BLANK.
			ModelBakery.registerItemVariants(this, 
					new ResourceLocation[] {
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.STONE.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.LORDIC.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.O.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.U.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.BLANK.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.D.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),

							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.WATER.toString().toLowerCase() + "_" + EAttribute.M.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.EARTH.toString().toLowerCase() + "_" + EAttribute.M.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.FIRE.toString().toLowerCase() + "_" + EAttribute.M.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.AIR.toString().toLowerCase() + "_" + EAttribute.M.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.LIGHT.toString().toLowerCase() + "_" + EAttribute.M.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory"),
							new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_" + EElementType.DARK.toString().toLowerCase() + "_" + EAttribute.M.toString().toLowerCase() + "_" + EMaterial.CRYSTAL.toString().toLowerCase(), "inventory")
							}
					);

			// Each stack resolves to lordcraft: plus its func_77977_a() minus the first five
			// characters, the same cut used for the registered names above.
			ModelLoader.setCustomMeshDefinition(this, stack ->
			{
				return new ModelResourceLocation("lordcraft:" + stack.func_77977_a().substring(5), "inventory");
			});
		}
		catch(Exception e)
		{
			//IGNORE!
		}
	}

	/**
	 * The ordinal is the units digit of the metadata. Reordering or inserting constants changes
	 * the meaning of every existing stack and of the e != 0 test in func_150895_a.
	 */
	public static enum EElementType
	{
		BLANK,
		WATER,
		EARTH,
		FIRE,
		AIR,
		LIGHT,
		DARK;

		/**
		 * WATER maps to EElements index 0, EARTH to 1, and so on up to DARK at 5. BLANK would ask
		 * for index -1 and throw, which is why func_77659_a rules out BLANK before calling this.
		 */
		public EElements getElement()
		{
			return EElements.values()[this.ordinal() - 1];
		}
	}

	/**
	 * The ordinal is the tens digit. The tooltip matches the lower-cased names as _o_, _u_, _d_
	 * and _m_, and func_150895_a treats ordinal 3 as M.
	 */
	public static enum EAttribute
	{
		O,
		U,
		D,
		M
	}

	/**
	 * The ordinal is the hundreds digit and also scales the spell: each step adds 40 to the
	 * ray-trace range and takes 50 off the mana cost. func_150895_a treats ordinal 2 as CRYSTAL.
	 */
	public static enum EMaterial
	{
		STONE,
		LORDIC,
		CRYSTAL
	}
}
