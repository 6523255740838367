/*
 * A 113 by 26 form of the item-stack button that also draws a coloured label beside the item.
 * drawBack draws the background and the item. The label is drawn in the foreground pass, once
 * drawElements has listed this visible button as an IForegroundRenderer.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

public class ItemStackButtonWide extends LordButton implements IForegroundRenderer
{

    private ItemStack stack;
    private Predicate<IGui> visiblePredicate;
    private String text;
    private int color;

    public ItemStackButtonWide(LordGuiContainer container, int x, int y, ItemStack stack, String text, String tooltip, Runnable runnable, Predicate<IGui> visiblePredicate, int color)
    {
        super(container, x, y, 113, 26, 0, 0, 0, tooltip, runnable);
        this.stack = stack;
        this.visiblePredicate = visiblePredicate;
        this.text = text;
        this.color = color;
    }

    @Override
    protected void drawBack(int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        setupSpriteSheet();
        if (hovering(mouseX, mouseY)) {
            // The hovered and normal tiles sit one above the other on the sheet, 26 rows apart
            // (139 and 113), which matches the button height.
            container.getGui().func_73729_b(x, y, 0, 139, 113, 26);
        } else {
            container.getGui().func_73729_b(x, y, 0, 113, 113, 26);
        }
        RenderHelper.func_74520_c();
        Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, x + 5, y + 5);
        RenderHelper.func_74518_a();
    }

    @Override
    public void drawForeground(int mouseX, int mouseY)
    {
        // The cast holds because the constructor only accepts a LordGuiContainer.
        LordGuiContainer l = (LordGuiContainer) container;
        // Subtracting the container's x and y turns the button position into an offset from the
        // container origin. The label starts 31 pixels in, past the item drawn at x + 5, and 9
        // pixels down.
        this.container.getGui().func_73731_b(Minecraft.func_71410_x().field_71466_p, text, x + 31 - l.x, y + 9 - l.y, color);
    }

    @Override
    public boolean isVisible()
    {
        return visiblePredicate.test(container) && !stack.func_190926_b();
    }

    public void setStack(ItemStack stack)
    {
        this.stack = stack;
    }

    @Override
    @Nonnull
    public List<String> getTooltip()
    {
        if (tooltip.equals(""))
        {
            return ModHelper.wrap(stack.func_82833_r());
        }
        else
            return super.getTooltip();
    }

    public ItemStack getStack()
    {
        return stack;
    }

}
