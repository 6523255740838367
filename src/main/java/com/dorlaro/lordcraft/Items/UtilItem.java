/*
 * Adds a six-variant elemental item whose metadata picks both its name suffix and its model, and
 * whose effects are chosen by which element word appears in the stack's name. Right-clicking a
 * block on the server either scans a 3x3 column 32 blocks deep and reports up to three ranked
 * finds in chat (earth), or places a block on the clicked face (light places a runic lamp, fire
 * places the block from Blocks.field_150480_ab). While held, func_77663_a applies potion effects
 * for water, fire, air, light and dark. Every effect is gated first on EResearch.ARTEFACT and then
 * on the matching element's research.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Utils.EBasicElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockLiquid;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class UtilItem extends BasicItem
{

  public UtilItem(EItems item)
  {
    super(item);
    this.func_77627_a(true);
  }

  @Override
  @Nonnull
  public String func_77667_c(ItemStack stack)
  {
    // Metadata m selects EBasicElements.values()[m + 1], so meta 0 takes the second constant and
    // meta 5 the seventh, appended after an underscore to the base name.
    return super.func_77658_a() + "_" + EBasicElements.values()[stack.func_77960_j() + 1].func_176610_l();
  }

  @Override
  public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
  {
    // Stacks are added only for this item's own tab, so other tabs get nothing from it.
    if (tab.equals(this.func_77640_w()))
    {
      // Metadata 0 to 5 give six stacks, matching the six model variants registered in initModel.
      items.add(new ItemStack(this, 1, 0));
      items.add(new ItemStack(this, 1, 1));
      items.add(new ItemStack(this, 1, 2));
      items.add(new ItemStack(this, 1, 3));
      items.add(new ItemStack(this, 1, 4));
      items.add(new ItemStack(this, 1, 5));
    }
  }

  @Override
  @SideOnly(value = Side.CLIENT)
  public void initModel()
  {
    try
    {
      // Every variant location is "lordcraft:" plus the base name with its first five characters
      // dropped, plus one of six element suffixes, all in the "inventory" variant.
      ModelBakery.registerItemVariants(this, new ResourceLocation[]{new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_water", "inventory"), new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_earth", "inventory"), new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_fire", "inventory"), new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_air", "inventory"), new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_light", "inventory"), new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5) + "_dark", "inventory")});
      // Each stack is mapped to a model by its own per-stack name with the first five characters
      // dropped, so the mapping only lands on a registered variant when that name ends in one of
      // the six suffixes above.
      ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("lordcraft:" + stack.func_77977_a().substring(5), "inventory"));
    }
    catch (Exception e)
    {
    }
  }

  @Override
  public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
  {
    ItemStack stack = player.func_184586_b(hand);
    // All effects run only when worldIn.field_72995_K is false, while SUCCESS is still returned on
    // the other side.
    if (!worldIn.field_72995_K)
    {
      // Without ARTEFACT research nothing happens, though the use still reports SUCCESS.
      if (!EResearch.hasResearch(player, EResearch.ARTEFACT))
        return EnumActionResult.SUCCESS;
      // The name is tested for "earth", then "light", then "fire", and the first match wins; other
      // elements do nothing on block use.
      if (stack.func_77977_a().contains("earth"))
      {
        if (!EResearch.hasResearch(player, EResearch.EARTH))
          return EnumActionResult.SUCCESS;
        // Two axes perpendicular to the clicked face, spanning a 3x3 cross-section
        EnumFacing[] dirs = new EnumFacing[2];
        // All six facings are covered, so both axes are always set before the scan; e.g. clicking
        // an UP face scans across NORTH and WEST.
        if (facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH))
        {
          dirs[0] = EnumFacing.UP;
          dirs[1] = EnumFacing.WEST;
        }
        else if (facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST))
        {
          dirs[0] = EnumFacing.UP;
          dirs[1] = EnumFacing.NORTH;
        }
        else if (facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN))
        {
          dirs[0] = EnumFacing.NORTH;
          dirs[1] = EnumFacing.WEST;
        }
        // Each slot holds an index into ModHelper.oreNames or -1 when empty; ModHelper.earthCheck
        // takes the array and returns the updated one for every block state.
        int[] values = {-1, -1, -1};
        // Scan a 3x3 column 32 blocks deep into the clicked block
        for (int i = 0; i < 32; i++)
        {
          // Step i moves i blocks from pos in the direction opposite the clicked face, so i = 0 is
          // the clicked block itself and i = 31 is the deepest layer; the nine calls cover the
          // centre, four edges and four corners of that layer.
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i)));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0])));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[1])));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d())));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[1].func_176734_d())));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0]).func_177972_a(dirs[1])));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d())));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1])));
          values = ModHelper.earthCheck(values, worldIn.func_180495_p(pos.func_177967_a(facing.func_176734_d(), i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d())));
        }
        List<ITextComponent> toSend = new ArrayList<>();
        // The count is fixed at 32 layers times 9 blocks = 288, whatever was found.
        toSend.add(new TextComponentString("288 Blocks Divined!"));
        // An empty first slot means nothing was found; later slots are read only when every
        // earlier slot is filled.
        if (values[0] == -1)
          toSend.add(new TextComponentString("No valuable blocks"));
        else
        {
          toSend.add(new TextComponentString("Valuable Blocks Detected!"));
          toSend.add(new TextComponentString("1st: " + ModHelper.capitaliseFirst(ModHelper.oreNames[values[0]])));
          if (values[1] != -1)
          {
            toSend.add(new TextComponentString("2nd: " + ModHelper.capitaliseFirst(ModHelper.oreNames[values[1]])));
            if (values[2] != -1)
            {
              toSend.add(new TextComponentString("3rd: " + ModHelper.capitaliseFirst(ModHelper.oreNames[values[2]])));
            }
          }
        }
        // All lines go out in a single ChatUtil.sendNoSpam call.
        ChatUtil.sendNoSpam(player, toSend.toArray(new ITextComponent[toSend.size()]));
      }
      else if (stack.func_77977_a().contains("light"))
      {
        if (EResearch.hasResearch(player, EResearch.LIGHT))
        {
          // The target moves to the block adjacent to the clicked face, not the clicked block.
          pos = pos.func_177972_a(facing);
          // The lamp is placed only if player.func_175151_a allows this position, face and stack,
          // and the spot passes worldIn.func_175623_d or holds a BlockLiquid.
          if (player.func_175151_a(pos, facing, stack) && (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid))
          {
            // After the state is set, func_184138_a and func_175646_b are called on the same
            // position with the state just read back.
            worldIn.func_180501_a(pos, EBlocks.RUNIC_LAMP.getBlock().func_176223_P(), 11);
            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
            worldIn.func_175646_b(pos, null);
          }
        }
      }
      else if (stack.func_77977_a().contains("fire") && EResearch.hasResearch(player, EResearch.FIRE))
      {
        pos = pos.func_177972_a(facing);
        // Same placement rules as the light branch, but the FIRE research check is folded into the
        // else-if, so a fire stack without it falls through to the plain SUCCESS.
        if (player.func_175151_a(pos, facing, stack))
        {
          if (worldIn.func_175623_d(pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLiquid)
          {
            worldIn.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
            worldIn.func_184138_a(pos, worldIn.func_180495_p(pos), worldIn.func_180495_p(pos), 3);
            worldIn.func_175646_b(pos, null);
          }
        }
      }
    }
    // Every path ends here, so the result is SUCCESS even when research gates stopped every
    // effect.
    return EnumActionResult.SUCCESS;
  }

  @Override
  public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
  {
    // The inherited per-call logic runs first, on both sides, before any gating.
    super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    // Effects apply only on the server and only to players with ARTEFACT research, holding this
    // stack with isSelected set or having it equal player.func_184592_cb().
    if (!worldIn.field_72995_K)
      if (entityIn instanceof EntityPlayer)
      {
        EntityPlayer player = (EntityPlayer) entityIn;
        if (EResearch.hasResearch(player, EResearch.ARTEFACT))
          if (isSelected || stack.equals(player.func_184592_cb()))
          {
            // Branches are tried in the order water, fire, air, light, dark, and the first name
            // match wins; earth has no held effect.
            if (stack.func_77977_a().contains("water"))
            {
              if (EResearch.hasResearch(player, EResearch.WATER))
              {
                // Healing happens only when world time is a multiple of 40, e.g. at time 80 but
                // not at 81, so 2.0F is given once per 40 time units.
                if (worldIn.func_72820_D() % 40 == 0)
                  player.func_70691_i(2.0F);
                // Short effects of 20 are reapplied on every call, so they last while the item
                // stays held and end shortly after it is put away.
                PotionEffect effect = new PotionEffect(Potion.func_188412_a(13), 20);
                player.func_70690_d(effect);
                effect = new PotionEffect(Potion.func_188412_a(16), 320);
                player.func_70690_d(effect);
              }
            }
            else if (stack.func_77977_a().contains("fire"))
            {
              if (EResearch.hasResearch(player, EResearch.FIRE))
              {
                PotionEffect effect = new PotionEffect(Potion.func_188412_a(12), 20, 3);
                player.func_70690_d(effect);
                effect = new PotionEffect(Potion.func_188412_a(5), 20, 1);
                player.func_70690_d(effect);
              }
            }
            else if (stack.func_77977_a().contains("air"))
            {
              if (EResearch.hasResearch(player, EResearch.AIR))
              {
                PotionEffect effect = new PotionEffect(Potion.func_188412_a(1), 20, 1);
                player.func_70690_d(effect);
                effect = new PotionEffect(Potion.func_188412_a(3), 20, 1);
                player.func_70690_d(effect);
                effect = new PotionEffect(Potion.func_188412_a(8), 20, 1);
                player.func_70690_d(effect);
              }
            }
            else if (stack.func_77977_a().contains("light"))
            {
              if (EResearch.hasResearch(player, EResearch.LIGHT))
              {
                PotionEffect effect = new PotionEffect(Potion.func_188412_a(3), 20, 1);
                player.func_70690_d(effect);
                // Effect 22 is added only when absent, so its 320 duration runs down instead of
                // being reset each call, and it is added again once it expires.
                if (!player.func_70644_a(Potion.func_188412_a(22)))
                {
                  effect = new PotionEffect(Potion.func_188412_a(22), 320);
                  player.func_70690_d(effect);
                }
              }
            }
            else if (stack.func_77977_a().contains("dark"))
              if (EResearch.hasResearch(player, EResearch.DARK))
              {
                PotionEffect effect = new PotionEffect(Potion.func_188412_a(3), 20, 1);
                player.func_70690_d(effect);
                // Unlike the id 22 check below, effect 16 is reapplied with full duration on every
                // call.
                effect = new PotionEffect(Potion.func_188412_a(16), 320, 0);
                player.func_70690_d(effect);
                if (!player.func_70644_a(Potion.func_188412_a(22)))
                {
                  effect = new PotionEffect(Potion.func_188412_a(22), 320);
                  player.func_70690_d(effect);
                }
              }
          }
      }
  }

}
