package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.Renderers;

import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.BookAttachment;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;

/**
 * Draws the book attachment's book as a floating item at the block's centre, at the same height
 * as TemplateRender, turned the way BookAttachment's animation faces it.
 */
public class BookRender extends TileEntitySpecialRenderer<BookAttachment> {

	@Override
	public void func_192841_a(BookAttachment te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// An empty book stack draws nothing.
		if (!te.getBookStack().func_190926_b()) {
			// Made at the same point it is drawn, so the book stays at the block's centre.
			EntityItem itement = new EntityItem(te.func_145831_w(), x + 0.5, y + 0.85, z + 0.5, te.getBookStack());
			// bookRotation is in radians, interpolated from the previous tick for a smooth turn.
			float rotation = te.bookRotationPrev + (te.bookRotation - te.bookRotationPrev) * partialTicks;
			// The same angle goes in twice, as radians here and as degrees on the next field.
			itement.field_70290_d = rotation;
			itement.field_70177_z = (float) Math.toDegrees(rotation);
			Minecraft.func_71410_x().func_175598_ae().func_188391_a(itement, x + 0.5, y + 0.85, z + 0.5, 0F, 0F, false);
			// The entity is never added to the world; it lives only for this draw.
			itement.func_70106_y();
		}
	}
}
