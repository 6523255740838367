/*
 * Draws the stack held by a TemplateAttachment as a floating item above its block. When
 * func_190926_b is false for the template stack, a throwaway EntityItem is built at the block's
 * centre, 0.85 up. It is turned by the attachment's rotation, passed to func_188391_a for drawing,
 * and then func_70106_y is called on it.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.Renderers;

import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.TemplateAttachment;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;

public class TemplateRender extends TileEntitySpecialRenderer<TemplateAttachment> {

    @Override
    public void func_192841_a(TemplateAttachment te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        if (!te.getTemplate().func_190926_b()) {
            EntityItem itement = new EntityItem(te.func_145831_w(), x + 0.5, y + 0.85, z + 0.5, te.getTemplate());
            // Converts the rotation from degrees to radians for field_70290_d, while field_70177_z
            // gets the raw degrees; for example 90 degrees gives 90 / 360 * PI * 2, about 1.571.
            itement.field_70290_d = (float)((((float)te.getRotate() / 360F) * Math.PI) * 2D);
            itement.field_70177_z = (float)te.getRotate();
            Minecraft.func_71410_x().func_175598_ae().func_188391_a(itement, x + 0.5, y + 0.85, z + 0.5, 0F, 0F, false);
            // A new entity is built on every call, and func_70106_y is called on it once it has
            // been drawn.
            itement.func_70106_y();
        }
    }
}
