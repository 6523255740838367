/*
 * Turns using a loot cache into a random drop: when the world's field_72995_K flag is false, the
 * held stack's func_77960_j value picks one of three lists held on MainClass. A copy of a random
 * entry is spawned at the player's coordinates, and func_190918_g(1) is then called on the held
 * stack. The same value is appended after "_" to the name that func_77667_c builds.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class LootCache extends BasicItem {
    
    public LootCache(EItems item)   {
        super(item);
        this.func_77627_a(true);
        this.func_77637_a(MainClass.tab);
    }
    
    @Override
    public String func_77667_c(ItemStack stack)   {
        return ModHelper.concat(super.func_77658_a(), "_", stack.func_77960_j());
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)  {
        ModHelper.simpleAdditems(tab, items, this, 3);
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)   {
        if(!worldIn.field_72995_K)   {
            ItemStack stack = playerIn.func_184586_b(handIn);
            int meta = stack.func_77960_j();
            List<ItemStack> stacks;
            // Value 0 picks the common list and 1 the uncommon list. Every other value falls to
            // the rare list, including negatives and anything above 2.
            switch(meta)    {
                case 0: stacks = MainClass.lootCacheCommon;
                        break;
                case 1: stacks = MainClass.lootCacheUncommon;
                        break;
                default:stacks = MainClass.lootCacheRare;
                        break;
            }
            // The drop is a copy of a stack from the chosen list, so picking it up leaves the
            // list's own stack whole for later caches.
            ItemStack stack1 = ModHelper.randomSelect(stacks).func_77946_l();
            worldIn.func_72838_d(new EntityItem(worldIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, stack1));
            stack.func_190918_g(1);
            playerIn.field_71071_by.func_70296_d();
        }
        // The superclass result is returned whether or not the drop branch ran.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
    
}
