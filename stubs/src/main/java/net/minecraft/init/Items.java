// Stand-in for the host class net.minecraft.init.Items (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.init;

import net.minecraft.item.Item;

// The vanilla items the mod names, as plain items. The registry name is the vanilla one where the
// mod's own use shows which item it is (the water bucket of the recipe JSON example, the iron and
// gold ingots the forge makes from the ores); any other field keeps its field name as the path.
public class Items {
	public static final Item field_151008_G = item("field_151008_g");
	public static final Item field_151014_N = item("field_151014_n");
	public static final Item field_151015_O = item("field_151015_o");
	public static final Item field_151016_H = item("field_151016_h");
	public static final Item field_151029_X = item("field_151029_x");
	public static final Item field_151033_d = item("field_151033_d");
	public static final Item field_151034_e = item("field_151034_e");
	public static final Item field_151042_j = item("iron_ingot");
	public static final Item field_151043_k = item("gold_ingot");
	public static final Item field_151044_h = item("field_151044_h");
	public static final Item field_151045_i = item("field_151045_i");
	public static final Item field_151048_u = item("field_151048_u");
	public static final Item field_151059_bz = item("field_151059_bz");
	public static final Item field_151060_bw = item("field_151060_bw");
	public static final Item field_151061_bv = item("field_151061_bv");
	public static final Item field_151065_br = item("field_151065_br");
	public static final Item field_151070_bp = item("field_151070_bp");
	public static final Item field_151072_bj = item("field_151072_bj");
	public static final Item field_151073_bk = item("field_151073_bk");
	public static final Item field_151075_bm = item("field_151075_bm");
	public static final Item field_151076_bf = item("field_151076_bf");
	public static final Item field_151078_bh = item("field_151078_bh");
	public static final Item field_151079_bi = item("field_151079_bi");
	public static final Item field_151082_bd = item("field_151082_bd");
	// Used with several metadata values.
	public static final Item field_151100_aR = item("field_151100_ar").func_77627_a(true);
	public static final Item field_151102_aT = item("field_151102_at");
	public static final Item field_151110_aK = item("field_151110_ak");
	public static final Item field_151114_aO = item("field_151114_ao");
	// Used with several metadata values.
	public static final Item field_151115_aP = item("field_151115_ap").func_77627_a(true);
	public static final Item field_151116_aA = item("field_151116_aa");
	public static final Item field_151117_aB = item("field_151117_ab");
	public static final Item field_151119_aD = item("field_151119_ad");
	public static final Item field_151120_aE = item("field_151120_ae");
	public static final Item field_151122_aG = item("field_151122_ag");
	public static final Item field_151123_aH = item("field_151123_ah");
	public static final Item field_151126_ay = item("field_151126_ay");
	public static final Item field_151127_ba = item("field_151127_ba");
	public static final Item field_151128_bU = item("field_151128_bu");
	public static final Item field_151129_at = item("field_151129_at");
	public static final Item field_151131_as = item("water_bucket");
	public static final Item field_151137_ax = item("field_151137_ax");
	// Used with several metadata values.
	public static final Item field_151144_bL = item("field_151144_bl").func_77627_a(true);
	public static final Item field_151145_ak = item("field_151145_ak");
	public static final Item field_151147_al = item("field_151147_al");
	public static final Item field_151150_bK = item("field_151150_bk");
	public static final Item field_151151_aj = item("field_151151_aj");
	public static final Item field_151156_bN = item("field_151156_bn");
	public static final Item field_151161_ac = item("field_151161_ac");
	public static final Item field_151167_ab = item("field_151167_ab");
	public static final Item field_151172_bF = item("field_151172_bf");
	public static final Item field_151174_bG = item("field_151174_bg");
	public static final Item field_179555_bs = item("field_179555_bs");
	public static final Item field_179556_br = item("field_179556_br");
	public static final Item field_179558_bo = item("field_179558_bo");
	public static final Item field_179561_bm = item("field_179561_bm");
	public static final Item field_179562_cC = item("field_179562_cc");
	public static final Item field_179563_cD = item("field_179563_cd");
	public static final Item field_185159_cQ = item("field_185159_cq");
	public static final Item field_185161_cS = item("field_185161_cs");
	public static final Item field_185163_cU = item("field_185163_cu");
	public static final Item field_185164_cV = item("field_185164_cv");
	public static final Item field_190930_cZ = item("field_190930_cz");

	private static Item item(String name) {
		Item item = new Item().func_77655_b(name);
		item.setRegistryName("minecraft:" + name);
		return item;
	}
}
