/*
 * A tile entity with no fields, no saved data and no ticking of its own.
 */
package com.dorlaro.lordcraft.Blocks.Translocator;

import net.minecraft.tileentity.TileEntity;

public class TranslocatorTE extends TileEntity {

	public TranslocatorTE() {
	}
}
