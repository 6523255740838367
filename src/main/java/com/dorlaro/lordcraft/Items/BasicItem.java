/*
 * Base item for the mod. The constructor names the item, records it in the EItems lookup map and
 * appends it to LordCraft.instance.itemToReg, and initModel binds every stack to one inventory
 * model. On right-click, any item whose func_77658_a name contains "debug" zeroes the user's mana
 * for six elements. Each of the three memory-wipe items clears one kind of stored progress, takes
 * one from the stack and calls func_76185_a on the storage it changed. Tooltips name what each
 * wipe item clears.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BasicItem extends Item implements ILordCraftItem {


    public BasicItem(EItems item) {
        this.func_77655_b(item.getName());
        if (!(this instanceof TileItem)) // prevent tile items from being in the creative tab
            this.func_77637_a(MainClass.tab);
        // The registry name is "lordcraft:" plus the func_77658_a name with its first five
        // characters dropped, so that name must be at least five characters long or substring
        // throws.
        this.setRegistryName(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)));
        // Putting the item into EItems.items is what makes EItems.getItem work; a second item
        // built for the same constant replaces the first.
        EItems.items.put(item, this);

        // Constructing the item is enough to append it to itemToReg; nothing else in this class
        // adds it.
        LordCraft.instance.itemToReg.add(this);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        // Any exception during model setup is swallowed, so a failure silently skips the remaining
        // steps.
        try {
            final ModelResourceLocation resource = new ModelResourceLocation(ModHelper.concat("lordcraft", ":", this.func_77658_a().substring(5)), "inventory");
            ModelBakery.registerItemVariants(this, new ResourceLocation[]{resource});
            // Every stack, whatever its metadata, maps to the single resource built above.
            ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
                @Override
                public ModelResourceLocation func_178113_a(ItemStack stack) {
                    return resource;
                }
            });
        } catch (Exception x) {
        }
    }

    @Override
    public String getName() {
        // Returns the func_77658_a name, not the EItems name passed to the constructor.
        return this.func_77658_a();
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemStackIn = playerIn.func_184586_b(handIn);
        // Matched by substring, so any item whose func_77658_a name contains "debug" takes this
        // branch and returns SUCCESS before the memory-wipe checks run.
        if (itemStackIn.func_77973_b().func_77658_a().contains("debug")) {
            // The storage work runs only where field_72995_K is false; the other side still
            // returns SUCCESS.
            if (!worldIn.field_72995_K) {
                LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
                IMana mana = man.get(playerIn.func_110124_au().toString());
                // Covers only the first six EElements constants, so EElements needs at least six
                // values and any later ones are left untouched.
                for (int i = 0; i < 6; i++) {
                    mana.setMana(EElements.values()[i], 0);
                    mana.setMaxMana(EElements.values()[i], 0);
                }
                // Sends the zeroed mana through updateClient, keyed by the same id string used for
                // the lookup.
                mana.updateClient(playerIn.func_184102_h(), playerIn.func_110124_au().toString());
            }
            return ActionResult.newResult(EnumActionResult.SUCCESS, itemStackIn);
        }

        // Compares against the instance registered in EItems; if a wipe item was never
        // constructed, getItem returns null and equals is false.
        if (itemStackIn.func_77973_b().equals(EItems.MEM_WIPE.getItem())) {
            if (!worldIn.field_72995_K) {
                LordDataStorage<IResearch> res = LordStorageAccessor.getResearch(worldIn);
                res.get(playerIn.func_110124_au().toString()).setResearch(new ArrayList<EResearch>());
                // One wipe item is used up per use by lowering the stack count by one.
                itemStackIn.func_190920_e(itemStackIn.func_190916_E() - 1);
                res.func_76185_a();
            }
        } else if (itemStackIn.func_77973_b().equals(EItems.MEM_WIPE_TRANS.getItem())) {
            if (!worldIn.field_72995_K) {
                LordDataStorage<ITrans> trans = LordStorageAccessor.getTrans(worldIn);
                // Transmutation research is a map, so it is reset with an empty HashMap rather
                // than a list.
                trans.get(playerIn.func_110124_au().toString()).setResearch(new HashMap<>());
                itemStackIn.func_190920_e(itemStackIn.func_190916_E() - 1);
                trans.func_76185_a();
            }
        } else if (itemStackIn.func_77973_b().equals(EItems.MEM_WIPE_LORD.getItem())) {
            if (!worldIn.field_72995_K) {
                LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
                // Builds six zeros each for xps and levels, which replace the lord-level
                // capability's lists below.
                List<Integer> xps = new ArrayList<Integer>();
                List<Integer> levels = new ArrayList<Integer>();
                for (int i = 0; i < 6; i++) {
                    xps.add(0);
                    levels.add(0);
                }
                IMana mana = man.get(playerIn.func_110124_au().toString());
                // Uses the setMaxMana and setMana overloads that take no element, unlike the
                // per-element loop in the debug branch.
                mana.setMaxMana(0);
                mana.setMana(0);
                playerIn.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setXps(xps);
                playerIn.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).setLevels(levels);
                // Quests are cleared by replacing the map on the capability; only the mana storage
                // has func_76185_a called afterwards.
                playerIn.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).setQuests(new HashMap<>());
                itemStackIn.func_190920_e(itemStackIn.func_190916_E() - 1);
                man.func_76185_a();
            }
        }

        // The wipe branches fall through to the superclass result instead of returning their own.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Adds one line naming what the wipe item clears, before any lines from the superclass.
        if (stack.func_77973_b().equals(EItems.MEM_WIPE.getItem()))
            tooltip.add("Research");
        else if (stack.func_77973_b().equals(EItems.MEM_WIPE_TRANS.getItem()))
            tooltip.add("Transmutation");
        else if (stack.func_77973_b().equals(EItems.MEM_WIPE_LORD.getItem()))
            tooltip.add("Lordic Progress");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
