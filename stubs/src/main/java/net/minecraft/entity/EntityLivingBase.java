// Stand-in for the host class net.minecraft.entity.EntityLivingBase (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class EntityLivingBase extends Entity {
	protected final AbstractAttributeMap attributes = new AbstractAttributeMap();
	protected final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<Potion, PotionEffect>();
	protected final Map<EntityEquipmentSlot, ItemStack> equipment = new HashMap<EntityEquipmentSlot, ItemStack>();
	// The item each equipment slot held at the last update, whose modifiers the attributes carry.
	private final Map<EntityEquipmentSlot, Item> equipped = new HashMap<EntityEquipmentSlot, Item>();
	protected float health;
	// Ticks of hurt resistance left after a hit, and the damage of that hit.
	protected int hurtResistantTime;
	protected float lastDamage;
	protected float aiMoveSpeed;
	protected EnumHand activeHand;
	protected ItemStack activeItemStack = ItemStack.field_190927_a;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
		health = func_110138_aP();
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) attributes.func_111151_a(SharedMonsterAttributes.field_111267_a).getAttributeValue();
	}

	/**
	 * Vanilla Forge first posts LivingHealEvent, which can cancel or change the amount; this stub
	 * posts no event and heals by the amount given.
	 */
	public void func_70691_i(float healAmount) {
		if (health > 0.0F) {
			func_70606_j(health + healAmount);
		}
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	public boolean func_70662_br() {
		return false;
	}

	/**
	 * Unlike vanilla, no LivingAttackEvent is posted and no armour, resistance or absorption
	 * reduces the damage, so no LivingDamageEvent either; death posts no LivingDeathEvent and
	 * drops nothing.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70128_L || health <= 0.0F) {
			return false;
		}
		// An invulnerable entity only takes damage from the void.
		if (invulnerable && source != DamageSource.field_76380_i) {
			return false;
		}
		boolean fresh = hurtResistantTime <= 10;
		// After a hit the entity is spared for 10 of 20 ticks: a harder hit then deals only the
		// difference, any other none.
		if (hurtResistantTime > 10) {
			if (amount <= lastDamage) {
				return false;
			}
			float difference = amount - lastDamage;
			lastDamage = amount;
			amount = difference;
		} else {
			lastDamage = amount;
			hurtResistantTime = 20;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}
		func_70606_j(health - event.getAmount());
		// A fresh hit from an entity knocks this one away from it.
		Entity attacker = source.func_76346_g();
		if (fresh && attacker != null) {
			func_70653_a(attacker, 0.4F, attacker.field_70165_t - field_70165_t, attacker.field_70161_v - field_70161_v);
		}
		if (health <= 0.0F) {
			onDeath(source);
		}
		return true;
	}

	// Dies; a kill by a player runs the player-killed-entity trigger.
	protected void onDeath(DamageSource source) {
		func_70106_y();
		if (source.func_76346_g() instanceof EntityPlayerMP) {
			CriteriaTriggers.field_192122_b.trigger((EntityPlayerMP) source.func_76346_g(), this, source);
		}
	}

	// Takes damage for each block fallen past the third.
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		// Vanilla also subtracts jump boost levels from the distance and uses the shared
		// DamageSource.FALL; here a new source named "fall" is made each time.
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		if (damage > 0) {
			func_70097_a(new DamageSource("fall"), damage);
		}
	}

	// Pushes away from the direction given by the ratios, with the given strength.
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {
		LivingKnockBackEvent event = new LivingKnockBackEvent(this, entityIn, strength, xRatio, zRatio);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		// Vanilla rolls against the knockback resistance attribute and also lifts the entity on
		// the ground; this stub never resists and changes only horizontal motion.
		double f = Math.sqrt(event.getRatioX() * event.getRatioX() + event.getRatioZ() * event.getRatioZ());
		if (f == 0.0D) {
			return;
		}
		motionX = motionX / 2.0D - event.getRatioX() / f * event.getStrength();
		motionZ = motionZ / 2.0D - event.getRatioZ() / f * event.getStrength();
	}

	/**
	 * Vanilla first checks isPotionApplicable, so undead refuse regeneration and poison; here
	 * every effect is accepted.
	 */
	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotions.get(effect.getPotion());
		if (old == null) {
			activePotions.put(effect.getPotion(), effect);
			effect.getPotion().applyAttributesModifiers(this, effect.getAmplifier());
		} else if (old.combine(effect)) {
			old.getPotion().removeAttributesModifiers(this);
			old.getPotion().applyAttributesModifiers(this, old.getAmplifier());
		}
	}

	public boolean func_70644_a(Potion potionIn) {
		return activePotions.containsKey(potionIn);
	}

	// Forge: what drinking milk does; ends each effect that lists the item among its cures.
	public boolean curePotionEffects(ItemStack curativeItem) {
		boolean cured = false;
		for (PotionEffect effect : new ArrayList<PotionEffect>(activePotions.values())) {
			for (ItemStack cure : effect.getCurativeItems()) {
				if (cure.func_77973_b() == curativeItem.func_77973_b() && cure.func_77960_j() == curativeItem.func_77960_j()) {
					func_184589_d(effect.getPotion());
					cured = true;
					break;
				}
			}
		}
		return cured;
	}

	public void func_184589_d(Potion potionIn) {
		if (activePotions.remove(potionIn) != null) {
			potionIn.removeAttributesModifiers(this);
		}
	}

	public Map<Potion, PotionEffect> func_193076_bZ() {
		return activePotions;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		updateEquipment();
		if (hurtResistantTime > 0) {
			--hurtResistantTime;
		}
		Iterator<PotionEffect> it = new ArrayList<PotionEffect>(activePotions.values()).iterator();
		while (it.hasNext()) {
			PotionEffect effect = it.next();
			if (!effect.tick(this)) {
				func_184589_d(effect.getPotion());
			}
		}
	}

	// Host: each slot (hands and armour) whose item changed takes the old item's func_111205_h
	// modifiers off the attributes and puts the new one's on; the modifiers come from the item alone.
	public void updateEquipment() {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			Item item = getItemStackFromSlot(slot).func_77973_b();
			Item old = equipped.put(slot, item);
			if (old == item) {
				continue;
			}
			if (old != null) {
				for (Map.Entry<String, AttributeModifier> e : old.func_111205_h(slot).entries()) {
					IAttributeInstance instance = attributes.getAttributeInstanceByName(e.getKey());
					if (instance != null) {
						instance.func_188479_b(e.getValue().getID());
					}
				}
			}
			attributes.func_111147_b(item.func_111205_h(slot));
		}
	}

	public boolean func_70685_l(Entity entityIn) {
		Vec3d from = func_174824_e(1.0F);
		Vec3d to = entityIn.func_174824_e(1.0F);
		return field_70170_p.func_147447_a(from, to, false, true, false) == null;
	}

	public ItemStack getItemStackFromSlot(EntityEquipmentSlot slotIn) {
		ItemStack stack = equipment.get(slotIn);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
		equipment.put(slotIn, stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return getItemStackFromSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(EnumHand.OFF_HAND);
	}

	/**
	 * Vanilla only starts using a non-empty stack, sets the use countdown and posts
	 * LivingEntityUseItemEvent.Start; this stub just records the hand and stack.
	 */
	public void func_184598_c(EnumHand hand) {
		activeHand = hand;
		activeItemStack = func_184586_b(hand);
	}

	@Nullable
	public EnumHand func_184600_cs() {
		return activeHand;
	}

	public ItemStack func_184607_cu() {
		return activeItemStack;
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound compound) {
		// Vanilla saves health as a float tag along with effects and attributes; here only health
		// is saved, as an int holding the float's bits.
		compound.func_74768_a("Health", Float.floatToIntBits(health));
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound compound) {
		health = Float.intBitsToFloat(compound.func_74762_e("Health"));
	}
}
