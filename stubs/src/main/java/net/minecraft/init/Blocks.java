// Stand-in for the host class net.minecraft.init.Blocks (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockQuartz;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The vanilla blocks the mod names, as plain blocks under their vanilla registry names.
public class Blocks {
	// Materials only the vanilla blocks here need: air, plants, and things a placed block replaces.
	private static final Material AIR = new Material(false, true);
	private static final Material PLANT = new Material(false, false);
	private static final Material SOFT = new Material(false, true);

	private static final Material ROCK = Material.field_151576_e;
	private static final Material GROUND = Material.field_151578_c;

	/**
	 * Every block here is a plain Block except grass, the two liquids, farmland and quartz.
	 * Vanilla gives many of them their own classes and materials, such as wood for logs, glass for
	 * glass and cloth for wool.
	 */
	public static final Block field_150350_a = block("air", new Block(AIR));
	public static final Block field_150348_b = block("stone", new Block(ROCK));
	// Grass is what bone meal grows here: tall grass sprouts in the air above it.
	public static final Block field_150349_c = block("grass", new Grass());
	public static final Block field_150346_d = block("dirt", new Block(GROUND));
	public static final Block field_150347_e = block("cobblestone", new Block(ROCK));
	/**
	 * Vanilla saplings, mushrooms, tall grass and double plants take bone meal; as plain blocks
	 * here they do not.
	 */
	public static final Block field_150345_g = block("sapling", new Block(PLANT));
	public static final Block field_150358_i = block("flowing_water", new BlockLiquid(Material.field_151586_h));
	public static final Block field_150356_k = block("flowing_lava", new BlockLiquid(Material.field_151587_i));
	public static final Block field_150354_m = block("sand", new Block(GROUND));
	public static final Block field_150351_n = block("gravel", new Block(GROUND));
	public static final Block field_150352_o = block("gold_ore", new Block(ROCK));
	public static final Block field_150366_p = block("iron_ore", new Block(ROCK));
	public static final Block field_150364_r = block("log", new Block(ROCK));
	public static final Block field_150363_s = block("log2", new Block(ROCK));
	public static final Block field_150362_t = block("leaves", new Block(PLANT));
	public static final Block field_150361_u = block("leaves2", new Block(PLANT));
	public static final Block field_150360_v = block("sponge", new Block(GROUND));
	public static final Block field_150359_w = block("glass", new Block(ROCK));
	public static final Block field_150369_x = block("lapis_ore", new Block(ROCK));
	public static final Block field_150368_y = block("lapis_block", new Block(ROCK));
	public static final Block field_150322_A = block("sandstone", new Block(ROCK));
	public static final Block field_150329_H = block("tallgrass", new Block(SOFT));
	public static final Block field_150325_L = block("wool", new Block(GROUND));
	public static final Block field_150327_N = block("yellow_flower", new Block(PLANT));
	public static final Block field_150328_O = block("red_flower", new Block(PLANT));
	public static final Block field_150338_P = block("brown_mushroom", new Block(PLANT));
	public static final Block field_150337_Q = block("red_mushroom", new Block(PLANT));
	public static final Block field_150333_U = block("stone_slab", new Block(ROCK));
	public static final Block field_150341_Y = block("mossy_cobblestone", new Block(ROCK));
	public static final Block field_150343_Z = block("obsidian", new Block(ROCK));
	public static final Block field_150480_ab = block("fire", new Block(SOFT));
	public static final Block field_150462_ai = block("crafting_table", new Block(ROCK));
	public static final Block field_150458_ak = block("farmland", new BlockFarmland());
	public static final Block field_150460_al = block("furnace", new Block(ROCK));
	public static final Block field_150450_ax = block("redstone_ore", new Block(ROCK));
	public static final Block field_150432_aD = block("ice", new Block(ROCK));
	public static final Block field_150434_aF = block("cactus", new Block(PLANT));
	public static final Block field_150435_aG = block("clay", new Block(GROUND));
	public static final Block field_150436_aH = block("reeds", new Block(PLANT));
	public static final Block field_150423_aK = block("pumpkin", new Block(GROUND));
	public static final Block field_150424_aL = block("netherrack", new Block(ROCK));
	public static final Block field_150425_aM = block("soul_sand", new Block(GROUND));
	public static final Block field_150426_aN = block("glowstone", new Block(ROCK));
	public static final Block field_180408_aP = block("spruce_fence", new Block(ROCK));
	public static final Block field_150417_aV = block("stonebrick", new Block(ROCK));
	public static final Block field_150410_aZ = block("glass_pane", new Block(ROCK));
	public static final Block field_150395_bd = block("vine", new Block(SOFT));
	public static final Block field_150389_bf = block("brick_stairs", new Block(ROCK));
	public static final Block field_150391_bh = block("mycelium", new Block(GROUND));
	public static final Block field_150392_bi = block("waterlily", new Block(PLANT));
	public static final Block field_150377_bs = block("end_stone", new Block(ROCK));
	public static final Block field_150380_bt = block("dragon_egg", new Block(ROCK));
	public static final Block field_150467_bQ = block("anvil", new Block(ROCK));
	public static final Block field_150451_bX = block("redstone_block", new Block(ROCK));
	public static final Block field_150438_bZ = block("hopper", new Block(ROCK));
	public static final Block field_150371_ca = block("quartz_block", new BlockQuartz());
	public static final Block field_150405_ch = block("hardened_clay", new Block(ROCK));
	public static final Block field_150402_ci = block("coal_block", new Block(ROCK));
	public static final Block field_150403_cj = block("packed_ice", new Block(ROCK));
	public static final Block field_150398_cm = block("double_plant", new Block(PLANT));
	public static final Block field_150399_cn = block("stained_glass", new Block(ROCK));
	public static final Block field_150397_co = block("stained_glass_pane", new Block(ROCK));
	public static final Block field_180398_cJ = block("sea_lantern", new Block(ROCK));
	public static final Block field_185772_cY = block("end_bricks", new Block(ROCK));
	public static final Block field_189877_df = block("magma", new Block(ROCK));
	public static final Block field_192443_dR = block("concrete", new Block(ROCK));

	// The unlocalized name is the registry path, so "tile.iron_ore" still contains "ore".
	private static class Grass extends Block implements IGrowable {
		Grass() {
			super(GROUND);
		}

		@Override
		public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
			// Vanilla grass can always be bone-mealed, whatever is above it.
			return worldIn.func_175623_d(pos.func_177984_a());
		}

		@Override
		public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
			// Vanilla spreads tall grass and flowers over a patch around the block; here only the
			// block straight above can get tall grass.
			if (worldIn.func_175623_d(pos.func_177984_a())) {
				worldIn.func_175656_a(pos.func_177984_a(), field_150329_H.func_176223_P());
			}
		}
	}

	private static Block block(String name, Block block) {
		block.func_149663_c(name);
		// Vanilla Blocks fetches these from the block registry instead of building its own.
		block.setRegistryName("minecraft:" + name);
		return block;
	}
}
