/*
 * Stores mana on an item stack as the integer "void_mana" tag, moving it in fixed blocks of 40
 * between the stack and the player's maximum mana. On the server, use without func_70093_af takes
 * 40 from the player's maximum mana, zeroes their current mana and adds 40 to the stack. With
 * func_70093_af it moves 40 from the stack back into the maximum. The static addMana and getMana
 * read and write the tag, and the tooltip shows the stored amount.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class VoidCrystal extends BasicItem
{

  public VoidCrystal(EItems item)
  {
    super(item);
    this.func_77625_d(1);
  }

  @Override
  public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
  {
    try
    {
      // The exchange runs only when worldIn.field_72995_K is false, and any exception inside ends
      // it without a message.
      if (!worldIn.field_72995_K)
      {
        LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
        // Mana is looked up by the string form of playerIn.func_110124_au().
        IMana mana = man.get(playerIn.func_110124_au().toString());
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (!playerIn.func_70093_af())
        {
          // Without func_184812_l_, a maximum below 40 zeroes current mana and refuses, e.g. a
          // maximum of 30 gives "Insufficient Mana".
          if (mana.getMaxMana() < 40 && !playerIn.func_184812_l_())
          {
            mana.setMana(0);
            ChatUtil.sendNoSpam(playerIn, ChatUtil.wrap("Insufficient Mana"));
          }
          else
          {
            // E.g. a maximum of 100 becomes 60, current mana becomes 0 and the stack rises by 40;
            // with func_184812_l_ only the stack changes.
            addMana(stack, 40);
            if (!playerIn.func_184812_l_())
            {
              mana.setMaxMana(mana.getMaxMana() - 40);
              mana.setMana(0);
            }
          }
        }
        else
        {
          // Withdrawal needs at least 40 stored, e.g. 40 stored becomes 0 and a maximum of 60
          // returns to 100.
          if (getMana(stack) >= 40)
          {
            if (!playerIn.func_184812_l_())
              mana.setMaxMana(mana.getMaxMana() + 40);
            addMana(stack, -40);
          }
          else
            ChatUtil.sendNoSpam(playerIn, ChatUtil.wrap("The void crystal is empty"));
        }
        // Called once after either branch, and skipped if an earlier step threw.
        man.func_76185_a();
      }
    }
    catch (Exception e)
    {
    }
    return super.func_77659_a(worldIn, playerIn, handIn);
  }

  public static void addMana(ItemStack stack, int amount)
  {
    // A negative amount subtracts, e.g. 40 plus -40 stores 0; addMana applies no lower bound
    // itself.
    NBTTagCompound tag;
    if (stack.func_77942_o())
    {
      tag = stack.func_77978_p();
      int newAmt = amount;
      if (tag.func_74764_b("void_mana"))
        newAmt += tag.func_74762_e("void_mana");
      tag.func_74768_a("void_mana", newAmt);
    }
    else
    {
      tag = new NBTTagCompound();
      tag.func_74768_a("void_mana", amount);
    }
    // The tag is set back on the stack in both cases, so a stack without a tag gains one holding
    // only "void_mana".
    stack.func_77982_d(tag);
  }

  public static int getMana(ItemStack stack)
  {
    // A stack with no tag, or a tag lacking "void_mana", reads as 0.
    if (stack.func_77942_o())
    {
      NBTTagCompound tag = stack.func_77978_p();
      if (tag.func_74764_b("void_mana"))
        return stack.func_77978_p().func_74762_e("void_mana");
    }
    return 0;
  }

  @Override
  public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
  {
    super.func_77624_a(stack, worldIn, tooltip, flagIn);
    // The stored amount is added after the inherited tooltip lines.
    tooltip.add("Stored Mana: " + getMana(stack));
  }

}
