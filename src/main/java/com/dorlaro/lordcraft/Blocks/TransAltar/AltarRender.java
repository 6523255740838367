package com.dorlaro.lordcraft.Blocks.TransAltar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;

/**
 * Draws the altar's book as a floating item above the altar, turned the way AltarTE's animation
 * faces it (towards a nearby player, or slowly spinning).
 */
public class AltarRender extends TileEntitySpecialRenderer<AltarTE> {

	@Override
	public void func_192841_a(AltarTE te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// Nothing is drawn without a TransBook, matching when the tile entity animates.
		if (te.hasBook()) {
			// The altar is a full block high, so the book floats just above its top.
			EntityItem itement = new EntityItem(te.func_145831_w(), x + 0.5, y + 1.1, z + 0.5, te.bookStack);
			// bookRotation is in radians; it is interpolated from the previous tick's value so the
			// turn is smooth between ticks.
			float rotation = te.bookRotationPrev + (te.bookRotation - te.bookRotationPrev) * partialTicks;
			// The same angle goes in twice, as radians here and as degrees on the next field.
			itement.field_70290_d = rotation;
			itement.field_70177_z = (float) Math.toDegrees(rotation);
			// Drawn at the point the entity was made, so the book stays centred above the altar.
			Minecraft.func_71410_x().func_175598_ae().func_188391_a(itement, x + 0.5, y + 1.1, z + 0.5, 0F, 0F, false);
			// The entity is never added to the world; it lives only for this draw.
			itement.func_70106_y();
		}
	}
}
