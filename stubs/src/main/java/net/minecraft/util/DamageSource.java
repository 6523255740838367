// Stand-in for the host class net.minecraft.util.DamageSource (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

// A kind of damage: its type name, its flags, and for entity damage the entity behind it.
public class DamageSource {
	// Falling out of the world; the only damage the mod's lords take.
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

	public final String field_76373_n;
	private boolean projectile;
	private boolean fireDamage;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	// Damage dealt by a player by hand.
	public static DamageSource func_76365_a(EntityPlayer player) {
		// Minecraft returns an EntityDamageSource here.
		return new EntitySource("player", player);
	}

	public String func_76355_l() {
		return field_76373_n;
	}

	// The entity that caused the damage; null when none did.
	@Nullable
	public Entity func_76346_g() {
		return null;
	}

	// The entity that struck (a projectile for ranged damage); null when none did.
	@Nullable
	public Entity func_76364_f() {
		return null;
	}

	public boolean func_76352_a() {
		return projectile;
	}

	public boolean func_76347_k() {
		return fireDamage;
	}

	public DamageSource setProjectile() {
		this.projectile = true;
		return this;
	}

	public DamageSource setFireDamage() {
		this.fireDamage = true;
		return this;
	}

	// The death message: "death.attack.<type>" with the victim's name.
	public ITextComponent func_151519_b(EntityLivingBase victim) {
		// The ".player" form naming the attacker, which Minecraft uses when there is one, is never
		// used here.
		return new TextComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_());
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}

	private static class EntitySource extends DamageSource {
		private final Entity entity;

		EntitySource(String damageType, Entity entity) {
			super(damageType);
			this.entity = entity;
		}

		@Override
		public Entity func_76346_g() {
			return entity;
		}

		@Override
		public Entity func_76364_f() {
			return entity;
		}
	}
}
