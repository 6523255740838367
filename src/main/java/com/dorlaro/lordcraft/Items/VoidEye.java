/*
 * Reports a player's mana for each of six elements in chat when this item is used on the server.
 * It reads the player's mana record from the world's mana storage, then builds one line per
 * element in a fixed order. An element with a non-zero maximum shows its current and maximum mana.
 * An element with zero maximum shows a siphon prompt only if the player has that element's
 * research, and shows nothing otherwise. All lines go out in one call, and the inherited use
 * result is always returned.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class VoidEye extends BasicItem
{

  public VoidEye(EItems item)
  {
    super(item);
    this.func_77625_d(1);
  }

  @Override
  public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
  {
    // Only runs when worldIn.field_72995_K is false; on the other side it goes straight to the
    // inherited result.
    if (!worldIn.field_72995_K)
    {
      LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
      IMana mana = null;
      // A lookup that throws, or returns null below, ends the use without any chat message.
      try
      {
        mana = man.get(playerIn.func_110124_au().toString());
      }
      catch (Exception e)
      {
        return super.func_77659_a(worldIn, playerIn, handIn);
      }
      if (mana == null)
        return super.func_77659_a(worldIn, playerIn, handIn);
      List<ITextComponent> toSend = new ArrayList<>();
      // Each element follows the same rule: a maximum of 0 means the element is unset, e.g. a
      // player with EARTH research but zero earth maximum sees "Earth Siphon Required".
      if (mana.getMaxMana(EElements.WATER) != 0)
        toSend.add(new TextComponentString("Water Mana: " + mana.getMana(EElements.WATER) + " / " + mana.getMaxMana(EElements.WATER)));
      else if (EResearch.hasResearch(playerIn, EResearch.WATER))
        toSend.add(new TextComponentString("Water Siphon Required"));
      if (mana.getMaxMana(EElements.EARTH) != 0)
        toSend.add(new TextComponentString("Earth Mana: " + mana.getMana(EElements.EARTH) + " / " + mana.getMaxMana(EElements.EARTH)));
      else if (EResearch.hasResearch(playerIn, EResearch.EARTH))
        toSend.add(new TextComponentString("Earth Siphon Required"));
      if (mana.getMaxMana(EElements.FIRE) != 0)
        toSend.add(new TextComponentString("Fire Mana: " + mana.getMana(EElements.FIRE) + " / " + mana.getMaxMana(EElements.FIRE)));
      else if (EResearch.hasResearch(playerIn, EResearch.FIRE))
          toSend.add(new TextComponentString("Fire Siphon Required"));
      if (mana.getMaxMana(EElements.AIR) != 0)
          toSend.add(new TextComponentString("Air Mana: " + mana.getMana(EElements.AIR) + " / " + mana.getMaxMana(EElements.AIR)));
      else if (EResearch.hasResearch(playerIn, EResearch.AIR))
          toSend.add(new TextComponentString("Air Siphon Required"));
      if (mana.getMaxMana(EElements.LIGHT) != 0)
          toSend.add(new TextComponentString("Light Mana: " + mana.getMana(EElements.LIGHT) + " / " + mana.getMaxMana(EElements.LIGHT)));
      else if (EResearch.hasResearch(playerIn, EResearch.LIGHT))
              toSend.add(new TextComponentString("Light Siphon Required"));
      if (mana.getMaxMana(EElements.DARK) != 0)
          toSend.add(new TextComponentString("Dark Mana: " + mana.getMana(EElements.DARK) + " / " + mana.getMaxMana(EElements.DARK)));
      else if (EResearch.hasResearch(playerIn, EResearch.DARK))
              toSend.add(new TextComponentString("Dark Siphon Required"));
      // When no element has a maximum and no research matches, the list is empty and an empty
      // array is passed on.
      ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
    }
    // The inherited use result is returned on both sides and on every path.
    return super.func_77659_a(worldIn, playerIn, handIn);
  }
}
