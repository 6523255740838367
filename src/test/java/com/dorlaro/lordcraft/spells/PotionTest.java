/*
 * Checks the mod's potion effects on a zombie stepped by hand and on the player stepped by the
 * whole loader. mob spawns a zombie at (5.5, 64, 5.5) in the player's world with one effect
 * already applied, and tick updates only that zombie. Each health assertion therefore follows an
 * exact number of the zombie's own updates. Every zombie spawned is removed at the end of its
 * check, so later checks in the shared world start without it.
 */
package com.dorlaro.lordcraft.spells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;

/**
 * The mod's potions hurt on their interval, and flight lets the player fly while it lasts.
 */
public class PotionTest extends LoadedMod {

	static EntityZombie mob(Potion potion, int duration, int amplifier) {
		EntityZombie mob = new EntityZombie(player.field_70170_p);
		mob.func_70107_b(5.5D, 64, 5.5D);
		player.field_70170_p.func_72838_d(mob);
		mob.func_70690_d(new PotionEffect(potion, duration, amplifier));
		return mob;
	}

	static void tick(EntityZombie mob, int n) {
		for (int i = 0; i < n; i++) {
			mob.func_70071_h_();
		}
	}

	@Test
	public void hypothermHurtsAMobEveryTwentyFiveTicks() {
		EntityZombie mob = mob(MainClass.hypotherm, 100, 0);
		// The first hit lands on the very first update, taking health from 20 to 18. The next
		// comes only 25 updates later, on update 26.
		tick(mob, 1);
		assertEquals(18F, mob.func_110143_aJ());
		tick(mob, 24);
		assertEquals(18F, mob.func_110143_aJ());
		tick(mob, 1);
		assertEquals(16F, mob.func_110143_aJ());
		mob.func_70106_y();
	}

	@Test
	public void theIntervalHalvesByLevelFrostbiteSparesTheLastHealthAndHellfireBurns() {
		// At amplifier 1 the 25-update interval becomes 12, which is 25 halved and rounded down.
		// The hits therefore fall on update 1 and update 13.
		EntityZombie mob = mob(MainClass.hypotherm, 48, 1);
		tick(mob, 1);
		assertEquals(18F, mob.func_110143_aJ());
		tick(mob, 11);
		assertEquals(18F, mob.func_110143_aJ());
		tick(mob, 1);
		assertEquals(16F, mob.func_110143_aJ());
		mob.func_70106_y();

		mob = mob(MainClass.frostbite, 50, 0);
		// Starting at 1 health, 30 updates of frostbite still leave it at 1.
		mob.func_70606_j(1F);
		tick(mob, 30);
		assertEquals(1F, mob.func_110143_aJ());
		mob.func_70106_y();

		mob = mob(MainClass.hellfire, 25, 0);
		tick(mob, 1);
		assertEquals(19F, mob.func_110143_aJ());
		assertTrue(mob.func_70027_ad());
		// Milk cures hellfire as it cures vanilla effects.
		assertTrue(mob.curePotionEffects(new ItemStack(Items.field_151117_aB)));
		assertFalse(mob.func_70644_a(MainClass.hellfire));
		mob.func_70106_y();
	}

	@Test
	public void flightLetsThePlayerFlyWhileItLastsAndMilkDoesNotCureIt() {
		player.func_70690_d(new PotionEffect(MainClass.flight, 30));
		// loader.tick steps the server, so the player's 30-tick effect counts down with the world;
		// after one tick flying is allowed.
		loader.tick();
		assertTrue(player.field_71075_bZ.field_75101_c);
		// Flying is switched on by hand so that its end can be observed.
		player.field_71075_bZ.field_75100_b = true;
		assertFalse(player.curePotionEffects(new ItemStack(Items.field_151117_aB)));
		// With ten ticks left it ends the flight, and by five the effect.
		loader.tick(19);
		assertTrue(player.field_71075_bZ.field_75100_b);
		loader.tick();
		assertFalse(player.field_71075_bZ.field_75100_b);
		loader.tick(10);
		assertFalse(player.func_70644_a(MainClass.flight));
		assertFalse(player.field_71075_bZ.field_75101_c);
	}
}
