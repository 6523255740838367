/*
 * Drives primal abilities through the client as a player would: choose() right-clicks an element's
 * primal on the book's passive page, and press() holds the primal key for one tick. The tests then
 * read the primal record from the server and client worlds. idle() runs before each test,
 * resetting to no element, inactive, 1000 energy, and level 5 in all four elements, so each test
 * lowers only what it checks.
 */
package com.dorlaro.lordcraft.player;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlaro.lordcraft.LoadedMod;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Primal abilities chosen in the book and switched with the primal key. */
public class PrimalTest extends LoadedMod {

	/**
	 * Passing loader.clientWorld reads the client's copy of the same record.
	 */
	private static IPrimal primal(World w) {
		return LordStorageAccessor.getPrimal(w).get(player.func_110124_au().toString());
	}

	private static IPrimal primal() {
		return primal(player.field_70170_p);
	}

	private static void level(EElements e, int n) {
		player.getCapability(CapabilityLordLevel.LORD_LEVEL, null).setLevel(e, n);
	}

	// Right click on the element's primal on the book's passive page.
	private static void choose(EElements e) throws Exception {
		loader.setHeld(EnumHand.MAIN_HAND, new ItemStack(EItems.BOOK.getItem()));
		loader.useItem(EnumHand.MAIN_HAND);
		BookGuiContainer book = (BookGuiContainer) Minecraft.func_71410_x().currentScreen;
		// A left click at this offset turns to the passive page.
		book.mouseClick(book.x + 40, book.y + 4, 0);
		// The primals sit in a 2x2 grid of offsets from the book's corner: water (97,100), fire
		// (141,100), earth (97,140), air (141,140).
		int x = e == EElements.WATER || e == EElements.EARTH ? 97 : 141;
		int y = e == EElements.WATER || e == EElements.FIRE ? 100 : 140;
		// Button 1 is the right click that chooses.
		book.mouseClick(book.x + x, book.y + y, 1);
		Minecraft.func_71410_x().displayGuiScreen(null);
	}

	// Presses the primal key for a tick and lets it go.
	private static void press() {
		// Down for one tick, then up for one tick, so each call makes one down edge; press()
		// always runs two ticks, and the energy checks count both.
		ClientProxy.control3.setKeyDown(true);
		loader.tick();
		ClientProxy.control3.setKeyDown(false);
		loader.tick();
	}

	private static EntityZombie zombie() {
		EntityZombie z = new EntityZombie(player.field_70170_p);
		// Placed three blocks along x at height 64, so the fire and air tests expect it within
		// reach.
		z.func_70107_b(3.5, 64, 0.5);
		player.field_70170_p.func_72838_d(z);
		return z;
	}

	@BeforeEach
	public void idle() {
		primal().setActive(false);
		primal().setElement(null);
		primal().setEnergy(1000);
		for (EElements e : new EElements[] {EElements.WATER, EElements.EARTH, EElements.FIRE, EElements.AIR}) level(e, 5);
	}

	@Test
	public void theChosenPrimalIsSwitchedByItsKeyPaysEachTickAndRegainsWhenIdle() throws Exception {
		choose(EElements.FIRE);
		assertEquals(EElements.FIRE, primal().getElement());
		assertEquals(EElements.FIRE, primal(loader.clientWorld).getElement());
		EntityZombie target = zombie();

		// Held down rather than pressed, so the primal stays on across the following ticks.
		ClientProxy.control3.setKeyDown(true);
		loader.tick();
		assertTrue(primal().isActive());
		assertTrue(primal(loader.clientWorld).isActive());
		loader.tick(5);
		// Fire breath costs 8 at each of the tick's two player events.
		assertEquals(1000 - 5 * 16, primal().getEnergy());
		assertTrue(target.func_110143_aJ() < 20);
		assertTrue(target.func_70027_ad());
		// Held down, the key does not switch it again.
		assertTrue(primal().isActive());

		// The key must come up first; press() then makes a new down edge that switches the primal
		// off.
		ClientProxy.control3.setKeyDown(false);
		loader.tick();
		press();
		assertFalse(primal().isActive());
		int energy = primal().getEnergy();
		loader.tick(3);
		// Idle regain is 2 per tick: three ticks add 6.
		assertEquals(energy + 6, primal().getEnergy());
		// A hundred more ticks could add up to 200, more than the gap, so the energy must stop at
		// 1000 on both sides.
		loader.tick(100);
		assertEquals(1000, primal().getEnergy());
		assertEquals(1000, primal(loader.clientWorld).getEnergy());
	}

	@Test
	public void choosingNeedsLevelFourAndTheKeyLevelFiveAndTheAbilitysEnergy() throws Exception {
		// Level 3 is below the level 4 needed to choose, so the element stays null.
		level(EElements.AIR, 3);
		choose(EElements.AIR);
		assertNull(primal().getElement());
		level(EElements.AIR, 4);
		choose(EElements.AIR);
		assertEquals(EElements.AIR, primal().getElement());
		// Chosen at level 4, but the key needs level 5, so pressing leaves it off.
		press();
		assertFalse(primal().isActive());

		level(EElements.AIR, 5);
		// At level 5, 4 energy is still too little for air to switch on.
		primal().setEnergy(4);
		press();
		assertFalse(primal().isActive());

		// Choosing the same primal again gives it up.
		choose(EElements.AIR);
		assertNull(primal().getElement());
		assertNull(primal(loader.clientWorld).getElement());
	}

	@Test
	public void earthQuarriesOnceWhereThePlayerLooks() throws Exception {
		choose(EElements.EARTH);
		// As in the spells tests' lookDown, field_70125_A sets where the player looks; 90 puts the
		// quarry under the player.
		player.field_70125_A = 90;
		press();
		// Earth acts once per press and leaves itself off, unlike the primals the key toggles.
		assertFalse(primal().isActive());
		// The quarry's 50, then one tick's regain.
		assertEquals(950 + 2, primal().getEnergy());
		// The 3x3x3 cube with x and z from -1 to 1 and y from 61 to 63 must all be
		// Blocks.field_150350_a, while y 60 below keeps Blocks.field_150348_b, so the quarry is
		// exactly three deep.
		for (int x = -1; x <= 1; x++)
			for (int y = 61; y <= 63; y++)
				for (int z = -1; z <= 1; z++)
					assertSame(Blocks.field_150350_a, player.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
		assertSame(Blocks.field_150348_b, player.field_70170_p.func_180495_p(new BlockPos(0, 60, 0)).func_177230_c());
	}

	@Test
	public void theWaterShieldZeroesDamageUntilItsEnergyRunsOut() throws Exception {
		choose(EElements.WATER);
		primal().setEnergy(60);
		press();
		assertTrue(primal().isActive());
		player.func_70606_j(20);
		player.func_70097_a(new DamageSource("generic"), 5);
		// Health stays at 20: the 5 damage is zeroed while the shield is on.
		assertEquals(20, player.func_110143_aJ());

		loader.tick(3);
		// 60 energy lasts only a few ticks, so three more ticks switch the shield off by itself.
		assertFalse(primal().isActive());
		loader.tick(20);
		player.func_70097_a(new DamageSource("generic"), 5);
		// With the shield gone the same hit lands in full: 20 - 5 = 15.
		assertEquals(15, player.func_110143_aJ());
	}

	@Test
	public void theHurricaneHurtsAndLiftsLivingThingsAround() throws Exception {
		choose(EElements.AIR);
		EntityZombie target = zombie();
		press();
		assertTrue(primal().isActive());
		// The first active tick already lowers the zombie's health and gives it positive y and x
		// motion.
		assertTrue(target.func_110143_aJ() < 20);
		assertTrue(target.motionY > 0);
		assertTrue(target.motionX > 0);
	}
}
