/*
 * A 26 by 26 button that draws an item stack over a tile from sheet 0 and runs its Runnable when
 * clicked. Its visibility is worked out on every call from a predicate on the container and from
 * the stack, not from the stored flag. An empty tooltip string falls back to text taken from the
 * stack.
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

public class ItemStackButton extends LordButton
{

    private ItemStack stack;
    private Predicate<IGui> visiblePredicate;

    public ItemStackButton(LordGuiContainer container, int x, int y, ItemStack stack, String tooltip, Runnable runnable, Predicate<IGui> visiblePredicate)
    {
        // Sheet 0 is the sheet that drawBack binds; u and v are passed as 0 because drawBack here
        // reads fixed tile positions instead.
        super(container, x, y, 26, 26, 0, 0, 0, tooltip, runnable);
        this.stack = stack;
        this.visiblePredicate = visiblePredicate;
    }

    @Override
    protected void drawBack(int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        setupSpriteSheet();
        if (hovering(mouseX, mouseY)) {
            container.getGui().func_73729_b(x, y, 26, 87, 26, 26);
        } else {
            container.getGui().func_73729_b(x, y, 0, 87, 26, 26);
        }
        RenderHelper.func_74520_c();
        // The offset of 5 centres a 16 pixel item in the 26 pixel button: 5 + 16 + 5 = 26.
        Minecraft.func_71410_x().func_175599_af().func_175042_a(stack, x + 5, y + 5);
        RenderHelper.func_74518_a();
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
