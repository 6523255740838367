// Stand-in for the host class net.minecraft.potion.PotionEffect (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.potion;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class PotionEffect {
	private final Potion potion;
	private int duration;
	private int amplifier;
	private final boolean ambient;
	private final boolean showParticles;
	private List<ItemStack> curativeItems;

	public PotionEffect(Potion potionIn) {
		this(potionIn, 0, 0);
	}

	public PotionEffect(Potion potionIn, int durationIn) {
		this(potionIn, durationIn, 0);
	}

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) {
		this(potionIn, durationIn, amplifierIn, false, true);
	}

	public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
		this.potion = potionIn;
		this.duration = durationIn;
		this.amplifier = amplifierIn;
		this.ambient = ambientIn;
		this.showParticles = showParticlesIn;
	}

	public Potion getPotion() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	// Takes over a stronger level, or a longer time at the same level; true when something changed.
	public boolean combine(PotionEffect other) {
		// Ambient and particle flags stay as they are here; Minecraft also takes those from the
		// other effect.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			return true;
		}
		return false;
	}

	// One tick on the entity; false once the effect has run out.
	public boolean tick(EntityLivingBase entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier)) {
				potion.func_76394_a(entity, amplifier);
			}
			--duration;
		}
		return duration > 0;
	}

	public List<ItemStack> getCurativeItems() {
		if (curativeItems == null) {
			curativeItems = potion.getCurativeItems();
		}
		return curativeItems;
	}

	public void setCurativeItems(List<ItemStack> curativeItems) {
		this.curativeItems = curativeItems;
	}
}
