/*
 * Ore block that always drops the neutral crystal item: two or three per break, plus up to the
 * fortune level more.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Items.EItems;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/**
 * 
 * CrystalOre
 *
 *         Ore block that drops neutral crystals, with extra drops
 *         from fortune.
 * 
 */

public class CrystalOre extends BasicBlock {

	public CrystalOre(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound) {
		super(block, tool, miningLevel, hardness, light, resistance, material, stepSound);
	}

	@Nullable
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return EItems.CRYSTAL_NEUTRAL.getItem();
    }

	public int func_149679_a(int fortune, Random random)
    {
        // Adds between 0 and fortune extra on top of the base roll, so fortune 3 yields 2 to 6.
        // fortune must be non-negative, because nextInt needs a positive bound.
        return func_149745_a(random) + random.nextInt(fortune + 1);
    }
	
	public int func_149745_a(Random random)
    {
        // nextInt(2) returns 0 or 1, so the base count is 2 or 3.
        return 2 + random.nextInt(2);
    }
}
