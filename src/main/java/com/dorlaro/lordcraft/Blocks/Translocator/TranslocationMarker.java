/*
 * A plain item that adds nothing to BasicItem; the constructor only passes its EItems entry up.
 */
package com.dorlaro.lordcraft.Blocks.Translocator;

import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Items.EItems;

public class TranslocationMarker extends BasicItem {

	public TranslocationMarker(EItems item) {
		super(item);
	}
}
