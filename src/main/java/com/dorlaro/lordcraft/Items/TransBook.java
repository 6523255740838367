/*
 * Binds a book to the first player who uses it by storing that player's UUID string under owner in
 * the stack's NBT; later uses leave the owner unchanged. The client tooltip compares the stored
 * owner with the local player's UUID, showing whether the book is bound to them, to someone else,
 * or not yet bound.
 */
package com.dorlaro.lordcraft.Items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TransBook extends BasicItem {
    public TransBook(EItems item) {
        super(item);
        this.func_77625_d(1);
        this.func_77642_a(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        try {
            ItemStack stack = playerIn.func_184586_b(handIn);
            NBTTagCompound tag;
            // An existing tag is reused so other keys survive, and a new tag is attached only when
            // the owner is written.
            if(stack.func_77942_o()) {
                tag = stack.func_77978_p();
            } else {
                tag = new NBTTagCompound();
            }
            // The first user's UUID is kept, so a later user never overwrites the binding.
            if(!tag.func_74764_b("owner")) {
                tag.func_74778_a("owner", playerIn.func_110124_au().toString());
                stack.func_77982_d(tag);
            }
        } catch (Exception e) {

        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // A book with no tag, or a tag without owner, shows the bind hint instead of an owner
        // line.
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("owner")) {
            if(stack.func_77978_p().func_74779_i("owner").equals(Minecraft.func_71410_x().field_71439_g.func_110124_au().toString())) {
                tooltip.add("Bound to your knowledge");
            } else {
                tooltip.add("Bound to another's knowledge");
            }
        } else {
            tooltip.add("Right click to bind to player!");
        }
    }
}
