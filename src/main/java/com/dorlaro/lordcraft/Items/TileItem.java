package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.CommonValues;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Research tiles. Metadata indexes CommonValues.CONSTANTS.ALPHA: 0 is the blank tile, 1 to 26 the
 * letters a to z, 27 the tile "1". The arcane inscriber makes the variants from a blank tile.
 * BasicItem keeps this item out of the creative tab.
 */
public class TileItem extends BasicItem {

	public TileItem(EItems item) {
		super(item);
		// Each metadata value is its own variant, so tiles of different letters do not stack.
		this.func_77627_a(true);
	}

	/**
	 * The blank tile keeps the base name; the others add "_" and their letter, e.g. metadata 1
	 * gives "item.tile_a" and 27 "item.tile_1". Metadata outside 0 to 27 reads as blank.
	 */
	@Override
	public String func_77667_c(ItemStack stack) {
		int meta = stack.func_77960_j();
		// Metadata 0, negative values and values at or past ALPHA's length all give the base name.
		if (meta <= 0 || meta >= CommonValues.CONSTANTS.ALPHA.length)
			return super.func_77658_a();
		return ModHelper.concat(super.func_77658_a(), "_", CommonValues.CONSTANTS.ALPHA[meta]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			// One model per variant, named like the stack's translation key without "item.", so
			// "tile", "tile_a" ... "tile_z", "tile_1".
			ResourceLocation[] variants = new ResourceLocation[CommonValues.CONSTANTS.ALPHA.length];
			// One model per entry of ALPHA; the mesh below names only these.
			for (int i = 0; i < variants.length; i++)
				variants[i] = new ModelResourceLocation("lordcraft:" + this.func_77667_c(new ItemStack(this, 1, i)).substring(5), "inventory");
			ModelBakery.registerItemVariants(this, variants);
			// The model comes from the stack's key, so out-of-range metadata shows the blank tile.
			ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("lordcraft:" + stack.func_77977_a().substring(5), "inventory"));
		} catch (Exception e) {
		}
	}
}
