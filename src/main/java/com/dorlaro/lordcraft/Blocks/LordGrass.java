package com.dorlaro.lordcraft.Blocks;

/**
 * The grass of the lord soil. It keeps the soil's behaviour: the same plants grow on it and a hoe
 * turns it into LORD_FARM.
 */
public class LordGrass extends LordDirt {

	/**
	 * Adds nothing of its own; all behaviour comes from LordDirt.
	 */
	public LordGrass(EBlocks block, Object[] preset) {
		super(block, preset);
	}
}
