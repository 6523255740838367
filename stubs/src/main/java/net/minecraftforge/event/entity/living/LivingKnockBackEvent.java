// Stand-in for the host class net.minecraftforge.event.entity.living.LivingKnockBackEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Posted before a living entity is knocked back; the strength can be changed. */
public class LivingKnockBackEvent extends LivingEvent {
	private final Entity attacker;
	private final float originalStrength;
	/**
	 * Unlike Forge's, the ratios have no setters here.
	 */
	private final double ratioX;
	private final double ratioZ;
	private float strength;

	public LivingKnockBackEvent(EntityLivingBase target, Entity attacker, float strength, double ratioX, double ratioZ) {
		super(target);
		this.attacker = attacker;
		this.originalStrength = this.strength = strength;
		this.ratioX = ratioX;
		this.ratioZ = ratioZ;
	}

	public Entity getAttacker() {
		return attacker;
	}

	/** Nothing here replaces the attacker, so it is the one the knock-back started with. */
	public Entity getOriginalAttacker() {
		return attacker;
	}

	public float getStrength() {
		return strength;
	}

	public float getOriginalStrength() {
		return originalStrength;
	}

	public void setStrength(float strength) {
		this.strength = strength;
	}

	public double getRatioX() {
		return ratioX;
	}

	public double getRatioZ() {
		return ratioZ;
	}
}
