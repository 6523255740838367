/*
 * Forge event subscriber that connects LordCraft's per-player data and gameplay hooks to the game
 * loop. Quest and level data sit on the player entity as capabilities and are copied when the
 * player is cloned. Research, transmutation, mana, passive and primal records live in world
 * storages keyed by the player's id string; they are created on world join when missing and marked
 * with func_76185_a after edits. A join puts the id into MainClass.toUpdate with count 0, and
 * playerTick counts server ticks until MainClass.updateDelay, then pushes one full client sync.
 * The other handlers register content, sync energy values, guard the Nexus dimension, auto-smelt
 * drops, apply primal effects, and drive client input and HUD drawing.
 */
package com.dorlaro.lordcraft.Utils.Events;

import com.dorlaro.lordcraft.Items.CrystalItemColor;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.ILordTool;
import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Items.StaffItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.LordLevelProvider;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.ManaClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.PassiveClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.QuestProvider;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.ResearchClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.TransClass;
import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.HUD.HUDElement;
import com.dorlaro.lordcraft.Utils.HUD.SpellHud;
import com.dorlaro.lordcraft.Utils.Networking.MouseScroll.ScrollMessage;
import com.dorlaro.lordcraft.Utils.Networking.MouseScroll.ScrollMessageS;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessage;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.lordMessageHandler;
import com.dorlaro.lordcraft.Utils.Networking.keyBindMessage;
import com.dorlaro.lordcraft.Utils.Networking.keyBindSender;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkills;
import com.dorlaro.lordcraft.Utils.Primals.Ability.EPrimalAbility;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;
import com.dorlaro.lordcraft.Utils.Primals.PrimalClass;
import com.dorlaro.lordcraft.Utils.Quests.SlayerCriterion;
import com.dorlaro.lordcraft.Utils.Quests.SlayerListener;
import com.dorlaro.lordcraft.Utils.RecipeLoader;
import com.dorlaro.lordcraft.Utils.Recipes.InitCrafting;

import java.util.HashMap;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds no state of its own; every handler reads or writes static state in MainClass, ClientProxy,
 * LordCraft and the storage accessors.
 */
public class ForgeEvents {
    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the quest and level providers, so every other getCapability call on
        // these keys in this class goes through a player.
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(new ResourceLocation("lordcraft:quest"), new QuestProvider((EntityPlayer)event.getObject()));
            event.addCapability(new ResourceLocation("lordcraft:level"), new LordLevelProvider((EntityPlayer)event.getObject()));
        }
    }
    @SubscribeEvent
    public void playerRespawns(PlayerEvent.Clone event) {
        // Only the entity-attached capabilities are copied here; the records in world storage are
        // keyed by id string rather than held on the entity, and this handler leaves them alone.
        IQuest quest = event.getOriginal().getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
        event.getEntity().getCapability(CapabilityQuest.QUEST, EnumFacing.UP).setQuests(
                quest.getQuests());
        ILordLevel level = event.getOriginal().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
        event.getEntity().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setLevels(level.getLevels());
        event.getEntity().getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setXps(level.getXps());
    }
    
    @SubscribeEvent
    public void breakSpeed(PlayerEvent.BreakSpeed event) {
    	PassiveSkills.runBreakSpeedPassives(event);
    }
    
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void mouseScroll(MouseEvent event) {
    	int num = event.getDwheel();
    	// A zero wheel delta is ordinary mouse movement or a click, so nothing is sent for it.
    	if (num != 0) {
    		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
    		if (player.func_70093_af()) {
    			for (EnumHand hand : EnumHand.values()) {
		    		ItemStack stack = player.func_184586_b(hand);
		    		// The loop checks both hands, so holding a SpellFocus in each sends two
		    		// messages for one scroll.
		    		if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof SpellFocus) {    			
		    			// Payload is direction~hand ordinal~player id; a negative delta (scrolling
		    			// down) sends 1, a positive one sends 0, e.g. "1~0~<id>" for the first
		    			// hand. The event is then cancelled so the scroll does not also reach the
		    			// game.
		    			ScrollMessageS.sendToServer(new ScrollMessage((num < 0 ? 1 : 0) + "~" + hand.ordinal() + "~" + player.func_110124_au().toString()));
		    			event.setCanceled(true);
		    		}
    			}
    		}
    	}
    }
    
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void itemColorHandlers(ColorHandlerEvent.Item event) {
    	ItemColors colors = event.getItemColors();
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_NEUTRAL.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_WATER.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_EARTH.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_FIRE.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_AIR.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_LIGHT.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_DARK.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_NATURE.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_COSMIC.getItem()});
    	colors.func_186730_a(new CrystalItemColor(), new Item[] {EItems.CRYSTAL_LIGHTNING.getItem()});
    	// The loot cache tint ignores the tint index and picks LOOT_COLOURS by the stack's
    	// func_77960_j value, so that value must stay within the array's bounds.
    	colors.func_186730_a((stack, tint) -> CommonValues.LOOT_COLOURS[stack.func_77960_j()], new Item[] {EItems.LOOT_CACHE.getItem()});
    }
    
    @SubscribeEvent
    public void playerKnocksBack(LivingKnockBackEvent event) {
    	PassiveSkills.runKnockBackPassives(event);
    }
    
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void eventKeyPress(InputUpdateEvent event) {
    	// Edge detection: the "e" message goes out once when control3 goes down, and
    	// control3Toggle blocks repeats until the key is released and the flag is reset below.
    	if (ClientProxy.control3.func_151470_d() && !ClientProxy.control3Toggle) {
    		keyBindSender.INSTANCE.sendToServer(new keyBindMessage("e~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
    		ClientProxy.control3Toggle = true;
    	}
    	else if (!ClientProxy.control3.func_151470_d()) {
    		ClientProxy.control3Toggle = false;
    	}
    }
    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent event) {
    	if (event.player != null) {
    		EntityPlayer player = event.player;
    		World world = event.player.field_70170_p;
    		String pId = player.func_146103_bH().getId().toString();
    		// Ticks up to the sync. Example with updateDelay 3: the join stores 0, the next three
    		// server ticks raise it to 1, 2 and 3, and the fourth tick sees 3 >= 3, syncs and
    		// removes the entry, so each join gives one sync.
    		if (event.side == Side.SERVER) {
    			if (MainClass.toUpdate.containsKey(pId)) {
	    			if (MainClass.toUpdate.get(pId) >= MainClass.updateDelay) {
			    		// Both entity capabilities push their own state first, and then each of
			    		// the five world stores sends this player's record through the server.
			    		player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateClient();
			    		player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).updateClient();
	
			    		LordDataStorage<IResearch> res = LordStorageAccessor.getResearch(world);
			    		LordDataStorage<ITrans> trans = LordStorageAccessor.getTrans(world);
			    		LordDataStorage<IMana> mana = LordStorageAccessor.getMana(world);
			    		LordDataStorage<IPassive> pass = LordStorageAccessor.getPassive(world);
			    		LordDataStorage<IPrimal> prim = LordStorageAccessor.getPrimal(world);
			    		res.updateClient(world.func_73046_m(), pId);
			    		trans.updateClient(world.func_73046_m(), pId);
			    		mana.updateClient(world.func_73046_m(), pId);
			    		pass.updateClient(world.func_73046_m(), pId);
			    		prim.updateClient(world.func_73046_m(), pId);
			    		// Each store is marked with func_76185_a after the sync, as the other
			    		// handlers do after editing it.
			    		res.func_76185_a();
			    		trans.func_76185_a();
			    		mana.func_76185_a();
			    		pass.func_76185_a();
			    		prim.func_76185_a();
			    		
			    		// Removing the id ends the countdown; a later join puts it back at 0.
			    		MainClass.toUpdate.remove(pId);
	    			}
	    			else {
	    				MainClass.toUpdate.put(pId, MainClass.toUpdate.get(pId)+1);
	    			}
    			}
    		}
    		
    	}
    	
    	EntityPlayer player = event.player;
    	// The flight effect is checked on both phases. Example: with 8 ticks left, the START phase
    	// clears both field_75101_c and field_75100_b unless field_75098_d is set, while the END
    	// phase sets field_75101_c back to true. At 5 or fewer, the END phase removes the effect.
    	if (player.func_70644_a(MainClass.flight)) {
    		if (player.func_193076_bZ().get(MainClass.flight).func_76459_b() <= 10 && event.phase == TickEvent.Phase.START) {
    			if (!player.field_71075_bZ.field_75098_d) {
    				player.field_71075_bZ.field_75101_c = player.field_71075_bZ.field_75100_b = false;
    			}
    		}
    		else if (player.func_193076_bZ().get(MainClass.flight).func_76459_b() <= 5) player.func_184589_d(MainClass.flight);
    		else player.field_71075_bZ.field_75101_c = true;
    	}
    	// On the client, control and control2 are polled on every tick call with no phase check.
    	// Each poll sends "a" or "b" for control's state and "c" or "d" for control2's, tagged
    	// with the player id, so the server gets the held state continuously rather than only on
    	// edges.
    	if (player.field_70170_p.field_72995_K) {    		
    		SpellHud hud = (SpellHud) MainClass.hudElements.get(0);

    		try {
        		if (ClientProxy.control.func_151470_d()) {
        			keyBindSender.INSTANCE.sendToServer(new keyBindMessage("a~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
        		}
        		else if (!ClientProxy.control.func_151470_d()) {
        			keyBindSender.INSTANCE.sendToServer(new keyBindMessage("b~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
        		}
        		if (ClientProxy.control2.func_151470_d()) {
        			keyBindSender.INSTANCE.sendToServer(new keyBindMessage("c~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
        		}
        		else if (!ClientProxy.control2.func_151470_d()) {
        			keyBindSender.INSTANCE.sendToServer(new keyBindMessage("d~"+Minecraft.func_71410_x().field_71439_g.func_110124_au().toString()));
        		}
    		}
    		catch (Exception e) {};
    	}
    	else {
    		try {
	    		// Server-side mana regen per tick call: it adds max/100 but never less than 1.
	    		// Example: with a max of 50, the 1/100 share is under 1, so 1 is added; with a max
	    		// of 1000, 10 is added. The store is then marked and a small update is sent.
	    		LordDataStorage<IMana> man = LordStorageAccessor.getMana(player.field_70170_p);
	    		IMana mana = man.get(player.func_110124_au().toString());
	    		if (mana.getMana() < mana.getMaxMana()) {
	    			mana.setMana(mana.getMana()+Math.max(1,(mana.getMaxMana()/100)));
	    		}
    			man.func_76185_a();
	    		mana.updateSmall(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
    		}
    		catch (Exception e) {};
    	}
    	try {
	    	LordDataStorage<IPrimal> prim = LordStorageAccessor.getPrimal(player.field_70170_p);
	    	IPrimal primal = prim.get(player.func_110124_au().toString());
    		// An inactive primal recharges energy by 1 per server tick call up to 1000, and the
    		// change is sent through smallUpdate.
    		if (!primal.isActive()) {
    			if (!player.field_70170_p.field_72995_K) {
    				if (primal.getEnergy() < 1000) {
    					primal.setEnergy(primal.getEnergy()+1);
    				}
    				prim.func_76185_a();
    				primal.smallUpdate(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
    			}
    		}
    		else {
    			// An active primal with no element cannot pick an ability, so the server
    			// deactivates it and sends a full update instead of the small one.
    			if (primal.getElement() == null) {
    				if (!player.field_70170_p.field_72995_K) {
    					primal.setActive(false);
    					prim.func_76185_a();
    					prim.updateClient(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
    				}
    			}
    			else EPrimalAbility.getPrimal(primal.getElement()).process(player, prim);
    		}
    }
    	catch (Exception e) {e.printStackTrace();};
    	// Passive tick effects run after the built-in handling on every call, on both sides.
    	PassiveSkills.runPlayerTickEvents(event);
    }
    
    @SubscribeEvent
    public void playerJoinTheGame(EntityJoinWorldEvent event) {
    	if (event.getEntity() instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)event.getEntity();
    		World world = player.field_70170_p;
    		String id = player.func_146103_bH().getId().toString();
    		LordDataStorage<IResearch> res = LordStorageAccessor.getResearch(world);
    		// Each store gets a default record only when the id has none, so rejoining keeps saved
    		// progress; new research starts with BASICS unlocked.
    		if (res.get(id) == null) {
    			IResearch resarch = new ResearchClass();
    			resarch.addResearch(EResearch.BASICS);
    			res.put(id, resarch);
    		}
    		LordDataStorage<ITrans> trans = LordStorageAccessor.getTrans(world);
    		if (trans.get(id) == null) {
    			trans.put(id, new TransClass());
    		}
    		LordDataStorage<IMana> mana = LordStorageAccessor.getMana(world);
    		if (mana.get(id) == null) {
    			mana.put(id, new ManaClass());
    		}
    		LordDataStorage<IPassive> pass = LordStorageAccessor.getPassive(world);
    		if (pass.get(id) == null) {
    			pass.put(id, new PassiveClass());
    		}
    		LordDataStorage<IPrimal> prim = LordStorageAccessor.getPrimal(world);
    		if (prim.get(id) == null) {
    			prim.put(id, new PrimalClass());
    		}
    		// Rebuilds controller from the players currently online, keeping each one's earlier
    		// flag or false, so entries for players who have left are dropped.
    		HashMap<String, Boolean> tempMap = new HashMap<String, Boolean>();
			if (!world.field_72995_K) {
				for (int i = 0; i < event.getWorld().func_73046_m().func_184103_al().func_181057_v().size(); i++) {
					String onlineId = event.getWorld().func_73046_m().func_184103_al().func_181057_v().get(i).func_146103_bH().getId().toString();
					tempMap.put(onlineId, MainClass.controller.getOrDefault(onlineId, false));
				}
			MainClass.controller = tempMap;
			}
			try {
				if (!world.field_72995_K) {
				    // A new SlayerListener is made on every join and passed to func_192164_b and
				    // then func_192165_a on the field_192122_b trigger for this player's
				    // func_192039_O; a failure is printed and the rest of the join still runs.
				    SlayerListener l = new SlayerListener(new SlayerCriterion(), world.func_73046_m());
				    CriteriaTriggers.field_192122_b.func_192164_b(((EntityPlayerMP) player).func_192039_O(), l);
				    CriteriaTriggers.field_192122_b.func_192165_a(((EntityPlayerMP) player).func_192039_O(), l);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			
			if (!world.field_72995_K) {
				// When func_71264_H is true the client-side flag and energy map are sent;
				// otherwise the server's. Both paths send an empty lordMessage first, then the
				// enabled flag, then one message per item key with its energy value.
				if (world.func_73046_m().func_71264_H()) {
                    if (player instanceof EntityPlayerMP) {
            			lordMessageHandler.sendTo(new lordMessage(), (EntityPlayerMP)player);
            			lordMessageHandler.sendTo(new lordMessage(MainClass.transmutationEnabledClient), (EntityPlayerMP)player);
            			for (String s : EnergyRegistry.energyValuesClient.keySet()) {
            				lordMessageHandler.sendTo(new lordMessage(s, EnergyRegistry.energyValuesClient.get(s).longValue()), (EntityPlayerMP)player);
            			}
                    }
				}
				else {
	                if (player instanceof EntityPlayerMP) {
            			lordMessageHandler.sendTo(new lordMessage(), (EntityPlayerMP)player);
	        	    	lordMessageHandler.sendTo(new lordMessage(MainClass.transmutationEnabled), (EntityPlayerMP)player);
            			for (String s : EnergyRegistry.energyValues.keySet()) {
            				lordMessageHandler.sendTo(new lordMessage(s, EnergyRegistry.energyValues.get(s).longValue()), (EntityPlayerMP)player);
            			}
	                }
				}
			}

    		// All five stores are marked after the possible record creation above, whether or not
    		// anything was added.
    		res.func_76185_a();
    		trans.func_76185_a();
    		mana.func_76185_a();
    		pass.func_76185_a();
    		prim.func_76185_a();
    		
    		// Arms the delayed sync handled in playerTick; only the server does this, so the
    		// countdown map never holds client entries.
    		if (!event.getWorld().field_72995_K) {
    			MainClass.toUpdate.put(id, 0);
    		}
    	}
    }
    
    @SubscribeEvent
    public void preventBucket(FillBucketEvent event) {
    	// The Nexus dimension cancels bucket filling, left-click on blocks, block breaking and
    	// block placing for anyone in it, so its terrain cannot be changed by these actions.
    	if (event.getWorld().field_73011_w.getDimension() == DimensionNexus.DIM_ID) event.setCanceled(true);
    }
    
    @SubscribeEvent
    public void protectDimension(PlayerInteractEvent.LeftClickBlock event) {
    	if (event.getEntity().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID) event.setCanceled(true);
    }
    
    @SubscribeEvent
    public void protectDimension(BlockEvent.BreakEvent event) {
    	if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID) event.setCanceled(true);
    }
    
    @SubscribeEvent
    public void protectDimension(BlockEvent.PlaceEvent event) {
    	if (event.getPlayer().func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID) event.setCanceled(true);
    }
    
    @SubscribeEvent
    public void onBlockHarvested(BlockEvent.HarvestDropsEvent event) {
    	if (event.getHarvester() != null) {
    		EntityPlayer p = event.getHarvester();
    		ItemStack stack = p.func_184614_ca();
    		boolean autoSmelting = false;
    		// The first route to auto-smelting is a main-hand ILordTool whose func_77658_a name
    		// contains "fire" and that reports the block state as harvestable.
    		if(!stack.func_190926_b() && stack.func_77973_b() instanceof ILordTool && stack.func_77973_b().func_77658_a().contains("fire") && ((ILordTool)stack.func_77973_b()).harvestable(stack, event.getState())) autoSmelting = true;
    		
    		// The second route checks the FIRE passive at tier 4 and needs a fire level of at
    		// least 4; it is looked up only if the tool route did not already apply.
    		if (!autoSmelting && p.hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP)) {
    			ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
    			IPassive pass = LordStorageAccessor.getPassive(p.field_70170_p).get(p.func_110124_au().toString());
    			if (level.getLevel(EElements.FIRE) >= 4 && pass.getSkill(EElements.FIRE, 4)) autoSmelting = true;
    		}
    		if (autoSmelting) {
    			FurnaceRecipes f = FurnaceRecipes.func_77602_a();
    			// Each drop with a smelting result is replaced by that result scaled by the drop's
    			// count, keeping the result's metadata. Example: a drop of 3 whose result has
    			// count 1 becomes 3 of the result. Drops without a result stay as they are.
    			for (int i = 0; i < event.getDrops().size(); i++) {
    				ItemStack drop = event.getDrops().get(i);
    				ItemStack s = f.func_151395_a(drop);
    				if (!s.func_190926_b()) event.getDrops().set(i, new ItemStack(s.func_77973_b(), s.func_190916_E()*drop.func_190916_E(), s.func_77960_j()));
    			}
    		}
    	}
    }

	@SubscribeEvent
	public void RecipeRegister(RegistryEvent.Register<IRecipe> event) {
		// Order matters: InitCrafting registers first, RecipeLoader then removes and adds recipes,
		// and InitCrafting.postLoad runs last.
		InitCrafting.init(event);
		
		RecipeLoader.remover();
		RecipeLoader.init();
		
		InitCrafting.postLoad();
	}
	@SubscribeEvent
	public void ItemRegister(RegistryEvent.Register<Item> event) {
		// itemToReg also holds the ItemBlocks added by BlockRegister; Forge fires block
		// registration before item registration, so these are in the list when this loop runs.
		for (Item i : LordCraft.instance.itemToReg) {
			event.getRegistry().register(i);
		}
		// Rendering setup runs only when the proxy is the client proxy.
		if (LordCraft.proxy instanceof ClientProxy) {
			MainClass.prepareRendering();
		}
	}
	@SubscribeEvent
	public void BlockRegister(RegistryEvent.Register<Block> event) {
		for (Block b : LordCraft.instance.blockToReg) {
			event.getRegistry().register(b);
			// Each block gets an ItemBlock with the same registry name, queued for the item
			// registration event.
			ItemBlock blockus = new ItemBlock(b);
			blockus.setRegistryName(b.getRegistryName());
			LordCraft.instance.itemToReg.add(blockus);
		}
	}
	@SubscribeEvent
	public void PotionRegister(RegistryEvent.Register<Potion> event) {
		event.getRegistry().register(MainClass.frostbite);
		event.getRegistry().register(MainClass.hypotherm);
		event.getRegistry().register(MainClass.hellfire);
		event.getRegistry().register(MainClass.flight);
	}
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void RenderTooltip(ItemTooltipEvent event) {
		if (MainClass.transmutationEnabled){
			String colour = "§d";
			long value = EnergyRegistry.getEnergyValue(event.getItemStack());
			if (value != 0) {
				// The stored energy value is shown divided by 1000, e.g. 2500 is shown as 2.5;
				// items whose value is 0 get no line.
				event.getToolTip().add(colour+"Energy Value: "+EnergyRegistry.getEnergyValue(event.getItemStack())/1000d);
			}
		}
		if (!event.getItemStack().func_190926_b() && event.getItemStack().func_77973_b() instanceof StaffItem) {
			int num = StaffItem.getClawTier(event.getItemStack());

			for (int i = 0; i < event.getToolTip().size(); i++) {
				String s = event.getToolTip().get(i);
				if (s.contains("Attack Damage")) {
					// On staff tooltips, each "0" character in a line containing "Attack Damage"
					// becomes 3 + 2 × claw tier, e.g. tier 2 gives 7.
					event.getToolTip().set(i, s.replace("0", ""+(3+num*2)));
				}
			}
		}
		
	}
	
	@SubscribeEvent
	public void playerResist(LivingHurtEvent event) {
		// PlayerResists.hurt runs first; an active WATER primal then sets the amount to 0 whatever
		// that call left.
		PlayerResists.hurt(event);
		Entity e = event.getEntity();
		if (e instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)e;
			LordDataStorage<IPrimal> prim = LordStorageAccessor.getPrimal(player.field_70170_p);
    		IPrimal primal = prim.get(player.func_110124_au().toString());
    		if (primal.isActive() && EElements.WATER.equals(primal.getElement())) {
    			event.setAmount(0);
    		}
		}
	}
	
	@SubscribeEvent
	public void PlayerFalls(LivingFallEvent event) {
		PlayerResists.falls(event);
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onHudRender(RenderGameOverlayEvent.Pre event) {
		// Every element is checked on every overlay pre event. Elements that should render are
		// drawn only for their own overlay type, and elements that should not render have
		// failrender called for every event type.
		for (HUDElement element : MainClass.hudElements) {
			boolean render = element.shouldRender(Minecraft.func_71410_x());
			if (element.type == event.getType() && render) {
				element.render(Minecraft.func_71410_x(), event.getResolution(), event.getPartialTicks());
			}
			else if (!render) {
				element.failrender(Minecraft.func_71410_x(), event.getResolution(), event.getPartialTicks());
			}
		}

	}
	
}
