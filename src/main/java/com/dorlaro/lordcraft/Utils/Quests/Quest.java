/*
 * Holds a quest: its element, its type, an ordered list of stages, rewards (ItemStacks or String
 * XP amounts) and cached description lines. Static generators pick targets and counts from the
 * tables the static block fills, then build a SlayerQuest, CollectionQuest or SpellQuest. Progress
 * arrives through updateQuest as "kind~value" reason strings. isComplete checks every stage and
 * counts collection items straight from the player's inventory. writeToNBT and readFromNBT
 * round-trip everything through indexed keys, and each stage's kind is recovered from the key its
 * tag carries.
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class Quest {

	public boolean isNew = true;
	/**
	 * Main quests can't be deleted (see canDelete); saved under "is_main".
	 */
	public boolean isMain = false;
	
	/**
	 * For each element, maps each slayable entity class to the minimum player level at which
	 * generateSlayerQuest may pick it.
	 */
	public static HashMap<EElements, HashMap<Class<? extends EntityLiving>, Integer>> slayerTargets = new HashMap<EElements, HashMap<Class<? extends EntityLiving>, Integer>>();
	/**
	 * For each element, the items generateCollectionQuest may choose from.
	 */
	public static HashMap<EElements, List<ItemStack>> collectionTargets = new HashMap<EElements, List<ItemStack>>();
	
	/**
	 * Saved by ordinal and used to build the line-3 translation key in getQuestInfo.
	 */
	protected EQuestType questType;
	
	/**
	 * Always builds a SpellQuest for the spell at playerLevel. It needs 25 casts, or 10 when
	 * playerLevel is 4, and rewards one loot cache with damage value 1 plus the XP string "10".
	 */
	public static Quest generateLevelQuest(EElements e, int playerLevel){
		List<Object> rewardsList = new ArrayList<>();
		rewardsList.add(new ItemStack(EItems.LOOT_CACHE.getItem(), 1, 1));
		rewardsList.add("10");
		int count = 25;
		if(playerLevel == 4){
			count = 10;
		}
		Quest q = new SpellQuest(e, playerLevel, count, rewardsList);
		
		return q;
	}
	
	/**
	 * Draws an index from 0 to length-2, so with the four declared types TRIGGER is never drawn
	 * and the default branch isn't reached; the switch depends on EQuestType's declared order.
	 */
	public static Quest generateRandomQuest(EElements e, int playerLevel){
		int type = ModHelper.rand.nextInt(EQuestType.values().length - 1);
		switch (EQuestType.values()[type]){
		case SLAYER: return generateSlayerQuest(e, playerLevel);
		case COLLECTION: return generateCollectionQuest(e, playerLevel);
		case SPELL_CAST: return generateSlayerQuest(e, playerLevel);
		default: return null;
		}
	}
	
	/**
	 * Needs a collectionTargets entry for element: an element with no entry gives null, and size()
	 * then throws NullPointerException.
	 */
	public static Quest generateCollectionQuest(EElements element, int playerLevel){
		List<ItemStack> validTargets = collectionTargets.get(element);

		int num = ModHelper.rand.nextInt(validTargets.size());

		List<Object> rewards = new ArrayList<>();
		rewards.add(new ItemStack(EItems.LOOT_CACHE.getItem(), ModHelper.rand.nextInt(1) + 1, 0));
		rewards.add("5");
		// nextInt(2) + 1 is 1 or 2, so count is level+1 or twice that.
		int count = ((playerLevel + 1) * (ModHelper.rand.nextInt(2) + 1));

		// Counts divisible by 3 get one added: at level 2 the draw gives 3 or 6, which become 4 or
		// 7.
		if(count % 3 == 0){
			count++;
		}
		return new CollectionQuest(element, validTargets.get(num), count, rewards);
	}
	
	/**
	 * Only targets whose minimum level is at most playerLevel are eligible. Every table has
	 * level-0 entries, so the list is empty only for a negative level, where nextInt(0) throws
	 * IllegalArgumentException.
	 */
	public static Quest generateSlayerQuest(EElements element, int playerLevel){
		List<Class<? extends EntityLiving>> validTargets = new ArrayList<>();
		HashMap<Class<? extends EntityLiving>, Integer> targets = slayerTargets.get(element);
		for(Class<? extends EntityLiving> entity : targets.keySet()){
			if(targets.get(entity) <= playerLevel){
				validTargets.add(entity);
			}
		}
		
		int num = ModHelper.rand.nextInt(validTargets.size());

		List<Object> rewards = new ArrayList<Object>();
		rewards.add(new ItemStack(EItems.LOOT_CACHE.getItem(), ModHelper.rand.nextInt(1) + 1, 0));
		rewards.add("5");
		// The kill count grows with how far the player is above the target's minimum level. Level
		// 3 against a skeleton (minimum 2) gives 2 × (1 or 2) = 2 or 4; a result of 3 or 6 would
		// become 4 or 7.
		int count = (playerLevel - targets.get(validTargets.get(num)) + 1) * (ModHelper.rand.nextInt(2) + 1);

		if(count % 3 == 0){
			count++;
		}
		return new SlayerQuest(element, validTargets.get(num), count, rewards);

	}	
	
	static{
		HashMap<Class<? extends EntityLiving>, Integer> targets;
		
		// Fills both tables for the first six EElements values. Indexes 0 to 3 each get their own
		// extra entity targets, then every index gets the same common targets and its own copy of
		// an identical item list; the map values are minimum player levels.
		for(int i = 0; i < 6; i++){
			targets = new HashMap<Class<? extends EntityLiving>, Integer>();
			
			if(i == 0){
				targets.put(EntityBlaze.class, 3);
				targets.put(EntityMagmaCube.class, 2);
			}
			else if(i == 1){
				targets.put(EntityParrot.class, 2);
				targets.put(EntityChicken.class, 0);
				targets.put(EntityGhast.class, 3);
			}
			else if(i == 2){
				targets.put(EntitySquid.class, 0);
				targets.put(EntitySnowman.class, 0);
				targets.put(EntityGuardian.class, 4);
			}
			else if(i == 3){
				targets.put(EntityPig.class, 0);
				targets.put(EntityCow.class, 0);
				targets.put(EntityHorse.class, 0);
				targets.put(EntitySheep.class, 0);
			}
			// Common targets for every element; zombie and spider at level 0 give
			// generateSlayerQuest a candidate at any non-negative level.
			targets.put(EntityZombie.class, 0);
			targets.put(EntitySkeleton.class, 2);
			targets.put(EntityEnderman.class, 3);
			targets.put(EntityCreeper.class, 1);
			targets.put(EntitySpider.class, 0);
			
			slayerTargets.put(EElements.values()[i], targets);
			// A new list for each element, so changing one element's list leaves the others alone.
			List<ItemStack> collections = new ArrayList<>();
			
			collections.add(new ItemStack(EItems.DUST_MAGIC.getItem()));
			collections.add(new ItemStack(EItems.SHARD_MAGIC.getItem()));
			collections.add(new ItemStack(EItems.INGOT_MAGIC.getItem()));
			collections.add(new ItemStack(Items.field_151014_N));
			collections.add(new ItemStack(Items.field_151128_bU));
			collections.add(new ItemStack(Items.field_151042_j));
			collections.add(new ItemStack(Items.field_151043_k));
			collections.add(new ItemStack(Items.field_151100_aR, 1, 4));
			collections.add(new ItemStack(Items.field_151072_bj));
			collections.add(new ItemStack(Items.field_151114_aO));
			collections.add(new ItemStack(Items.field_151137_ax));
			collections.add(new ItemStack(Items.field_151145_ak));
			collections.add(new ItemStack(Items.field_151122_aG));
			collections.add(new ItemStack(Items.field_151102_aT));
			collections.add(new ItemStack(Items.field_151123_aH));
			
			collectionTargets.put(EElements.values()[i], collections);
		}
	}
	
	public EElements element;
	/**
	 * Each entry should be an ItemStack or a String XP amount, because writeToNBT casts anything
	 * that isn't an ItemStack to String.
	 */
	public List<Object> rewards = new ArrayList<>();
	public List<Stage> stages = new ArrayList<>();
	/**
	 * Cached description lines; while this is empty, getQuestInfo builds the lines from the stage
	 * kind and stores them here.
	 */
	protected List<String> questInfo = new ArrayList<>();
	
	/**
	 * The reward check only prints a message at the first bad entry, and the list is stored either
	 * way. The subclasses pass an immutable singleton stage list, so stages can't be added to
	 * those quests.
	 */
	public Quest(EElements e, EQuestType questType, List<Stage> stages, List<Object> rewards){
		this.element = e;
		this.questType = questType;
		this.stages = stages;
		for(Object o : rewards){
			if(!(o instanceof ItemStack || o instanceof String)){
				System.out.println("Error when creating quest!");
				break;
			}
		}
		this.rewards = rewards;
	}
	
	/**
	 * Replaces questInfo with the caller's list; when that list is non-empty, getQuestInfo returns
	 * it as given.
	 */
	public Quest(EElements e, EQuestType questType, List<Stage> stages, List<Object> rewards, List<String> questInfo){
		this(e, questType, stages, rewards);
		this.questInfo = questInfo;
	}
	/**
	 * Appends the given lines to the new questInfo list; with no lines, getQuestInfo generates
	 * them later.
	 */
	public Quest(EElements e, EQuestType questType, List<Stage> stages, List<Object> rewards, String... questInfo){
		this(e, questType, stages, rewards);
		Collections.addAll(this.questInfo, questInfo);
	}
	/**
	 * Field initializers have already created the empty lists by the time readFromNBT runs and
	 * appends to them.
	 */
	public Quest(NBTTagCompound nbt)
    {
        this.readFromNBT(nbt);
    }
	
	/**
	 * Requires at least one stage, because the class of stages.get(0) picks the text set. The
	 * result is cached in questInfo, so later changes to the element or type don't show.
	 */
	public List<String> getQuestInfo(){
		if(!this.questInfo.isEmpty())
			return this.questInfo;
		List<String> s = new ArrayList<>();
		if(this.stages.get(0) instanceof SpellStage){
			String str = "";
			str = I18n.func_74838_a(ModHelper.concat("quest.giver.", this.element.func_176610_l(), ".name"));
			str = ModHelper.concat(str, " ", I18n.func_74838_a("quest.spell.line1.name"));
			s.add(str);
			str = I18n.func_74838_a("quest.spell.line2.name");
			s.add(str);
			str = I18n.func_74838_a("quest.spell.line3.name");
			s.add(str);
			str = I18n.func_74838_a("quest.spell.line4.name");
			s.add(str);
			this.questInfo = s;
			return s;
		}
		else if(this.stages.get(0) instanceof TriggerStage){
			String str = "";
			str = I18n.func_74838_a(ModHelper.concat("quest.giver.", this.element.func_176610_l(), ".name"));
			str = ModHelper.concat(str, " ", I18n.func_74838_a("quest.trigger.line1.name"));
			s.add(str);
			str = I18n.func_74838_a("quest.trigger.line2.name");
			s.add(str);
			str = I18n.func_74838_a("quest.trigger.line3.name");
			s.add(str);
			str = I18n.func_74838_a("quest.trigger.line4.name");
			s.add(str);
			this.questInfo = s;
			return s;
		}
		String str = "";
		str = I18n.func_74838_a(ModHelper.concat("quest.giver.", this.element.func_176610_l(), ".name"));
		str = ModHelper.concat(str, " ", I18n.func_74838_a("quest.standard.line1.name"));
		s.add(str);
		// The middle piece is "fe" for WATER, AIR and LIGHT and empty otherwise, which picks one
		// of two line-2 prefix keys.
		str = I18n.func_74838_a(ModHelper.concat("quest.standard.line2", (this.element == EElements.WATER || this.element == EElements.AIR||this.element == EElements.LIGHT)? "fe" : "" ,"male.name"));
		str = ModHelper.concat(str, " ");
		str = ModHelper.concat(str, I18n.func_74838_a("quest.standard.line2.name"));
		s.add(str);
		// Uses the lowercase type name, so a slayer quest reads the key "quest.slayer.line3.name".
		str = I18n.func_74838_a(ModHelper.concat("quest.", this.questType.getName(), ".line3.name"));
		s.add(str);
		str = I18n.func_74838_a("quest.standard.line4.name");
		s.add(str);
		this.questInfo = s;
		return s;
	}
	
	/**
	 * reason has the form "kind~value": "slayer~" plus a fully qualified entity class name,
	 * "spell~" plus a spell id, or "trigger~" plus an ETriggerTypes ordinal. At most one matching
	 * stage advances, and then true is returned; false means the quest was already complete or
	 * nothing matched. A reason without "~" throws ArrayIndexOutOfBoundsException once it reaches
	 * split[1].
	 */
	public boolean updateQuest(EntityPlayer player, String reason){
		if(!this.isComplete(player)){
			String[] split = reason.split("~");
			if(split[0].equals("slayer")){
				for(Stage s : this.stages){
					if(s instanceof SlayerStage){
						Class<? extends EntityLiving>  target = (Class<? extends EntityLiving>) ((SlayerStage)s).target.getEntityClass();
						if(target.getName().equals(split[1])){
							s.updateProgress();
							return true;
						}
					}
				}
			}
			else if(split[0].equals("spell")){
				for(Stage s : this.stages){
					if(s instanceof SpellStage){
						String spell = split[1];
						// Only the part before the first underscore is compared, so "spell~abc_2"
						// matches the spellId "abc".
						if(spell.contains("_"))
							spell = spell.split("_")[0];
						if(((SpellStage)s).spellId.equals(spell)){
							s.updateProgress();
							return true;
						}
						
					}
				}
			}
			else if(split[0].equals("trigger")){
				for(Stage s : this.stages){
					if(s instanceof TriggerStage){
						// Throws NumberFormatException when the value isn't an integer.
						int index = Integer.valueOf(split[1]);
						if(((TriggerStage)s).trigger.ordinal() == index){
							s.updateProgress();
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Stages are checked in order, and the first unfinished one ends the scan; an empty stage list
	 * counts as complete.
	 */
	public boolean isComplete(EntityPlayer p){
		
		boolean flag = true;
		
		for(Stage s : this.stages){
			// Collection stages track nothing themselves. Completion means the player now holds at
			// least amt() exactly matching items summed across stacks, so stacks of 3 and 4 meet
			// an amount of 7. Nothing is removed here.
			if(s instanceof CollectionStage){
				CollectionStage st = (CollectionStage)s;
				int amt = 0;
				for(ItemStack stack : p.field_71071_by.field_70462_a){
					if(ModHelper.compareItemStacksExact(stack, st.target))
						amt += stack.func_190916_E();
				}
				if(amt < st.amt()){
					flag = false;
					break;
				}
			}
			else if(!s.isComplete()){
				flag = false;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * Stages, rewards and info lines go under consecutive keys (stage_0…, reward_0…, info_0…),
	 * which readFromNBT reads until the first missing index. The element and type are saved as
	 * ordinals, so reordering either enum changes what saved quests load as.
	 */
	public NBTTagCompound writeToNBT(NBTTagCompound nbt){
		nbt.func_74757_a("is_main", this.isMain);
		nbt.func_74757_a("is_new", true);
		for(int i = 0; i < this.stages.size(); i++){
			NBTTagCompound tag = new NBTTagCompound();
			tag = this.stages.get(i).writeToNBT(tag);
			nbt.func_74782_a("stage_" + i, tag);
		}
		for(int i = 0; i < this.rewards.size(); i++){
			Object o = this.rewards.get(i);
			if(o instanceof ItemStack){
				NBTTagCompound tag = new NBTTagCompound();
				tag = ((ItemStack)o).func_77955_b(tag);
				nbt.func_74782_a("reward_" + i, tag);
			}
			else{
				NBTTagCompound tag = new NBTTagCompound();
				// Non-ItemStack rewards are saved under "xp_reward", the key readFromNBT uses to
				// tell them apart from items.
				tag.func_74778_a("xp_reward", (String)o);
				nbt.func_74782_a("reward_" + i, tag);
			}
		}
		for(int i = 0; i < this.questInfo.size(); i++){
			nbt.func_74778_a("info_" + i, this.questInfo.get(i));
		}
		nbt.func_74768_a("q_element", this.element.ordinal());
		nbt.func_74768_a("q_type", this.questType.ordinal());
		return nbt;
	}
	
	/**
	 * Appends to the current lists instead of replacing them, so it belongs on a newly built
	 * instance such as the one the NBT constructor makes.
	 */
	public void readFromNBT(NBTTagCompound nbt){
		this.isMain = nbt.func_74767_n("is_main");
		this.isNew = nbt.func_74764_b("is_new");
		int i = 0;
		while(nbt.func_74764_b("stage_" + i)){
			NBTTagCompound tag = (NBTTagCompound)nbt.func_74781_a("stage_" + i);
			// The stage kind comes from which subclass key the tag holds, checked in this order; a
			// tag with none of these keys loads as a plain Stage.
			if(tag.func_74764_b("class_name"))
				this.stages.add(new SlayerStage(tag));
			else if(tag.func_74764_b("spell"))
				this.stages.add(new SpellStage(tag));
			else if(tag.func_74764_b("itemstack"))
				this.stages.add(new CollectionStage(tag));
			else if(tag.func_74764_b("qtrigger"))
				this.stages.add(new TriggerStage(tag));
			else
				this.stages.add(new Stage(tag));
			i++;
		}
		i = 0;
		while(nbt.func_74764_b("reward_" + i)){
			NBTTagCompound tag = (NBTTagCompound)nbt.func_74781_a("reward_" + i);
			if(tag.func_74764_b("xp_reward")){
				rewards.add(tag.func_74779_i("xp_reward"));
			}
			else{
				rewards.add(new ItemStack(tag));
			}
			i++;
		}
		i = 0;
		while(nbt.func_74764_b("info_" + i)){
			this.questInfo.add(nbt.func_74779_i("info_" + i));
			i++;
		}
		// Ordinals outside the enum's range throw ArrayIndexOutOfBoundsException.
		this.element = EElements.values()[nbt.func_74762_e("q_element")];
		this.questType = EQuestType.values()[nbt.func_74762_e("q_type")];
	}

	/**
	 * Main quests and quests whose first stage is a SpellStage, such as those from
	 * generateLevelQuest, can't be deleted; the stage list must be non-empty.
	 */
	public boolean canDelete() {
		return !isMain && !(this.stages.get(0) instanceof SpellStage);
	}
}
