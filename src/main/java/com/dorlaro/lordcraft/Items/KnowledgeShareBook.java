/*
 * Book that copies research from one player to another. The first right-click stores the user's
 * profile id and name in the stack's tag. Later right-clicks replace the user's research with a
 * copy of the stored owner's, call func_76185_a on the storage, push the result to the user's
 * client and play a sound. Tooltips show who the book is bound to.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.EData;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EResearch;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class KnowledgeShareBook extends BasicItem {

    public KnowledgeShareBook(EItems name) {
        super(name);

        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            // Any exception in the exchange is swallowed, and the method still returns SUCCESS.
            try {
                NBTTagCompound tag = stack.func_77978_p();
                // A stack with no tag gets a fresh compound, which is attached to the stack only
                // in the binding branch below.
                if (tag == null) {
                    tag = new NBTTagCompound();
                }

                // A bound book copies; an unbound one binds to whoever uses it first.
                if (tag.func_74764_b("ownerid")) {
                    LordDataStorage<IResearch> research = LordStorageAccessor.get(EData.RESEARCH, worldIn);
                    IResearch r1 = research.get(tag.func_74779_i("ownerid"));
                    // Both records are looked up by profile id, while updateClient below is keyed
                    // by func_110124_au.
                    IResearch r2 = research.get(playerIn.func_146103_bH().getId().toString());
                    // The same record on both sides means nothing is copied; a missing record on
                    // either side also skips the copy, but the sound still plays.
                    if (r1 != r2) {
                        if (r1 != null && r2 != null) {
                            // Clones the owner's list so later changes to either list leave the
                            // other alone; the cast assumes getResearch returns an ArrayList, and
                            // if it does not, the exception is swallowed above.
                            r2.setResearch((ArrayList<EResearch>) r1.getResearch().clone());
                            research.func_76185_a();
                            r2.updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
                        }
                    }
                    worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_191244_bn, SoundCategory.PLAYERS, 1f, 1f);
                } else {
                    tag.func_74778_a("ownerid", playerIn.func_146103_bH().getId().toString());
                    tag.func_74778_a("ownername", playerIn.func_146103_bH().getName());
                    // Writes the tag back, which matters when it was newly created above.
                    stack.func_77982_d(tag);
                }
            } catch (Exception x) {
            }
        }
        return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Superclass lines come first, then the binding lines.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        NBTTagCompound tag = stack.func_77978_p();
        // A missing tag is read as an empty compound, so the unbound text shows.
        if (tag == null) {
            tag = new NBTTagCompound();
        }

        if (tag.func_74764_b("ownername")) {
            String s = tag.func_74779_i("ownername");
            tooltip.add("Bound to " + s);
            tooltip.add("Right click to replace your research with theirs!");
        } else {
            tooltip.add("Right click to bind to your research!");
        }
    }
}
