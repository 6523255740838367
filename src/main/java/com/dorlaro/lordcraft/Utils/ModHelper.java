/*
 * Static helpers shared across the mod. They advance lord dialogues into quest, level and mana
 * changes, search inventory slots and merge stacks, and compare stacks with a 32767 damage
 * wildcard. They also place and break blocks, emit particle rings, draw textured lines for the
 * book GUI and load the energy-value config file. Every member is static, and the static blocks
 * fix the path separator and the element-to-research map when the class loads. Each quest write
 * made on the server side is followed at once by updateClient so the client copy matches.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.LordArmour;
import com.dorlaro.lordcraft.Items.SoulCrystal;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.Entity.LordSpirit;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.Networking.Particles.PosMessage;
import com.dorlaro.lordcraft.Utils.Networking.Particles.PosMessageS;
import com.dorlaro.lordcraft.Utils.Quests.CollectionQuest;
import com.dorlaro.lordcraft.Utils.Quests.ETriggerTypes;
import com.dorlaro.lordcraft.Utils.Quests.Quest;
import com.dorlaro.lordcraft.Utils.Quests.SlayerQuest;
import com.dorlaro.lordcraft.Utils.Quests.SpellStage;
import com.dorlaro.lordcraft.Utils.Quests.Stage;
import com.dorlaro.lordcraft.Utils.Quests.TriggerQuest;
import com.dorlaro.lordcraft.Utils.Quests.TriggerStage;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.AdvancementCommand;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.items.IItemHandler;

public class ModHelper {

	public static HashMap<EResearch, ItemStack> resIcons;
	public static HashMap<String, ItemStack> passiveIcons;
	/**
	 * Path separator for building file paths: a backslash by default, swapped by the static block
	 * below when os.name lacks "win".
	 */
	public static String slashes = "\\";
	static{
		if(!System.getProperty("os.name").toLowerCase().contains("win")){
			slashes = "/";//if it isnt windows use unix forward slashes
		}
	}
	/**
	 * Words searched for in a block's unlocalised or display name by both earthCheck methods. The
	 * array index is the rank and a lower index wins, so "diamond" at 0 is highest and "dirt" at
	 * 27 is lowest; reordering entries changes every earthCheck result.
	 */
	public static String[] oreNames = { "diamond", "magmite", "emerald", "platinum", 
										"shiny", "gold", "uranium", "yellorium", 
										"resonating", "silver", "lead", "osmium", 
										"nickel", "crystal", "redstone", "lapis", 
										"iron", "copper", "tin", "coal", 
										"lava", "ore", "clay", "gravel", 
										"sand", "stone", "grass", "dirt"};//common ore words
	/**
	 * Six rows of three researches. canCast picks the row by an EElements ordinal, so the enum
	 * order must line up with these rows, and column 0 is the research every cast needs.
	 */
	public static EResearch[][] researches = {{EResearch.WATER, EResearch.STEAM, EResearch.ICE}, 
											  {EResearch.EARTH, EResearch.METAL, EResearch.PLANT}, 
											  {EResearch.FIRE, EResearch.DRAGON, EResearch.HELLFIRE}, 
											  {EResearch.AIR, EResearch.OTHER, EResearch.SELF}, 
											  {EResearch.LIGHT, EResearch.CALM, EResearch.CORRUPTION}, 
											  {EResearch.DARK, EResearch.SHADOW, EResearch.VOID}};
	/**
	 * One shared instance used by randomSelect for all callers.
	 */
	public static Random rand = new Random();
	
	/**
	 * Filled once at class load by the static block below, with one research for each of the six
	 * elements listed.
	 */
	public static HashMap<EElements, EResearch> tier2 = new HashMap<EElements, EResearch>();
	static{
		tier2.put(EElements.WATER, EResearch.ICE);
		tier2.put(EElements.EARTH, EResearch.PLANT);
		tier2.put(EElements.FIRE, EResearch.HELLFIRE);
		tier2.put(EElements.AIR, EResearch.SELF);
		tier2.put(EElements.LIGHT, EResearch.CORRUPTION);
		tier2.put(EElements.DARK, EResearch.SHADOW);
	}
	
	/**
	 * Picks a uniformly random element; an empty list makes nextInt(0) throw
	 * IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> T randomSelect(List<T> selection){
		int index = rand.nextInt(selection.size());
		return selection.get(index);
	}
	/**
	 * Resolves the advancement with id lordcraft:research_unlocked on the given server; any
	 * failure during the lookup yields null instead of an exception.
	 */
	public static Advancement getResearchAdv(MinecraftServer server){
		try {
			return AdvancementCommand.func_192551_a(server, "lordcraft:research_unlocked");
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Runs on the server side only, when field_72995_K is false. It awards the "impossible"
	 * criterion of the research advancement and then takes it away again, leaving the advancement
	 * incomplete so a later call can award it once more. A player that is not an EntityPlayerMP
	 * ends in the swallowed exception.
	 */
	public static void applyResearch(EntityPlayer p){
		if(!p.field_70170_p.field_72995_K){
			try{
				((EntityPlayerMP)p).func_192039_O().func_192750_a(getResearchAdv(p.func_184102_h()), "impossible");
				((EntityPlayerMP)p).func_192039_O().func_192744_b(getResearchAdv(p.func_184102_h()), "impossible");
			}catch(Exception e){};
		}
	}
	/**
	 * Returns the slot holding the largest stack that compareStacks matches against stack, or -1
	 * if none. On equal counts the earlier slot is kept because the test is a strict less-than.
	 * Example: matches of 12 in slot 3 and 40 in slot 7 give 7.
	 */
	public static int getBiggestSlotFor(EntityPlayer playerIn, ItemStack stack)
    {
        int j = -1;

        for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); ++i)
        {
            ItemStack stack1 = playerIn.field_71071_by.func_70301_a(i);
            if (!stack1.func_190926_b() && ModHelper.compareStacks(stack1, stack) && (j == -1 || playerIn.field_71071_by.func_70301_a(j).func_190916_E() < stack1.func_190916_E()))
            {
            	j = i;
            }
        }

        return j;
    }
	/**
	 * Like getBiggestSlotFor, but the largest match must also hold at least stack's count. Asking
	 * for 16 when the biggest match has 12 returns -1, even if several slots together would hold
	 * 16.
	 */
	public static int getBiggestSlotFor2(EntityPlayer playerIn, ItemStack stack)
	{
		int i = ModHelper.getBiggestSlotFor(playerIn, stack);
		if(i == -1){
			return i;
		}
		return playerIn.field_71071_by.func_70301_a(i).func_190916_E() >= stack.func_190916_E() ? i : -1;
	}
	/**
	 * Null is never hurtable and non-players always are; a player target depends on the server's
	 * PvP setting, read through the entity's world.
	 */
	public static boolean canHurt(EntityLivingBase e) {
		if (e == null) {
			return false;
		}
		return !(e instanceof EntityPlayer) || e.func_130014_f_().func_73046_m().func_71219_W();
	}
	/**
	 * Needs the base research of the element's row plus either of the other two in that row.
	 * Example: with row {WATER, STEAM, ICE}, WATER and ICE allow casting, but STEAM and ICE alone
	 * do not.
	 */
	public static boolean canCast(EntityPlayer p, EElements spell) {
		return EResearch.hasResearch(p, researches[spell.ordinal()][0]) && (EResearch.hasResearch(p, researches[spell.ordinal()][1]) || 
				EResearch.hasResearch(p, researches[spell.ordinal()][2]));
	}
	
	/**
	 * Advances a lord conversation after the player picks option i in the container. cont.lordNum
	 * selects the branch and, through EElements.values(), the element whose quest is touched,
	 * while cont.dialogueId is the current node. Quest, level, research and mana writes only
	 * happen when field_72995_K is false, but dialogueId changes and closing the screen with
	 * func_71053_j are not side-guarded. Many nodes advance by appending a digit with +=, so
	 * "convM3" plus 2 becomes "convM32". Check order matters because a later check can see an id
	 * an earlier one just wrote.
	 */
	public static void runCode(EntityPlayer p, QuestContainer cont, int i) {
		if(cont.lordNum == 0){
			// conv111 moves to conv112 only on option 0; any other option leaves the id unchanged.
			if(cont.dialogueId.equals("conv111")){
				if(i == 0){
					cont.dialogueId = "conv112";
				}
			}else if(cont.dialogueId.equals("conv112")){
				if(i == 0){
					if(!p.func_130014_f_().field_72995_K){
						// The spell focus is inserted just before the last reward, so the
						// generated rewards list must hold at least one entry; adding at index -1
						// would throw.
						Quest q = Quest.generateSlayerQuest(EElements.values()[cont.lordNum], p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(EElements.values()[cont.lordNum]));
						q.rewards.add(q.rewards.size()-1, new ItemStack(EItems.SPELL_FOCUS.getItem()));
						p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).setQuest(EElements.values()[cont.lordNum], q);
						p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateClient();
					}
					// Appends "1", so conv112 becomes conv1121.
					cont.dialogueId += 1;
				}
			}else if(cont.dialogueId.equals("convM111") || cont.dialogueId.equals("convM121")){
				if(i == 0){
					cont.dialogueId = "convM1";
				}
			}
			// These checks are separate ifs, not else-ifs, so they also see an id written above.
			// convML11 returns straight away so that the convML12 handler runs on the next call
			// rather than in this one.
			if(cont.dialogueId.equals("convML11")){
				if(i == 0){
					cont.dialogueId = "convML12";
					return;
				}
			}
			// Reached on any call while the id is convML12, whatever the option. It issues a level
			// quest sized by the player's lord level in this element and closes the screen.
			if(cont.dialogueId.equals("convML12")){
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[(int)cont.lordNum];
					quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
					quests.updateClient();
				}
				p.func_71053_j();
				return;
			}
			// Same level-quest grant, but the dialogue continues at convML21 instead of closing.
			if(cont.dialogueId.equals("convML2")){
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[(int)cont.lordNum];
					quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
					quests.updateClient();
				}
				cont.dialogueId = "convML21";
			}
			// convML3, convML4, convML51 and convML6 each repeat the level-quest grant and close
			// the screen.
			if(cont.dialogueId.equals("convML3")){
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[(int)cont.lordNum];
					quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
					quests.updateClient();
				}
				p.func_71053_j();
			}
			if(cont.dialogueId.equals("convML4")){
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[(int)cont.lordNum];
					quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
					quests.updateClient();
				}
				p.func_71053_j();
			}
			if(cont.dialogueId.equals("convML51")){
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[(int)cont.lordNum];
					quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
					quests.updateClient();
				}
				p.func_71053_j();
			}
			if(cont.dialogueId.equals("convML6")){
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[(int)cont.lordNum];
					quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
					quests.updateClient();
				}
				p.func_71053_j();
			}
		}else if(cont.lordNum == 1){
			// Lord 1: any of the three opening nodes leads to conv2 on option 0.
			if(cont.dialogueId.equals("conv11") || cont.dialogueId.equals("conv12") || cont.dialogueId.equals("conv13")){
				if(i == 0){
					cont.dialogueId = "conv2";
				}
			}else if(cont.dialogueId.equals("conv21")){
				if(i == 0){
					if(!p.field_70170_p.field_72995_K){
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						EElements e = EElements.values()[(int) cont.lordNum];
						Quest q = Quest.generateSlayerQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e));
						// A spell focus with damage value 1 is this lord's extra reward, placed
						// before the last generated reward.
						q.rewards.add(q.rewards.size()-1, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 1));
						quests.setQuest(e, q);
						quests.updateClient();
					}
					p.func_71053_j();
				}
			}else if(cont.dialogueId.contains("convML")){
				if(i == 0){
					if(!p.field_70170_p.field_72995_K){
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						EElements e = EElements.values()[(int)cont.lordNum];
						quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
						quests.updateClient();
					}
					p.func_71053_j();
				}
			}
		}else if(cont.lordNum == 3){
			// Lord 3 moves on without checking the option: conv1 goes to conv12, then conv12 or
			// conv11 goes to conv111 along with a slayer quest carrying a spell focus of damage
			// value 3.
			if(cont.dialogueId.equals("conv1")){
				cont.dialogueId = "conv12";
			}else if(cont.dialogueId.equals("conv12") || cont.dialogueId.equals("conv11")){
				cont.dialogueId = "conv111";
				if(!p.field_70170_p.field_72995_K){
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					EElements e = EElements.values()[cont.lordNum];
					Quest q = Quest.generateSlayerQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e));
					q.rewards.add(q.rewards.size()-1, new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 3));
					quests.setQuest(e, q);
					quests.updateClient();
				}
			}else if(cont.dialogueId.contains("convML")){
				if(i == 0){
					if(!p.field_70170_p.field_72995_K){
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						EElements e = EElements.values()[(int)cont.lordNum];
						quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
						quests.updateClient();
					}
					p.func_71053_j();
				}
			}else if(cont.dialogueId.contains("convM11")){
				cont.dialogueId = "convM1";
			}
		}else if(cont.lordNum == 2){
			// conv12 branches on the option: 0 leads to conv11 and 1 to conv112, while any other
			// option leaves the id as is.
			if(cont.dialogueId.equals("conv12")){
				if(i == 0){
					cont.dialogueId = "conv11";
				}else if(i == 1){
					cont.dialogueId = "conv112";
				}
			}else if(cont.dialogueId.equals("conv111")){
				// Starts the first main fire quest: collect one soul crystal prepared by
				// SoulCrystal.initStack, rewarded with a loot cache (damage 1) and a spell focus
				// (damage 2). The same quest is built again under convM3 option 1 at level 0, so
				// the two must be changed together.
				if(!p.func_130014_f_().field_72995_K){
					ItemStack soulCrystal = new ItemStack(EItems.SOUL_CRYSTAL.getItem());
					SoulCrystal.initStack(soulCrystal, 0, true);
					Quest q = new CollectionQuest(EElements.FIRE, soulCrystal, 1, wrap(new Object[]{new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 1), 
																											  new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 2)}));
					q.isMain = true;
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					quests.setQuest(EElements.FIRE, q);
					quests.updateClient();
				}
				p.func_71053_j();
			}else if(cont.dialogueId.equals("convM2")){
				if(!p.field_70170_p.field_72995_K){
					EnumFacing face = p.func_174811_aO().func_176734_d();
					Entity e = new LordSpirit(p.field_70170_p);
					BlockPos d = p.func_180425_c();
					d = d.func_177967_a(face, 8);
					e.func_70107_b(d.func_177958_n(), d.func_177956_o()+1, d.func_177952_p());
					p.func_130014_f_().func_72838_d(e);
				}
				cont.dialogueId = "convM22";
			}else if(cont.dialogueId.equals("convM3")){
				if(i == 0){
					{
						// Turn-in path, taken only while fire level is below 4. With no quest the
						// id gets 4 appended (convM34), an unfinished quest appends 1 (convM31)
						// and a finished one appends 2 (convM32). At level 4 or more the id stays
						// convM3, and the shared handler at the end of the method takes over.
						EElements e = EElements.values()[cont.lordNum];
						ILordLevel level = (ILordLevel)p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						if(level.getLevel(EElements.FIRE) < 4){
							Quest q = quests.getQuest(e);
							if(q != null){
								if(q.isComplete(p)){
									if(!p.func_130014_f_().field_72995_K){
										quests.completeQuest(e);
										quests.updateClient();
										// Completing a quest whose first stage is a SpellStage
										// skips the level-up. Otherwise fire xp resets to 0, the
										// level rises by one, and max mana grows by 25 and is
										// refilled, so max 100 becomes 125 with mana 125. The mana
										// storage is then marked dirty with func_76185_a so the
										// change is saved, and synced to the client.
										if(!(q.stages.get(0) instanceof SpellStage)){
											level.setXp(EElements.FIRE, 0);
											level.setLevel(EElements.FIRE, level.getLevel(EElements.FIRE)+1);
											IMana mana = (IMana)LordStorageAccessor.getMana(p.field_70170_p).get(p.func_110124_au().toString());
											mana.setMaxMana(mana.getMaxMana() + 25);
											mana.setMana(mana.getMaxMana());
											LordStorageAccessor.getMana(p.field_70170_p).func_76185_a();
											mana.updateClient(p.func_184102_h(), p.func_110124_au().toString());
										}
										level.updateClient();
									}
									cont.dialogueId += 2;
								}else{
									cont.dialogueId += 1;
								}
							}else{
								cont.dialogueId += 4;
							}
						}
					}
				}else if(i == 1){
					// Option 1 asks for the next main quest, but only when no fire quest is held.
					// Level 0 builds the soul-crystal quest and appends 3 (convM33), and levels 1
					// to 3 jump to convMQ1 to convMQ3. The convMQ handler below builds that quest
					// on the following call; at level 4 or more nothing changes here.
					IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
					if(quests.getQuest(EElements.FIRE) == null){
						ILordLevel level = (ILordLevel)p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
						int lvl = level.getLevel(EElements.FIRE);
						switch(lvl){
						case 0:
							if(!p.field_70170_p.field_72995_K){
								ItemStack soulCrystal = new ItemStack(EItems.SOUL_CRYSTAL.getItem());
								SoulCrystal.initStack(soulCrystal, 0, true);
								Quest q = new CollectionQuest(EElements.FIRE, soulCrystal, 1, wrap(new Object[]{new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 1), 
								  																				new ItemStack(EItems.SPELL_FOCUS.getItem(), 1, 2)}));
								q.isMain = true;
								quests.setQuest(EElements.FIRE, q);
								quests.updateClient();
							}
							cont.dialogueId += 3;
							return;
						case 1:
							cont.dialogueId = "convMQ1";
							return;
						case 2:
							cont.dialogueId = "convMQ2";
							return;
						case 3:
							cont.dialogueId = "convMQ3";
							return;
						}
					}
				}
			}else if(cont.dialogueId.contains("convMQ")){
				ILordLevel level = (ILordLevel)p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
				int lvl = level.getLevel(EElements.FIRE);
				switch(lvl){
				case 1:
					if(!p.func_130014_f_().field_72995_K){
						Quest q = new TriggerQuest(EElements.FIRE, ETriggerTypes.IGNIS_ANCHOR, 1, wrap(new Object[]{new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 1)}));
						q.isMain = true;
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						quests.setQuest(EElements.FIRE, q);
						quests.updateClient();
					}
					p.func_71053_j();
					return;
				case 2:
					if(!p.func_130014_f_().field_72995_K){
						Quest q = new SlayerQuest(EElements.FIRE, EntityWither.class, 1, wrap(new Object[]{new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 2)}));
						q.isMain = true;
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						quests.setQuest(EElements.FIRE, q);
						quests.updateClient();
					}
					p.func_71053_j();
					return;
				case 3:
					if(!p.func_130014_f_().field_72995_K){
						EResearch.addResearch(p, EResearch.VOID_MATTER);
						EResearch.updateClient(p);
						Quest q = new CollectionQuest(EElements.FIRE, new ItemStack(EItems.PURPLE_MATTER.getItem()), 1, wrap(new Object[]{new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 2), 
								  																				new ItemStack(EItems.PURPLE_MATTER.getItem())}));
						q.isMain = true;
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						quests.setQuest(EElements.FIRE, q);
						quests.updateClient();
					}
					p.func_71053_j();
					return;
				}
			}else if(cont.dialogueId.contains("convML")){
				if(i == 0){
					if(!p.field_70170_p.field_72995_K){
						IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
						EElements e = EElements.values()[(int)cont.lordNum];
						quests.setQuest(e, Quest.generateLevelQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
						quests.updateClient();
					}
					p.func_71053_j();
				}
			}
		}
		// Shared turn-in and random-quest node, run after the lord-specific block and only if the
		// id is still exactly convM3. For lord 2 that happens at fire level 4 or more, or when
		// option 1 is picked while a fire quest is held. Option 0: no quest appends 4, an
		// unfinished one appends 1, and a finished one is completed and appends 2. Option 1: an
		// existing quest appends 1; otherwise a random quest for the element's level is issued and
		// 3 is appended.
		if(cont.dialogueId.equals("convM3")){
			EElements e = EElements.values()[cont.lordNum];
			IQuest quests = (IQuest)p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
			if(i == 0){
				if(quests.getQuest(e) != null){
					if(quests.getQuest(e).isComplete(p)){
						if(!p.func_130014_f_().field_72995_K){
							quests.completeQuest(e);
							quests.updateClient();
							p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).updateClient();
						}
						cont.dialogueId += 2;
					}else{
						cont.dialogueId += 1;
					}
				}else{
					cont.dialogueId += 4;
				}
			}else if(i == 1){
				if(quests.getQuest(e) != null){
					cont.dialogueId += 1;
				}else{
					if(!p.func_130014_f_().field_72995_K){
						quests.setQuest(e, Quest.generateRandomQuest(e, p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(e)));
						quests.updateClient();
					}
					cont.dialogueId += 3;
				}
			}
		}
	}
	/**
	 * Packs the player's block position and the data into one underscore-separated string and
	 * sends it to every client in the player's dimension. For example, handle "burst", position
	 * (10, 64, -3) and data 2 give "burst_10_64_-3_2". data must not be null because toString is
	 * called on it.
	 */
	public static void sendPosMessageToClients(EntityPlayer player, String handle, Object data) {
		PosMessageS.sendToAllInDimension(new PosMessage(handle+"_"+player.func_180425_c().func_177958_n()+"_"+player.func_180425_c().func_177956_o()+"_"+player.func_180425_c().func_177952_p()+"_"+data.toString()), player.func_130014_f_().field_73011_w.getDimension());
	}
	/**
	 * On the client this reads ClientProxy.control directly; on the server it reads the flag kept
	 * in MainClass.controller under the player's UUID string. Any exception while reading gives
	 * false.
	 */
	public static boolean isAlternate(EntityPlayer player){
		try{
			return (player.field_70170_p.field_72995_K && ClientProxy.control.func_151470_d()) || (!player.field_70170_p.field_72995_K && MainClass.controller.get(player.func_110124_au().toString()));
		}catch(Exception e){
			return false;
		}
	}
	/**
	 * Upper-cases only the first character; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String capitaliseFirst(String s){
		return s.substring(0,1).toUpperCase()+s.substring(1);
	}
	/**
	 * Returns the first non-empty slot that compareItemStacks matches, or -1. The query is passed
	 * as stack1, so the 32767 wildcard applies to the inventory stack's damage, not to the
	 * query's.
	 */
	public static int getSlotFor(EntityPlayer player, ItemStack stack){
		for(int i = 0; i<player.field_71071_by.func_70302_i_(); i++){
			if(!player.field_71071_by.func_70301_a(i).func_190926_b() && compareItemStacks(stack, player.field_71071_by.func_70301_a(i))){
				return i;
			}
		}
		return -1;
	}
	/**
	 * Same first-match scan, but matching on the item alone, so any damage value counts.
	 */
	public static int getSlotForIgnoreMeta(EntityPlayer player, ItemStack stack){
		for(int i = 0; i<player.field_71071_by.func_70302_i_(); i++){
			if(!player.field_71071_by.func_70301_a(i).func_190926_b() && compareItemStacksIgnoreMeta(stack, player.field_71071_by.func_70301_a(i))){
				return i;
			}
		}
		return -1;
	}
	/**
	 * Returns the best oreNames index found in the block's unlocalised or display name, but only
	 * if it beats mostValue, where lower is better and -1 means none yet. The scan stops as soon
	 * as x reaches mostValue. Example: mostValue 5 (gold) with an iron ore block gives 5 because
	 * iron sits at 16, while a diamond block gives 0.
	 */
	public static int earthCheck(int mostValue, IBlockState state){
		Block b = state.func_177230_c();
		int meta = b.func_176201_c(state);
		for(int x = 0; x<oreNames.length; x++){
			if(x < mostValue || mostValue == -1){
				if(b.func_149739_a().toLowerCase().contains(oreNames[x]) || new ItemStack(b, 1, meta).func_82833_r().toLowerCase().contains(oreNames[x])){
					return x;
				}
			}else{
				return mostValue;
			}
		}
		return mostValue;
	}
	/**
	 * Keeps the three best distinct ranks in values, with slot 0 the best and -1 meaning empty.
	 * The block's best-ranked word is inserted and worse entries shift down, and the passed array
	 * itself is changed and returned. Example: [5, -1, -1] plus an iron block gives [5, 16, -1],
	 * then a diamond block gives [0, 5, 16]. A rank already present leaves the array unchanged.
	 */
	public static int[] earthCheck(int[] values, IBlockState state){
		//0 is highest, 2 is lowest
		Block b = state.func_177230_c();
		int meta = b.func_176201_c(state);
		int[] toReturn = values;
		for(int x = 0; x<oreNames.length; x++){
			if(b.func_149739_a().toLowerCase().contains(oreNames[x]) || new ItemStack(b, 1, meta).func_82833_r().toLowerCase().contains(oreNames[x])){
				if(toReturn[0] >= x || toReturn[0] == -1){
					if(toReturn[0] == x){
						return toReturn;
					}else{
						toReturn[2] = toReturn[1];
						toReturn[1] = toReturn[0];
						toReturn[0] = x;
						return toReturn;
					}
				}else if(toReturn[1] >= x || toReturn[1] == -1){
					if(toReturn[1] == x){
						return toReturn;
					}else{
						toReturn[2] = toReturn[1];
						toReturn[1] = x;
						return toReturn;
					}
				}else if(toReturn[2] >= x || toReturn[2] == -1){
					toReturn[2] = x;
					return toReturn;
				}
			}
		}
		return toReturn;
	}
	/**
	 * Tries plain equality through indexOf first, then listIndexOf, which also accepts entries
	 * that EResearch.matches reports.
	 */
	public static boolean listContains(ArrayList<EResearch> list, EResearch object){
		return list.indexOf(object) >= 0 || listIndexOf(list, object) >= 0;
	}
	/**
	 * Linear scan for the first index equal to object or accepted by object.matches; a null object
	 * finds the first null entry, and -1 means nothing qualified.
	 */
	public static int listIndexOf(ArrayList<EResearch> list, EResearch object){
		if(object == null){
			for(int i = 0; i<list.size(); i++){
				if(list.get(i) == null){
					return i;
				}
			}
		}else{
			for(int i = 0; i<list.size(); i++){
				if(object.equals(list.get(i)) || object.matches(list.get(i))){
					return i;
				}
			}
		}
		return -1;
	}
	/**
	 * Bresenham line between (x0, y0) and (x1, y1); note the parameter order is x0, x1, y0, y1.
	 * Shallow lines step along x in plotLineLow and steep ones along y in plotLineHigh. Endpoints
	 * are swapped where needed so each plot loop always counts upward.
	 */
	public static void drawLine(BookGuiContainer cont, int x0, int x1, int y0, int y1){
		if (Math.abs(y1 - y0) < Math.abs(x1 - x0)){
	        if (x0 > x1)
	        	plotLineLow(cont, x1, y1, x0, y0);
	        else
	            plotLineLow(cont, x0, y0, x1, y1);
	    }
	    else{
	        if (y0 > y1)
	            plotLineHigh(cont, x1, y1, x0, y0);
	        else
	            plotLineHigh(cont, x0, y0, x1, y1);
	    }
	}
	/**
	 * Shallow-line case (|dy| < |dx|, x0 <= x1): draws one pixel per column from x0 up to, but not
	 * including, x1. D is the Bresenham error term; for dx 4 and dy 2 the rows drawn are y0, y0,
	 * y0+1, y0+1.
	 */
	public static void plotLineLow(BookGuiContainer cont, int x0, int y0, int x1, int y1){
		double dx = x1 - x0;
	    double dy = y1 - y0;
	    double yi = 1;
	    if (dy < 0){
	        yi = -1;
	        dy = -dy;
	    }
	    double D = (2 * dy) - dx;
	    double y = y0;
	    // Spreads 256 texture columns over the line's length, offset by cont.iterator. With dx 128
	    // the ratio is 2, so the pixel at x0+10 samples column iterator+20 of row 246; a column
	    // above 255 is pulled back by 255.
	    double ratio = 256/dx;
	    for(int x = x0; x<x1; x++){
	        int texX = cont.iterator + (int)Math.floor(ratio*(x-x0));
	        if(texX > 255){
	        	texX -= 255;
	        }
	        cont.func_73729_b(x, (int)y, texX, 246, 1, 1);
	        if (D > 0){
	               y = y + yi;
	               D = D + (2 * (dy - dx));
	        }
	        else
	            D = D + 2*dy;
	    }
	}
	/**
	 * Steep-line counterpart of plotLineLow with the roles of x and y swapped: one pixel per row
	 * from y0 up to, but not including, y1, with x moving by xi whenever D is positive. A
	 * zero-length line never enters the loop, so the infinite ratio from 256/0.0 is never used.
	 */
	public static void plotLineHigh(BookGuiContainer cont, int x0, int y0, int x1, int y1){
		double dx = x1 - x0;
	    double dy = y1 - y0;
	    double xi = 1;
	    if (dx < 0){
	        xi = -1;
	        dx = -dx;
	    }
	    double D = (2 * dx) - dy;
	    double x = x0;
	    double ratio = 256/dy;
	    for(int y = y0; y<y1; y++){
	        int texX = cont.iterator + (int)Math.floor(ratio*(y-y0));
	        if(texX > 255){
	        	texX -= 255;
	        }
	        cont.func_73729_b((int)x, y, texX, 246, 1, 1);
	        if (D > 0){
	               x = x + xi;
	               D = D + (2 * (dx - dy));
	        }
	        else
	            D = D + 2*dx;
	    }
	}
	/**
	 * Creative players pay nothing. Otherwise each equipped LordArmour piece whose unlocalised
	 * name contains the element's name cuts amount/10. Example: amount 50 with two pieces costs
	 * 40, and with all four it costs 50 - 20 - 5 = 25. Because of integer division, costs under 10
	 * get no discount.
	 */
	public static int manaWithDiscount(EntityPlayer player, EElements type, int amount){
		if(player.func_184812_l_()){
			return 0;
		}
		int toReturn = 0+amount;
		NonNullList<ItemStack> armour = player.field_71071_by.field_70460_b;
		String[] pieces = {"","","",""};
		for(int i = 0; i<armour.size(); i++){
			ItemStack stack = armour.get(i);
			if(stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof LordArmour && stack.func_77973_b().func_77658_a().contains(type.func_176610_l())){
				pieces[i] = type.func_176610_l();
				toReturn -= amount/10;
			}
		}
		// pieces only gets a name for qualifying slots, so all four entries equal the element's
		// name only when every armour slot qualified, which earns one more tenth off.
		if(pieces[0].equals(pieces[1]) && pieces[0].equals(pieces[2]) && pieces[0].equals(pieces[3]) && pieces[0].equals(type.func_176610_l())){
			toReturn -= amount/10;
		}
		return toReturn;
	}
	/**
	 * Server only: sets the state, sends a block update for pos with flag 3 through func_184138_a,
	 * and marks the chunk dirty for the tile entity there through func_175646_b. On the client
	 * nothing happens.
	 */
	public static void placeBlock(World world, BlockPos pos, IBlockState b) {
		if (!world.field_72995_K) {
			world.func_175656_a(pos, b);
			world.func_184138_a(pos, world.func_180495_p(pos), b, 3);
			world.func_175646_b(pos, world.func_175625_s(pos));
		}
	}
	/**
	 * Overload that places the block's default state.
	 */
	public static Chunk placeBlockWithReturn(World world, BlockPos pos, Block b) {
		return placeBlockWithReturn(world, pos, b.func_176223_P());
	}
	/**
	 * Sets the state only on the server, but returns the chunk at pos on either side, so client
	 * callers get the chunk unchanged.
	 */
	public static Chunk placeBlockWithReturn(World world, BlockPos pos, IBlockState b) {
		if (!world.field_72995_K) {
			world.func_175656_a(pos, b);
		}
		return world.func_175726_f(pos);
	}
	/**
	 * Same as placeBlockWithReturn without the side check, so it writes on the client too.
	 */
	public static Chunk placeBlockWithReturnFast(World world, BlockPos pos, IBlockState b) {
		world.func_175656_a(pos, b);
		return world.func_175726_f(pos);
	}
	/**
	 * Returns false without breaking anything when the harvest level is above level, the hardness
	 * is -1, or the block is air. Otherwise it may play world event 2001 with the state id, and
	 * may drop the block's items at dropLocation rather than at pos, using fortune. It then
	 * replaces the block with air, sends updates and notifies neighbours, returning the result of
	 * the set call.
	 */
	public static boolean destroyBlock(World world, BlockPos pos, BlockPos dropLocation, boolean dropBlock, int fortune, boolean playSound, int level) {
		IBlockState iblockstate = world.func_180495_p(pos);
		Block block = iblockstate.func_177230_c();
		if (block.getHarvestLevel(iblockstate) > level) {
			return false;
		} else if (iblockstate.func_185887_b(world, pos) == -1.0F) {
			return false;
		} else if (block.isAir(iblockstate, world, pos)) {
			return false;
		} else {
			if (playSound) {
				world.func_175718_b(2001, pos, Block.func_176210_f(iblockstate));
			}
			if (dropBlock) {
				block.func_176226_b(world, dropLocation, iblockstate, fortune);
			}
			boolean stat = world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
			world.func_184138_a(pos, world.func_180495_p(pos), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_175646_b(pos, world.func_175625_s(pos));
			world.func_175685_c(pos, Blocks.field_150350_a, true);
			return stat;
		}
	}
	/**
	 * Breaks the block through destroyBlock only if the player may edit the position above pos
	 * facing down with a stone stack. The destroyBlock result is not passed on, so this returns
	 * false in every case.
	 */
	public static boolean destroyBlockAsPlayer(EntityPlayer p, World world, BlockPos pos, BlockPos dropLocation, boolean dropBlock, int fortune, boolean playSound, int level){
		if(p.func_175151_a(pos.func_177984_a(), EnumFacing.DOWN, new ItemStack(Blocks.field_150348_b))){
			ModHelper.destroyBlock(world, pos, dropLocation, dropBlock, fortune, playSound, level);
		}
		return false;
	}
	/**
	 * Requires the same item, the same damage when the item has subtypes, and equal NBT tags.
	 */
	public static boolean stackEqualExact(ItemStack stack1, ItemStack stack2) {
		return stack1.func_77973_b() == stack2.func_77973_b() && (!stack1.func_77981_g() || stack1.func_77960_j() == stack2.func_77960_j()) && ItemStack.func_77970_a(stack1, stack2);
	}
	/**
	 * Matches item identity plus damage. A damage of 32767 in stack2 acts as a wildcard for any
	 * damage of stack1, but 32767 in stack1 does not.
	 */
	public static boolean compareItemStacks(ItemStack stack1, ItemStack stack2)
    {
        return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == 32767 || stack2.func_77960_j() == stack1.func_77960_j());
    }
	/**
	 * compareItemStacks plus equal NBT tags.
	 */
	public static boolean compareItemStacksExact(ItemStack stack1, ItemStack stack2)
    {
        return compareItemStacks(stack1, stack2) && ItemStack.func_77970_a(stack1, stack2);
    }
	public static boolean compareItemStacksIgnoreMeta(ItemStack stack1, ItemStack stack2)
    {
        return stack2.func_77973_b() == stack1.func_77973_b();
    }
	/**
	 * Emits ten particles on a unit circle in a vertical plane centred half a block above
	 * startVector, all moving at moveVector times speed. For each i in -1, -0.5, 0, 0.5 and 1, the
	 * horizontal offset is i along the direction taken from field_70177_z and the height is
	 * ±sqrt(1 - i²). For example, i = 0.5 gives ±0.866, and at i = ±1 the two particles coincide.
	 */
	public static void spawnParticleRing(EntityLivingBase player, Vec3d startVector, Vec3d moveVector, float speed, EnumParticleTypes paritlce)
    {
        double x = startVector.field_72450_a;
        double y = startVector.field_72448_b + 0.5d;
        double z = startVector.field_72449_c;

        for (float i = -1.0f; i <= 1.0f; i += 0.5)
        {
            double yAdjust = Math.sqrt(1.0d - Math.pow(i, 2));

            // y + yAdjust
            player.func_130014_f_().func_175688_a(paritlce, x + i * Math.cos(player.field_70177_z), y + yAdjust, z + i * Math.sin(player.field_70177_z), moveVector.field_72450_a * speed, moveVector.field_72448_b * speed, moveVector.field_72449_c * speed, new int[0]);
            // y - yAdjust
            player.func_130014_f_().func_175688_a(paritlce, x + i * Math.cos(player.field_70177_z), y - yAdjust, z + i * Math.sin(player.field_70177_z), moveVector.field_72450_a * speed, moveVector.field_72448_b * speed, moveVector.field_72449_c * speed, new int[0]);
        }
    }
	
	/**
	 * Converts pitch and yaw in degrees (0.017453292 is π/180) into a unit look vector. Example:
	 * pitch 0 and yaw 0 give f = -1, f1 ≈ 0, f2 = -1 and f3 = 0, so the result is (0, 0, 1). Pitch
	 * -90 gives f3 = 1 and f2 = 0, pointing straight up.
	 */
	public static Vec3d getVectorForRotation(float pitch, float yaw)
    {
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3d((double)(f1 * f2), (double)f3, (double)(f * f2));
    }
	/**
	 * Copies the arguments into a new mutable ArrayList; the quest constructors in runCode take
	 * their reward lists this way.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <T> List<T> wrap(T... objects){
		List<T> list = new ArrayList();
		Collections.addAll(list, objects);
		return list;
	}
	/**
	 * Half-open rectangle test: x1 and y1 lie inside, x2 and y2 do not.
	 */
	public static boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2){
		return mouseX >= x1 && mouseX < x2
	             && mouseY >= y1 && mouseY < y2;
	}
	/**
	 * Emits 61 particles, for j = 0, 3, ..., 180, spread around a circle of radius 0.5333 about
	 * (x, z) at height y, each moving up at ySpeed.
	 */
	public static void spawnFlatParticleRing(World world, double x, double y, double z, double ySpeed, EnumParticleTypes type) {
		for (int j = 0; j <= 180; j += 3) {
            double d3 = 0.5333333333333333D;
            double d0 = x + Math.sin((double) j) * d3;
            double d2 = z + Math.cos((double) j) * d3;
            double d1 = y;
            world.func_175688_a(type, d0, d1, d2, 0D, ySpeed, 0D, new int[0]);
        }
	}
	/**
	 * Adds one stack per damage value from 0 to metaCount - 1, but only when tab is the item's own
	 * creative tab; otherwise items is left unchanged.
	 */
	public static void simpleAdditems(CreativeTabs tab, NonNullList<ItemStack> items, Item item, int metaCount){
		for(int i = 0; i<metaCount; i++){
			if(tab.equals(item.func_77640_w())){
				items.add(new ItemStack(item, 1, i));
			}
		}
	}
	/**
	 * Expects exactly input1, input2 and an output ItemStack; any other shape returns without
	 * creating anything. The output is copied before going to the AlloyRecipe constructor, and the
	 * new recipe is not kept here.
	 */
	public static void addAlloyRecipe(EResearch research, Object... list) {
		if(list.length != 3){
			return;
		}
		ItemStack output1 = null;
		if(list[2] instanceof ItemStack){
			output1 = (ItemStack)list[2];
		}else{
			return;
		}
		new AlloyRecipe(research, list[0], list[1], output1.func_77946_l());
	}
	/**
	 * Builds an array of num slots, each holding the shared empty stack rather than null.
	 */
	public static ItemStack[] newInventory(int num){
		ItemStack[] inventory = new ItemStack[num];
		for(int i = 0; i<num; i++){
			inventory[i] = ItemStack.field_190927_a;
		}
		return inventory;
	}
	/**
	 * Reads item energy values from MainClass.configFileName, one per line as itemName@meta~value.
	 * Reading stops at end of file or at a line equal to -###-, and lines containing -#- or blank
	 * lines are skipped. With transmutation disabled the file is only opened and closed.
	 */
	public static void loadEnergyValues(){
		try{
			FileReader fileReader = new FileReader(new File(MainClass.configFileName));
			BufferedReader r = new BufferedReader(fileReader);
			if(MainClass.transmutationEnabled){
				while(true){
					String s = r.readLine();
					if(s != null && !s.equalsIgnoreCase("-###-")){
						if(!s.contains("-#-") && !s.equalsIgnoreCase("") && !s.equalsIgnoreCase("\n")){
							try{
							String[] strings = s.split("@");
							String itemName = strings[0];
							// "minecraft:stone@2~1.5" splits into the name and "2~1.5", giving
							// meta 2 and an energy value of 1500 after scaling by 1000. A
							// malformed line is dropped by the surrounding catch and reading
							// carries on.
							int meta = (int)Math.floor(Double.valueOf(strings[1].split("~")[0]));
							double num = Double.valueOf(strings[1].split("~")[1]);
							try{
								num*=1000;
							}catch(Exception e){};
							try{
								ItemStack stack = new ItemStack(Item.func_111206_d(itemName), 1, meta);
								// A zero value registers nothing, and exceptions while building
								// the stack or registering are swallowed for that line only.
								if(num != 0){
									EnergyRegistry.setEnergyValueMin(stack, (long) Math.floor(num));
								}
							}catch(Exception e){
								
							}
							}catch(Exception e2){}
						}
					}else{
						break;
					}
				}
			}
			r.close();
			fileReader.close();
		}catch(Exception e1){
			try{
				FileWriter fileWriter = new FileWriter(new File(MainClass.configFileName));
				BufferedWriter w = new BufferedWriter(fileWriter);
				w.write(	"-#- To add new values simply type in the space below\n"+
							"-#- First their id value, eg. minecraft:stone@0, then seperated by a ~ the Energy Value\n"+
							"-#- Eg. minecraft:stone@0_1, if the block or item has metadata do this\n"+
							"-#- minecraft:stone@2~1 where the 2 here is metadata\n"+
							"-#- To end the file simply insert -###- or just stay above the one provided, otherwise your game will not load!\n\n"+
							"-###-"
				);
				w.close();
				fileWriter.close();
			}catch(IOException e){}
		}
	}
	/**
	 * Traces blocks from the player's eye position along the look vector out to
	 * blockReachDistance, using the world's block ray trace with flags (false, false, true).
	 */
	public static RayTraceResult rayTrace(EntityPlayer player, double blockReachDistance, float partialTicks)
    {
        Vec3d vec3d = player.func_174824_e(partialTicks);
        Vec3d vec3d1 = player.func_70676_i(partialTicks);
        Vec3d vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * blockReachDistance, vec3d1.field_72448_b * blockReachDistance, vec3d1.field_72449_c * blockReachDistance);
        return player.field_70170_p.func_147447_a(vec3d, vec3d2, false, false, true);
    }
	/**
	 * Merges stack into one handler slot and returns what did not fit; an empty slot defers to
	 * insertItem. For a matching stack only the difference needed is inserted: current 50, stack
	 * 20 and max 64 give i = 70 and returnCount 6, so 14 go in and 6 come back. When everything
	 * fits, the returned copy has count 0, and a non-matching stack is returned as the same
	 * object.
	 */
	public static ItemStack addStackToSlot(IItemHandler handler, int index, ItemStack stack){
		ItemStack current = handler.getStackInSlot(index);
		ItemStack returnStack = stack.func_77946_l();
		if(current.func_190926_b()){
			return handler.insertItem(index, stack.func_77946_l(), false);
		}else if(compareStacks(current, stack)){
			ItemStack newStack = stack.func_77946_l();
			int i = newStack.func_190916_E() + current.func_190916_E();//find out whether we can fit all of our items into that slot
			int returnCount = 0;
			if(i > newStack.func_77976_d()){//if we have too many we must return those
				returnCount = i - newStack.func_77976_d();
				i = newStack.func_77976_d();//set the quantity to be the maximum
			}
			newStack.func_190920_e(i - current.func_190916_E());//remove the amount that we currently have in that slot from the stack that we want to insert
			returnStack.func_190920_e(returnCount);//prepare our return stack
			handler.insertItem(index, newStack, false);//add our calculated stack to the slot, whatever is left we shall return from this method
			return returnStack;
		}else{
			return stack;
		}
	}
	/**
	 * Same merge for an IInventory, but the slot is overwritten with the full combined count
	 * instead of receiving the difference. Current 50 plus 20 with max 64 sets the slot to 64 and
	 * returns 6. An empty slot takes a copy of the whole stack and EMPTY is returned.
	 */
	public static ItemStack addStackToSlot(IInventory inv, int index, ItemStack stack){
		ItemStack current = inv.func_70301_a(index);
		ItemStack returnStack = stack.func_77946_l();
		if(current.func_190926_b()){
			inv.func_70299_a(index, stack.func_77946_l());
			return ItemStack.field_190927_a;
		}else if(compareStacks(current, stack)){
			ItemStack newStack = stack.func_77946_l();
			int i = newStack.func_190916_E() + current.func_190916_E();//find out whether we can fit all of our items into that slot
			int returnCount = 0;
			if(i > newStack.func_77976_d()){//if we have too many we must return those
				returnCount = i - newStack.func_77976_d();
				i = newStack.func_77976_d();//set the quantity to be the maximum
			}
			newStack.func_190920_e(i);
			returnStack.func_190920_e(returnCount);//prepare our return stack
			inv.func_70299_a(index, newStack);//add our calculated stack to the slot, whatever is left we shall return from this method
			return returnStack;
		}else{
			return stack;
		}
	}

	/**
	 * Reports what addStackToSlot would leave over, without changing the handler; an empty slot
	 * counts as taking everything. For a match, i = count + current - max: 50 + 20 with max 64
	 * gives 6 back. A sum of 60 is under 64 and gives EMPTY, while a sum of exactly 64 returns a
	 * count-0 copy.
	 */
	public static ItemStack simulateAddToStack(IItemHandler handler, int index, ItemStack stack){
		ItemStack current = handler.getStackInSlot(index);
		ItemStack returnStack = stack.func_77946_l();
		if(current.func_190926_b()){
			return ItemStack.field_190927_a;
		}else if(compareStacks(current, stack)){
			ItemStack newStack = stack.func_77946_l();
			int i = newStack.func_190916_E() - newStack.func_77976_d() + current.func_190916_E();//how many items would not fit into that slot
			newStack.func_190920_e(current.func_190916_E() + stack.func_190916_E());
			if(newStack.func_190916_E() < newStack.func_77976_d()){//everything fits, nothing to return
				return ItemStack.field_190927_a;
			}else{
				newStack.func_190920_e(newStack.func_77976_d());
				returnStack.func_190920_e(i);
				return returnStack;
			}
		}else{
			return stack;
		}
	}
	/**
	 * IInventory version of the same calculation, giving identical results for the same counts.
	 */
	public static ItemStack simulateAddToStack(IInventory inv, int index, ItemStack stack){
		ItemStack current = inv.func_70301_a(index);
		ItemStack returnStack = stack.func_77946_l();
		if(current.func_190926_b()){
			return ItemStack.field_190927_a;
		}else if(compareStacks(current, stack)){
			ItemStack newStack = stack.func_77946_l();
			int i = newStack.func_190916_E() - newStack.func_77976_d() + current.func_190916_E();//how many items would not fit into that slot
			newStack.func_190920_e(current.func_190916_E() + stack.func_190916_E());
			if(newStack.func_190916_E() < newStack.func_77976_d()){//everything fits, nothing to return
				return ItemStack.field_190927_a;
			}else{
				newStack.func_190920_e(newStack.func_77976_d());
				returnStack.func_190920_e(i);
				return returnStack;
			}
		}else{
			return stack;
		}
	}
	/**
	 * Null equals only null, and an empty stack equals only the same object. Otherwise the items
	 * must be equal and the damage values must match, with 32767 read as 0, so a wildcard stack
	 * matches damage 0 but not damage 5.
	 */
	public static boolean compareStacks(ItemStack stack1, ItemStack stack2){
		if(stack1 == null || stack2 == null){
			return stack1 == stack2 ? true : false;
		}else{
			if(stack1.func_190926_b() || stack2.func_190926_b()){
				return stack1 == stack2 ? true : false;
			}else{
				if(stack1.func_77973_b().equals(stack2.func_77973_b())){
					int comp1 = stack1.func_77960_j();
					int comp2 = stack2.func_77960_j();
					if(comp1 == 32767){
						comp1 = 0;
					}else if(comp2 == 32767){
						comp2 = 0;
					}
					return comp1 == comp2;
				}else{
					return false;
				}
			}
		}
	}
	/**
	 * Takes up to count items from the slot and returns them as a copy: size 10 with count 15
	 * returns 10 and empties the slot, while count 4 returns 4 and leaves 6. The slot's stack is
	 * shrunk in place and written back, and only the shared empty instance counts as nothing to
	 * take.
	 */
	public static ItemStack decrStackSize(IInventory inv, int index, int count){
		ItemStack stack = inv.func_70301_a(index);
		if(stack != ItemStack.field_190927_a){
			ItemStack toReturn = stack.func_77946_l();
			toReturn.func_190920_e(Math.min(count, stack.func_190916_E()));
			stack.func_190920_e(Math.max(0, stack.func_190916_E()-count));
			if(stack.func_190916_E() <= 0){
				inv.func_70299_a(index, ItemStack.field_190927_a);
			}else{
				inv.func_70299_a(index, stack);
			}
			return toReturn;
		}else{
			return ItemStack.field_190927_a;
		}
	}
	/**
	 * Joins each argument's string form with no separator; a null argument adds "null".
	 */
	public static String concat(Object ... o){
		StringBuilder b = new StringBuilder();
		for(Object o1 : o){
			b.append(o1);
		}
		return b.toString();
	}
	/**
	 * Advances every TriggerStage across all of the player's quests whose trigger has the same
	 * ordinal as trigger. Each matching stage gets one updateProgress call, and null quest entries
	 * are skipped.
	 */
	public static void runTrigger(EntityPlayer player, ETriggerTypes trigger){
		IQuest quests = (IQuest)player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
		for(Quest q : quests.getQuests().values()){
			if(q != null){
				for(Stage s : q.stages){
					if(s instanceof TriggerStage){
						if(((TriggerStage)s).trigger.ordinal() == Integer.valueOf(trigger.ordinal())){
							s.updateProgress();
						}
					}
				}
			}
		}
	}
}
