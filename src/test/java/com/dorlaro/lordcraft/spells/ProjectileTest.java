/*
 * Checks spell projectiles by updating them directly rather than through the world, so only the
 * projectile is stepped. zombie places a target on the x = 0.5 line at height 64. fly aims a
 * projectile from the player along +z at a pitch and steps it until it dies or the tick limit runs
 * out. amplifier reads the level of an effect the target must already carry.
 */
package com.dorlaro.lordcraft.spells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.Entity.Spell.AirSpreadProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.DragonFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.FireballProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.HellFireProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.ShardProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SmashProjectile;
import com.dorlaro.lordcraft.Utils.Entity.Spell.SpreadProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/**
 * Spell projectiles fly by their own ticks and act on what they meet.
 */
public class ProjectileTest extends LoadedMod {

	static EntityZombie zombie(World world, double z) {
		EntityZombie mob = new EntityZombie(world);
		mob.func_70107_b(0.5D, 64, z);
		world.func_72838_d(mob);
		return mob;
	}

	// Shoots from the player at the pitch (yaw 0 looks along +z) and lets it fly up to n ticks.
	static <T extends EntityThrowable> T fly(T p, float pitch, int n) {
		p.func_184538_a(player, pitch, 0, 0, 1.5F, 0);
		p.field_70170_p.func_72838_d(p);
		// The loop stops on the dead flag, so n is an upper bound and a projectile that ended on
		// impact is not stepped again.
		for (int i = 0; i < n && !p.field_70128_L; i++) {
			p.func_70071_h_();
		}
		return p;
	}

	static int amplifier(EntityLivingBase e, Potion p) {
		// The effect must be active on e, because get yields null for an absent one.
		return e.func_193076_bZ().get(p).getAmplifier();
	}

	@Test
	public void anIceShardFliesIntoAMobAndChillsIt() {
		EntityZombie mob = zombie(player.field_70170_p, 6.5D);
		fly(new ShardProjectile(player.field_70170_p, player), 0, 10);
		// Only the shard is updated, never the mob, so the 8 health lost comes from the hit itself
		// and not from the chill it leaves.
		assertEquals(12F, mob.func_110143_aJ());
		assertEquals(3, amplifier(mob, MainClass.hypotherm));
		assertEquals(100, mob.func_193076_bZ().get(MainClass.hypotherm).func_76459_b());
		mob.func_70106_y();
	}

	@Test
	public void eachProjectileHitsAMobWithItsOwnPayload() {
		World world = player.field_70170_p;
		EntityZombie mob = zombie(world, 6.5D);
		// Each payload is read from a fresh mob at the same spot, removed before the next, so
		// damage never adds up: 6 for fireball, 10 for hell fire, 6 for spread and 5 for air
		// spread.
		assertFalse(fly(new FireballProjectile(world, player), 0, 10).field_70128_L);
		assertEquals(14F, mob.func_110143_aJ());
		assertTrue(mob.func_70027_ad());
		mob.func_70106_y();

		mob = zombie(world, 6.5D);
		fly(new HellFireProjectile(world, player), 0, 10);
		assertEquals(10F, mob.func_110143_aJ());
		assertEquals(1, amplifier(mob, MainClass.hellfire));
		mob.func_70106_y();

		mob = zombie(world, 6.5D);
		fly(new SpreadProjectile(world, player), 0, 10);
		assertEquals(14F, mob.func_110143_aJ());
		mob.func_70106_y();

		mob = zombie(world, 6.5D);
		fly(new AirSpreadProjectile(world, player), 0, 10);
		assertEquals(15F, mob.func_110143_aJ());
		mob.func_70106_y();

		// Smash hurts a mob and flies on; dragon fire hurts, explodes on the spot and ends.
		mob = zombie(world, 6.5D);
		assertFalse(fly(new SmashProjectile(world, player), 0, 10).field_70128_L);
		assertEquals(10F, mob.func_110143_aJ());
		mob.func_70106_y();

		mob = zombie(world, 6.5D);
		// A second mob 2 blocks past the first shows how far the explosion reaches, and the
		// unchanged player health shows that it spares the thrower.
		EntityZombie near = zombie(world, 8.5D);
		float health = player.func_110143_aJ();
		assertTrue(fly(new DragonFireProjectile(world, player), 0, 10).field_70128_L);
		assertTrue(mob.func_110143_aJ() < 10F);
		assertTrue(near.func_110143_aJ() < 20F);
		assertEquals(health, player.func_110143_aJ());
		mob.func_70106_y();
		near.func_70106_y();
	}

	@Test
	public void smashBreaksTheBlockItMeetsButNotInTheNexusNorWithoutAThrower() {
		World world = player.field_70170_p;
		BlockPos below = new BlockPos(0, 63, 0);
		// Pitch 90 aims straight down onto (0, 63, 0), which the smash breaks and drops as a stone
		// item before dying.
		assertTrue(fly(new SmashProjectile(world, player), 90, 5).field_70128_L);
		assertTrue(world.func_175623_d(below));
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof EntityItem
				&& ((EntityItem) e).getItem().func_77973_b().getRegistryName().toString().equals("minecraft:stone")));

		// This smash has no thrower and is dropped one block onto (0, 62, 0), now the top block
		// since the one above was broken. It dies on its first tick and that block stays.
		SmashProjectile free = new SmashProjectile(world);
		free.func_70107_b(0.5D, 62.5D, 0.5D);
		free.motionY = -1.0D;
		world.func_72838_d(free);
		free.func_70071_h_();
		assertTrue(free.field_70128_L);
		assertFalse(world.func_175623_d(below.func_177977_b()));

		// In the nexus dimension the same drop onto a stone floor set at (0, 60, 0) ends the
		// projectile within 5 ticks and leaves the floor intact.
		World nexus = loader.server.func_71218_a(DimensionNexus.DIM_ID);
		BlockPos floor = new BlockPos(0, 60, 0);
		nexus.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
		SmashProjectile proj = new SmashProjectile(nexus, player);
		proj.func_70107_b(0.5D, 62.5D, 0.5D);
		proj.motionY = -1.0D;
		nexus.func_72838_d(proj);
		for (int i = 0; i < 5 && !proj.field_70128_L; i++) {
			proj.func_70071_h_();
		}
		assertTrue(proj.field_70128_L);
		assertFalse(nexus.func_175623_d(floor));
	}

	@Test
	public void aProjectileSparesPlayersWithoutPvpAndDiesUnmetAfterItsLifetime() {
		World world = player.field_70170_p;
		EntityZombie thrower = zombie(world, 6.5D);
		// Yaw 180 turns the zombie toward -z, and the shard is aimed along that direction.
		thrower.field_70177_z = 180;
		loader.server.allowPvp = false;
		ShardProjectile shard = new ShardProjectile(world, thrower);
		shard.func_184538_a(thrower, 0, 180, 0, 1.5F, 0);
		world.func_72838_d(shard);
		for (int i = 0; i < 6; i++) {
			shard.func_70071_h_();
		}
		assertEquals(20F, player.func_110143_aJ());
		loader.server.allowPvp = true;
		shard = new ShardProjectile(world, thrower);
		shard.func_184538_a(thrower, 0, 180, 0, 1.5F, 0);
		world.func_72838_d(shard);
		for (int i = 0; i < 6; i++) {
			shard.func_70071_h_();
		}
		// With PvP on, the same shot takes 8 health and chills the player at amplifier 2, where a
		// mob hit by the player's shard got 3.
		assertEquals(12F, player.func_110143_aJ());
		assertEquals(2, amplifier(player, MainClass.hypotherm));
		thrower.func_70106_y();

		// Pitch -90 aims straight up, where nothing is met. The fireball is still alive after 600
		// ticks and dies on the 601st, so its lifetime is 600 ticks.
		FireballProjectile up = fly(new FireballProjectile(world, player), -90, 600);
		assertFalse(up.field_70128_L);
		up.func_70071_h_();
		assertTrue(up.field_70128_L);
	}
}
