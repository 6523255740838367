// Stand-in for the host class net.minecraft.init.Items (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

// The vanilla items the mod names, as plain items under their vanilla registry names (the path is
// also the unlocalized name); a field only drawn as an icon keeps its field name as the path.
public class Items {
	public static final Item field_151007_F = item("string");
	public static final Item field_151008_G = item("feather");
	public static final Item field_151014_N = item("wheat_seeds");
	public static final Item field_151015_O = item("wheat");
	public static final Item field_151016_H = item("gunpowder");
	public static final Item field_151029_X = item("field_151029_x");
	public static final Item field_151033_d = item("field_151033_d");
	public static final Item field_151034_e = item("apple");
	public static final Item field_151042_j = item("iron_ingot");
	public static final Item field_151043_k = item("gold_ingot");
	public static final Item field_151044_h = item("coal");
	public static final Item field_151045_i = item("diamond");
	public static final Item field_151048_u = item("field_151048_u");
	public static final Item field_151055_y = item("stick");
	// Flint and steel: used on a block, it lights fire in the air beside the clicked face.
	public static final Item field_151059_bz = item("flint_and_steel", new Item() {
		@Override
		public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
			// Vanilla also checks that the player may edit that spot, plays a sound and wears the
			// item by one use; this stub does none of these.
			BlockPos fire = pos.func_177972_a(facing);
			if (!worldIn.func_175623_d(fire)) {
				return EnumActionResult.FAIL;
			}
			worldIn.func_180501_a(fire, Blocks.field_150480_ab.func_176223_P(), 11);
			return EnumActionResult.SUCCESS;
		}
	});
	public static final Item field_151060_bw = item("field_151060_bw");
	public static final Item field_151061_bv = item("ender_eye");
	public static final Item field_151065_br = item("field_151065_br");
	public static final Item field_151070_bp = item("spider_eye");
	public static final Item field_151072_bj = item("blaze_rod");
	public static final Item field_151073_bk = item("ghast_tear");
	public static final Item field_151075_bm = item("nether_wart");
	public static final Item field_151076_bf = item("chicken");
	public static final Item field_151078_bh = item("rotten_flesh");
	public static final Item field_151079_bi = item("ender_pearl");
	public static final Item field_151082_bd = item("beef");
	// Used with several metadata values.
	public static final Item field_151100_aR = item("dye").func_77627_a(true);
	public static final Item field_151102_aT = item("sugar");
	public static final Item field_151103_aS = item("bone");
	public static final Item field_151110_aK = item("egg");
	public static final Item field_151114_aO = item("glowstone_dust");
	// Used with several metadata values.
	public static final Item field_151115_aP = item("fish").func_77627_a(true);
	public static final Item field_151116_aA = item("leather");
	/**
	 * No container item here; vanilla milk buckets also leave an empty bucket when used in
	 * crafting.
	 */
	public static final Item field_151117_aB = item("milk_bucket");
	public static final Item field_151119_aD = item("clay_ball");
	public static final Item field_151120_aE = item("reeds");
	public static final Item field_151122_aG = item("book");
	public static final Item field_151123_aH = item("slime_ball");
	public static final Item field_151126_ay = item("snowball");
	public static final Item field_151127_ba = item("melon");
	public static final Item field_151128_bU = item("quartz");
	// Used while looking at water or lava within 5 blocks, the empty bucket posts FillBucketEvent
	// (cancelled: nothing happens) and takes the liquid up into a filled bucket.
	public static final Item field_151133_ar = item("bucket", new Item() {
		@Override
		public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			Vec3d eyes = player.func_174824_e(1.0F);
			RayTraceResult hit = worldIn.func_147447_a(eyes, eyes.func_178787_e(player.func_70676_i(1.0F).func_186678_a(5.0D)), true, false, false);
			Block liquid = hit == null ? null : worldIn.func_180495_p(hit.func_178782_a()).func_177230_c();
			// Only the flowing_water and flowing_lava blocks count here; vanilla goes by the
			// liquid's material and takes only source blocks.
			if (liquid != Blocks.field_150358_i && liquid != Blocks.field_150356_k
					|| MinecraftForge.EVENT_BUS.post(new FillBucketEvent(player, worldIn)))
				return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
			worldIn.func_180501_a(hit.func_178782_a(), Blocks.field_150350_a.func_176223_P(), 11);
			// The filled bucket replaces the whole held stack. Vanilla takes one bucket from a
			// larger stack and adds the filled one to the inventory, and in creative mode it keeps
			// the empty bucket.
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, new ItemStack(liquid == Blocks.field_150358_i ? field_151131_as : field_151129_at));
		}
	});
	// Crafting with a filled bucket leaves the empty bucket.
	public static final Item field_151129_at = item("lava_bucket").func_77642_a(field_151133_ar);
	public static final Item field_151131_as = item("water_bucket").func_77642_a(field_151133_ar);
	public static final Item field_151137_ax = item("redstone");
	// Used with several metadata values.
	public static final Item field_151144_bL = item("field_151144_bl").func_77627_a(true);
	public static final Item field_151145_ak = item("flint");
	public static final Item field_151147_al = item("porkchop");
	public static final Item field_151150_bK = item("field_151150_bk");
	public static final Item field_151151_aj = item("field_151151_aj");
	public static final Item field_151156_bN = item("nether_star");
	public static final Item field_151166_bC = item("emerald");
	public static final Item field_151161_ac = item("field_151161_ac");
	public static final Item field_151167_ab = item("field_151167_ab");
	public static final Item field_151172_bF = item("carrot");
	public static final Item field_151174_bG = item("potato");
	public static final Item field_179555_bs = item("rabbit_hide");
	public static final Item field_179556_br = item("rabbit_foot");
	public static final Item field_179558_bo = item("rabbit");
	public static final Item field_179561_bm = item("mutton");
	public static final Item field_179562_cC = item("prismarine_shard");
	public static final Item field_179563_cD = item("prismarine_crystals");
	public static final Item field_185159_cQ = item("field_185159_cq");
	public static final Item field_185161_cS = item("chorus_fruit");
	public static final Item field_185163_cU = item("beetroot_seeds");
	public static final Item field_185164_cV = item("beetroot");
	public static final Item field_190930_cZ = item("shulker_shell");

	private static Item item(String name) {
		return item(name, new Item());
	}

	private static Item item(String name, Item item) {
		item.func_77655_b(name);
		item.setRegistryName("minecraft:" + name);
		return item;
	}
}
