/*
 * Implements a research tome whose NBT holds the chosen EResearch ordinal, a progress counter and
 * 36 tile-unlocked flags. On use, it clears the stored research if that research is no longer
 * among the player's available research. On the server it then syncs research to the client and
 * sends a BookMessagecl before opening GUI 0 at the player's rounded position. The static helpers
 * create the tag on first access; setResearchFocus starts progress at 0, and updateResearch
 * advances it by one per call.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageC;
import com.dorlaro.lordcraft.Utils.Networking.BookMessagecl;
import com.dorlaro.lordcraft.Utils.Research;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class TomeItem extends BasicItem {
    public TomeItem(EItems item) {
        super(item);
        this.func_77625_d(1);
        this.func_77642_a(this);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        try {
            // The position is rounded to the nearest whole block for openGui; for example, x =
            // 10.6 becomes 11.
            int i = (int)Math.round(playerIn.field_70165_t);
            int j = (int)Math.round(playerIn.field_70163_u);
            int k = (int)Math.round(playerIn.field_70161_v);
            boolean in = false;
            // If no available research matches the stored one, reInitStack clears the ordinal and
            // progress but keeps the tile flags.
            for(Research r : Research.getAvailableResearch(playerIn)) {
                if(r.getRes().equals(getResearch(stack))) {
                    in = true;
                    break;
                }
            }
            if(!in) {
                reInitStack(stack);
            }
            if(!worldIn.field_72995_K) {
                EResearch.updateClient(playerIn);
                //Send research data to the client
                BookMessageC.sendToPlayer(new BookMessagecl((getResearch(stack) == null ? "-1" :
                        (getResearch(stack).ordinal() + "~" + getProgress(stack)))), (EntityPlayerMP) playerIn);
            }
            // The GUI opens on both sides with id 0, after the server-side sync above.
            playerIn.openGui(LordCraft.instance, 0, worldIn, i, j, k);
        } catch (Exception e) {

        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    /**
     * Hands back func_77946_l() of the same stack, so the container item is this tome rather than
     * an empty result.
     */
    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        return itemStack.func_77946_l();
    }

    /**
     * An existing tag is reused, so unrelated keys survive. Ordinal and progress are set to -1,
     * and all 36 flags, tile_unlocked_0 to tile_unlocked_35, are set back to false.
     */
    public static void initStack(ItemStack stack) {
        NBTTagCompound tag;
        tag = new NBTTagCompound();
        if(stack.func_77942_o()) {
            tag = stack.func_77978_p();
        }
        tag.func_74768_a("research_ord", -1);
        tag.func_74768_a("research_prog", -1);
        for(int i = 0; i < 36; i++) {
            tag.func_74757_a("tile_unlocked_" + i, false);
        }
        stack.func_77982_d(tag);
    }

    /**
     * Unlike initStack, this leaves the tile flags as they are and only clears the research and
     * its progress.
     */
    public static void reInitStack(ItemStack stack) {
        NBTTagCompound tag;
        tag = new NBTTagCompound();
        if(stack.func_77942_o()) {
            tag = stack.func_77978_p();
        }
        tag.func_74768_a("research_ord", -1);
        tag.func_74768_a("research_prog", -1);
        stack.func_77982_d(tag);
    }

    public static void setResearchFocus(ItemStack stack, EResearch research) {
        // Initialises when there is no tag or no research_ord key, so a tag lacking research data
        // gets its tile flags before a focus is set.
        if(!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("research_ord")) {
            initStack(stack);
        }
        NBTTagCompound tag = stack.func_77978_p();
        tag.func_74768_a("research_ord", research.ordinal());
        tag.func_74768_a("research_prog", 0);
        stack.func_77982_d(tag);
    }

    /**
     * Returns true if the current research is complete.
     * */
    public static boolean updateResearch(ItemStack stack) {
        // An untagged stack is initialised and reported as incomplete without counting any
        // progress.
        if(!stack.func_77942_o()) {
            initStack(stack);
            return false;
        }
        NBTTagCompound tag = stack.func_77978_p();
        EResearch res = EResearch.values()[tag.func_74762_e("research_ord")];
        int x = tag.func_74762_e("research_prog");
        x = x + 1;
        tag.func_74768_a("research_prog", x);
        stack.func_77982_d(tag);
        // Completion needs progress to land exactly on the text length. With 5 characters, the
        // call that moves progress from 4 to 5 returns true, and later calls return false again.
        return (res.getText().length() == x);
    }

    public static EResearch getResearch(ItemStack stack) {
        if(!stack.func_77942_o()) {
            initStack(stack);
        }
        // A stored -1 means no research is chosen and gives null; any other value is used as an
        // EResearch ordinal.
        int x = stack.func_77978_p().func_74762_e("research_ord");
        if(x != -1) {
            return EResearch.values()[x];
        }
        return null;
    }

    public static int getProgress(ItemStack stack) {
        if(!stack.func_77942_o()) {
            initStack(stack);
        }
        int x = stack.func_77978_p().func_74762_e("research_prog");
        return x;
    }

    public static boolean hasUnlockedTile(ItemStack stack, int index) {
        if(!stack.func_77942_o()) {
            initStack(stack);
        }
        // Any exception while reading the flag falls through to return false.
        try {
            return stack.func_77978_p().func_74767_n("tile_unlocked_" + index);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Any index is accepted, and the key is built straight from it. Indexes outside 0 to 35 add
     * keys that initStack never resets.
     */
    public static void unlockTile(ItemStack stack, int index) {
        if(!stack.func_77942_o()) {
            initStack(stack);
        }
        NBTTagCompound tag = stack.func_77978_p();
        tag.func_74757_a("tile_unlocked_" + index, true);
        stack.func_77982_d(tag);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The line is added only when a research ordinal other than -1 is stored. Reading it may
        // first initialise an untagged stack.
        EResearch res = getResearch(stack);
        if(res != null) {
            tooltip.add("Currently Researching: " + res.getName());
        }
    }
}
