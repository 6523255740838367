package com.dorlaro.lordcraft.spells;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;

/**
 * A player whose research, levels and mana are kept in the mod's own data and sent to the client as
 * the game sends them; each test starts at the spawn with none of them, looking south (+z).
 */
public abstract class Mage extends LoadedMod {
	/**
	 * Taken from the player's world before each test, since the player can move between
	 * dimensions.
	 */
	protected static World world;

	protected static IMana mana() {
		return LordStorageAccessor.getMana(world).get(player.func_110124_au().toString());
	}

	protected static void learn(EResearch... research) {
		for (EResearch r : research) {
			EResearch.addResearch(player, r);
		}
		// The client is synced once, after all the research is added.
		EResearch.updateClient(player);
	}

	protected static void forget() {
		for (EResearch r : EResearch.values()) {
			// BASICS is always kept.
			if (r != EResearch.BASICS) {
				EResearch.removeResearch(player, r);
			}
		}
		EResearch.updateClient(player);
	}

	protected static void level(EElements e, int level) {
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setLevel(e, level);
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).updateClient();
	}

	// A full soul pool of that size.
	protected static void soul(int amount) {
		mana().setMaxMana(amount);
		mana().setMana(amount);
		// The server sends the pool to the client by the player's UUID string.
		mana().updateClient(loader.server, player.func_110124_au().toString());
	}

	// A full pool of that size for the element.
	protected static void mana(EElements e, int amount) {
		mana().setMaxMana(e, amount);
		mana().setMana(e, amount);
		mana().updateClient(loader.server, player.func_110124_au().toString());
	}

	protected static EntityZombie zombie(double x, double z) {
		EntityZombie mob = new EntityZombie(world);
		mob.func_70107_b(x, 64, z);
		world.func_72838_d(mob);
		return mob;
	}

	// Looks at the ground five blocks ahead.
	protected static void lookDown() {
		// Set on both the server and client players so they aim alike.
		player.field_70125_A = loader.clientPlayer.field_70125_A = 17;
	}

	// What the client's chat shows.
	protected static String chat() {
		StringBuilder b = new StringBuilder();
		for (ITextComponent line : Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines()) {
			b.append(line.func_150260_c()).append('\n');
		}
		return b.toString();
	}

	@BeforeEach
	public void reset() {
		world = player.field_70170_p;
		// Every entity except players is removed, so mobs and drops from earlier tests cannot be
		// hit or counted.
		for (Entity e : world.getEntities()) {
			if (!(e instanceof EntityPlayer)) {
				e.func_70106_y();
			}
		}
		forget();
		for (int i = 0; i < 6; i++) {
			level(EElements.values()[i], 0);
			mana(EElements.values()[i], 0);
		}
		soul(0);
		// Clears the active effect map, so no potion carries over between tests.
		player.func_193076_bZ().clear();
		player.func_70606_j(20F);
		player.motionX = player.motionY = player.motionZ = 0;
		// Both players stand at the block centre (0.5, 64, 0.5) with yaw 0 and pitch 0.
		player.func_70012_b(0.5D, 64, 0.5D, 0, 0);
		loader.clientPlayer.func_70012_b(0.5D, 64, 0.5D, 0, 0);
	}
}
