/*
 * Keeps energy values for items, keyed either by ore dictionary name or by the name an item gives
 * for a stack. init seeds fixed values. recipeCalc and furnaceCalc then fill in values for items
 * that have none, derived from their ingredients or smelting inputs. Lookups combine the ore
 * values and the direct value, taking the smallest non-zero one. Because the derived values only
 * fill gaps and read earlier results, the order of these calls decides which values exist.
 */
package com.dorlaro.lordcraft.Utils.EnergySystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.oredict.OreDictionary;

public class EnergyRegistry
{
    /**
     * Direct values keyed by the name the item returns for a specific stack, so different metadata
     * can have separate values; a stored 0 counts as no value.
     */
    public static Map<String, Long> energyValues = new HashMap<String, Long>();
    public static Map<String, Long> energyValuesClient = new HashMap<String, Long>();
    /**
     * Values keyed by ore dictionary name; a stack reaches these through every ore name it is
     * registered under.
     */
    public static Map<String, Long> oreEnergyValues = new HashMap<String, Long>();
    public static Map<String, Long> oreEnergyValuesClient = new HashMap<String, Long>();
    
    /**
     * Seeds the base values. Calls that pass a String go to oreEnergyValues and calls that pass an
     * ItemStack go to energyValues.
     */
    public static void init()
    {
        //Mundane
        setEnergyValue("grass", 1000L);
        // Logs are 16 times the 1000 used for plain blocks such as dirt and stone.
        setEnergyValue("logWood", 16000L);
        setEnergyValue("dirt", 1000L);
        setEnergyValue("sand", 1000L);
        setEnergyValue("cobblestone", 1000L);
        setEnergyValue("stone", 1000L);
        setEnergyValue("stoneGranite", 1000L);
        setEnergyValue("stoneGranitePolished", 1000L);
        setEnergyValue("stoneDiorite", 1000L);
        setEnergyValue("stoneDioritePolished", 1000L);
        setEnergyValue("stoneAndesite", 1000L);
        setEnergyValue("stoneAndesitePolished", 1000L);
        setEnergyValue("blockGlass", 1000L);
        //Ingots
        setEnergyValue("ingotIron", 256000L);
        // Ingot values span from 128000 for copper up to 2048000 for gold.
        setEnergyValue("ingotAluminum", 192000L);
        setEnergyValue("ingotGold", 2048000L);
        setEnergyValue("ingotTin", 256000L);
        setEnergyValue("ingotCopper", 128000L);
        setEnergyValue("ingotLead", 384000L);
        setEnergyValue("ingotSilver", 512000L);
        //Gems
        setEnergyValue("gemDiamond", 8192000L);
        setEnergyValue("gemEmerald", 16384000L);
        //MC
        setEnergyValue("treeSapling", 16000L);
        setEnergyValue("treeLeaves", 1000L);
        setEnergyValue("string", 16000L);
        setEnergyValue("bone", 16000L);
        setEnergyValue("slimeball", 32000L);
        //Mod
        setEnergyValue("ingotNickel", 640000L);
        setEnergyValue("ingotPlatinum", 8192000L);
        setEnergyValue("ingotShiny", 8192000L);
        setEnergyValue("oreMagmite", 16384000L);
        // Metadata 2 is given its own value; other metadata of the same block keeps no direct
        // value.
        setEnergyValue(new ItemStack(Blocks.field_150346_d, 1, 2), 1000L);
        //MC
        setEnergyValue(new ItemStack(Items.field_151156_bN), 65536000L);
        //Materials
        setEnergyValue(new ItemStack(Items.field_151014_N), 8000L);
        // Each ItemStack here is made with count 1 and metadata 0 unless metadata is given, and
        // setEnergyValue keys it by its stack name.
        setEnergyValue(new ItemStack(Items.field_151015_O), 8000L);
        setEnergyValue(new ItemStack(Items.field_185163_cU), 32000L);
        setEnergyValue(new ItemStack(Items.field_151127_ba), 12000L);
        setEnergyValue(new ItemStack(Items.field_151119_aD), 16000L);
        setEnergyValue(new ItemStack(Items.field_151116_aA), 16000L);
        setEnergyValue(new ItemStack(Items.field_179555_bs), 16000L);
        setEnergyValue(new ItemStack(Items.field_179556_br), 32000L);
        setEnergyValue(new ItemStack(Items.field_151079_bi), 1024000L);
        setEnergyValue(new ItemStack(Items.field_151072_bj), 1152000L);
        setEnergyValue(new ItemStack(Items.field_151073_bk), 2048000L);
        setEnergyValue(new ItemStack(Items.field_151008_G), 24000L);
        setEnergyValue(new ItemStack(Items.field_151145_ak), 4000L);
        setEnergyValue(new ItemStack(Items.field_151016_H), 16000L);
        setEnergyValue(new ItemStack(Items.field_151128_bU), 128000L);
        setEnergyValue(new ItemStack(Items.field_151126_ay), 250L);
        setEnergyValue(new ItemStack(Items.field_151044_h), 32000L);
        setEnergyValue(new ItemStack(Items.field_151137_ax), 64000L);
        setEnergyValue(new ItemStack(Items.field_151114_aO), 192000L);
        setEnergyValue(new ItemStack(Items.field_179562_cC), 128000L);
        setEnergyValue(new ItemStack(Items.field_179563_cD), 128000L);
        setEnergyValue(new ItemStack(Items.field_179558_bo), 64000L);
        setEnergyValue(new ItemStack(Items.field_151147_al), 64000L);
        setEnergyValue(new ItemStack(Items.field_151082_bd), 64000L);
        setEnergyValue(new ItemStack(Items.field_151076_bf), 64000L);
        setEnergyValue(new ItemStack(Items.field_179561_bm), 64000L);
        setEnergyValue(new ItemStack(Items.field_151174_bG), 32000L);
        setEnergyValue(new ItemStack(Items.field_151034_e), 32000L);
        setEnergyValue(new ItemStack(Items.field_151172_bF), 32000L);
        setEnergyValue(new ItemStack(Items.field_185164_cV), 32000L);
        setEnergyValue(new ItemStack(Items.field_151078_bh), 32000L);
        setEnergyValue(new ItemStack(Items.field_151070_bp), 32000L);
        // All four metadata values 0 to 3 share the same value.
        setEnergyValue(new ItemStack(Items.field_151115_aP, 1, 0), 48000L);
        setEnergyValue(new ItemStack(Items.field_151115_aP, 1, 1), 48000L);
        setEnergyValue(new ItemStack(Items.field_151115_aP, 1, 2), 48000L);
        setEnergyValue(new ItemStack(Items.field_151115_aP, 1, 3), 48000L);
        setEnergyValue(new ItemStack(Items.field_185161_cS), 16000L);
        setEnergyValue(new ItemStack(Items.field_151120_aE), 16000L);
        setEnergyValue(new ItemStack(Items.field_151110_aK), 64000L);
        setEnergyValue(new ItemStack(Items.field_151075_bm), 64000L);
        setEnergyValue(new ItemStack(Items.field_190930_cZ), 3072000L);
        //Darkness
        setEnergyValue(new ItemStack(Blocks.field_150338_P), 24000L);
        setEnergyValue(new ItemStack(Blocks.field_150337_Q), 24000L);
        setEnergyValue(new ItemStack(Blocks.field_150351_n), 4000L);
        setEnergyValue(new ItemStack(Blocks.field_150425_aM), 8000L);
        setEnergyValue(new ItemStack(Blocks.field_150424_aL), 1000L);
        setEnergyValue(new ItemStack(Blocks.field_150377_bs), 1000L);
        setEnergyValue(new ItemStack(Blocks.field_150391_bh), 1000L);
        setEnergyValue(new ItemStack(Blocks.field_150432_aD), 1000L);
        setEnergyValue(new ItemStack(Blocks.field_150403_cj), 1000L);
        setEnergyValue(new ItemStack(Blocks.field_150434_aF), 4000L);
        setEnergyValue(new ItemStack(Blocks.field_150360_v, 1, 1), 24000L);
        setEnergyValue(new ItemStack(Blocks.field_150341_Y), 4000L);
        setEnergyValue(new ItemStack(Blocks.field_150423_aK), 12000L);
        setEnergyValue(new ItemStack(Blocks.field_150343_Z), 64000L);
        setEnergyValue(new ItemStack(Blocks.field_150327_N), 64000L);
        setEnergyValue(new ItemStack(Blocks.field_150395_bd), 2000L);
        setEnergyValue(new ItemStack(Blocks.field_150392_bi), 2000L);
        // Metadata 0 to 15 of the first item share 4000, and of the second block 64000.
        for (int i = 0; i < 16; i++)
        {
            setEnergyValue(new ItemStack(Items.field_151100_aR, 1, i), 4000L);
            setEnergyValue(new ItemStack(Blocks.field_150325_L, 1, i), 64000L);
        }
        // Only metadata 1 and 2 are covered; metadata 0 is skipped.
        for (int i = 1; i < 3; i++)
        {
            setEnergyValue(new ItemStack(Blocks.field_150329_H, 1, i), 4000L);
        }
        for (int i = 0; i < 8; i++)
        {
            setEnergyValue(new ItemStack(Blocks.field_150328_O, 1, i), 4000L);
        }
        // Metadata 0 to 5, each set to 8000.
        for (int i = 0; i < 6; i++)
        {
            setEnergyValue(new ItemStack(Blocks.field_150398_cm, 1, i), 8000L);
        }
    }
    
    /**
     * For each crafting recipe, sums the values of its ingredients, divides the sum by the output
     * count and sets that as the output's value when the output has none yet. Each recipe is
     * handled inside its own try block, so an exception skips only that recipe.
     */
    public static void recipeCalc()
    {
        for (IRecipe recipe: CraftingManager.field_193380_a)
        {
            try
            {
                // An output of count zero is skipped, so the division below never divides by zero.
                if (recipe.func_77571_b().func_190916_E() == 0){ continue; }
                
                // Items whose name contains either word take no part, as output or as ingredient.
                final String[] blockedNames = new String[]
                        {
                                "nugget",
                                "wrench"
                        };
                
                boolean isContinue1 = false;
                
                for(String s : blockedNames) {
                    if (recipe.func_77571_b().func_77973_b().func_77658_a().toLowerCase().contains(s)) {
                        isContinue1 = true;
                        break;
                    }
                }
                
                if (isContinue1){ continue; }
                
                // The sum of ingredient values; it is set to 0 when any ingredient has no value,
                // so the recipe is not priced.
                long energyCost = 0L;
                
                for (Ingredient ingred : recipe.func_192400_c())
                {
                    // Empty grid slots add nothing.
                    if (ingred.equals(Ingredient.field_193370_a)){ continue; }
                    
                    long tempNum = 0L;
                    
                    // Only the first matching stack of an ingredient is priced.
                    if (ingred.func_193365_a().length == 0){ break; }
                    ItemStack stack = ingred.func_193365_a()[0];
                    boolean isContinue2 = false;
    
                    for(String s : blockedNames) {
                        if (stack.func_77973_b().func_77658_a().toLowerCase().contains(s)) {
                            isContinue2 = true;
                            break;
                        }
                    }
                    
                    // A blocked ingredient leaves tempNum at 0, and the check below then drops the
                    // whole recipe.
                    if(!isContinue2) {
                        long num = getEnergyValue(stack);
                        // For an ingredient that leaves a container behind, only the value used up
                        // counts. For example, an ingredient worth 5000 whose container is worth
                        // 1000 adds 4000.
                        if (stack.func_77973_b().hasContainerItem(stack)) {
                            
                            long num2 = getEnergyValue(stack.func_77973_b().getContainerItem(stack));
                            // If either the ingredient or its container has no value, the
                            // ingredient counts as unknown and the recipe is dropped.
                            if (num != 0L && num2 != 0L) {
                                tempNum = num - num2;
                                // Equal values would give 0, which means unknown below, so -1
                                // marks an ingredient that costs nothing.
                                if (tempNum == 0L) {
                                    tempNum = -1L;
                                }
                            } else {
                                tempNum = 0L;
                            }
                        } else {
                            tempNum = num;
                        }
                    }
                    // One ingredient with no value gives the whole recipe no value.
                    if (tempNum == 0L){ energyCost = 0L; break; }
                    if (tempNum == -1L){ continue; }
                    
                    energyCost += tempNum;
                }
                if (energyCost != 0L)
                {
                    // Integer division by the output count. For example, ingredients summing to
                    // 4000 with an output of 4 give 1000 each, and 1000 with an output of 3 gives
                    // 333.
                    energyCost = energyCost / recipe.func_77571_b().func_190916_E();
                    
                    // A copy of the output is passed, because setEnergyValue sets the stack's
                    // count to 1.
                    setEnergyValueMin(recipe.func_77571_b().func_77946_l(), energyCost);
                }
            }
            catch (Exception e) {}
        }
    }
    
    /**
     * Gives each smelting output the value of its input divided by the output count, when the
     * output has no value yet. A pair is skipped if the name of either its input or its output
     * contains a blocked word.
     */
    public static void furnaceCalc()
    {
        Map<ItemStack, ItemStack> map = FurnaceRecipes.func_77602_a().func_77599_b();
        
        for (ItemStack i : map.keySet())
        {
            final String[] blockedNames = new String[]
                    {
                            "nugget",
                            "wrench"
                    };
    
            boolean isContinue1 = false;
    
            for(String s : blockedNames) {
                if (map.get(i).func_77973_b().func_77658_a().toLowerCase().contains(s)) {
                    isContinue1 = true;
                    break;
                }
            }
    
            if (!isContinue1)
            {
                for(String s : blockedNames) {
                    if (i.func_77973_b().func_77658_a().toLowerCase().contains(s)) {
                        isContinue1 = true;
                        break;
                    }
                }
                if (isContinue1) {
                    continue;
                }
            }
            else{ continue; }
            
            ItemStack stack = i.func_77946_l();
            // An input with damage value 32767 is looked up as metadata 0.
            if (stack.func_77960_j() == 32767)
            {
                stack = new ItemStack(i.func_77973_b(), i.func_190916_E(), 0);
            }
            long num = getEnergyValue(stack);
            if (num != 0L)
            {
                // For example, an input worth 1000 whose smelting yields 2 gives each output 500;
                // the result is rounded down.
                setEnergyValueMin(map.get(i).func_77946_l(), (long) Math.floor(num / (double) map.get(i).func_190916_E()));
            }
        }
    }
    
    /**
     * Sets a value only when the stack has none yet from either map, so the first value found is
     * kept.
     */
    public static void setEnergyValueMin(ItemStack stack, long value)
    {
        if (!hasEnergyValue(stack))
        {
            setEnergyValue(stack, value);
        }
    }
    
    /**
     * Returns the smallest non-zero value among all ore names of the stack, or 0 if none has one.
     * For example, names worth 256000 and 192000 give 192000.
     */
    public static long getOreEnergy(ItemStack stack)
    {
        ArrayList<Long> energyValues = new ArrayList<Long>();
        if (stack.func_190926_b())
            return 0L;
        for (int i : OreDictionary.getOreIDs(stack))
        {
            energyValues.add(getOreEnergy(OreDictionary.getOreName(i)));
        }
        long temp = 0L;
        for (Long l : energyValues)
        {
            if (l == 0L)
                continue;
            // temp == 0 lets the first non-zero value start the minimum.
            if (l < temp || temp == 0L)
                temp = l;
        }
        return temp;
    }
    
    public static long getOreEnergy(String s)
    {
        Long val = oreEnergyValues.get(s);
        return val == null ? 0L : val;
    }
    
    /**
     * Combines the ore value and the direct value: if both are non-zero the smaller wins,
     * otherwise the non-zero one, and a negative result becomes 0.
     */
    public static long getEnergyValue(ItemStack stack1)
    {
        long l1 = getOreEnergy(stack1);
        long l2 = 0L;
        // A count-1 copy is used so the lookup depends only on item and metadata; metadata 32767
        // is looked up as 0.
        ItemStack stack = new ItemStack(stack1.func_77973_b(), 1, stack1.func_77960_j());
        if (stack.func_77960_j() == 32767)
        {
            stack = new ItemStack(stack1.func_77973_b(), 1, 0);
        }
        if (energyValues.get(stack.func_77973_b().func_77667_c(stack)) != null)
            l2 = energyValues.get(stack.func_77973_b().func_77667_c(stack));
        if (l1 == 0L)
            return Math.max(l2, 0L);
        if (l2 == 0L)
            return Math.max(l1, 0L);
        return Math.max(Math.min(l1, l2), 0L);
    }
    
    /**
     * A stored 0 reads as no direct value, but ore dictionary values for the stack still apply.
     */
    public static void removeEnergyValue(ItemStack stack)
    {
        energyValues.put(stack.func_77973_b().func_77667_c(stack), 0L);
    }
    
    /**
     * Only the ore dictionary map is read for a name.
     */
    public static long getEnergyValue(String s)
    {
        return getOreEnergy(s);
    }
    
    public static long getEnergyValue(Item item)
    {
        return getEnergyValue(new ItemStack(item));
    }
    
    public static long getEnergyValue(Item item, int meta)
    {
        return getEnergyValue(new ItemStack(item, 1, meta));
    }
    
    public static long getEnergyValue(Block block)
    {
        return getEnergyValue(new ItemStack(block));
    }
    
    public static long getEnergyValue(Block block, int meta)
    {
        return getEnergyValue(new ItemStack(block, 1, meta));
    }
    
    /**
     * True when either map gives the stack a non-zero value.
     */
    public static boolean hasEnergyValue(ItemStack stack)
    {
        return getEnergyValue(stack) != 0L;
    }
    
    public static boolean hasEnergyValue(String s)
    {
        return (getEnergyValue(s) != 0L);
    }
    
    /**
     * The value is dropped without effect when it is 0 or its last three digits are 666, 333 or
     * 999. For example, 1333 becomes "0001333", whose last three characters "333" cause the skip.
     */
    public static void setEnergyValue(ItemStack stack, long value)
    {
        // The "000" prefix makes sure there are at least three characters to cut, even for values
        // below 100.
        String s = "000" + value;
        s = s.substring(s.length() - 3);
        if (s.equals("666") || s.equals("333") || s.equals("999"))
            return;
        if (value == 0L)
            return;
        // The passed stack's count is changed to 1, which is why callers hand in copies.
        stack.func_190920_e(1);
        energyValues.put(stack.func_77973_b().func_77667_c(stack), value);
    }
    
    /**
     * Stores the value without the zero and last-three-digits checks, so 0 can be written to hide
     * a stack's direct value.
     */
    public static void setEnergyValueNoChecks(ItemStack stack, long value)
    {
        stack.func_190920_e(1);
        energyValues.put(stack.func_77973_b().func_77667_c(stack), value);
    }
    
    public static void setEnergyValue(Item item, long value)
    {
        setEnergyValue(new ItemStack(item), value);
    }
    
    public static void setEnergyValue(Block block, long value)
    {
        setEnergyValue(new ItemStack(block), value);
    }
    
    public static void setEnergyValue(Item item, int meta, long value)
    {
        setEnergyValue(new ItemStack(item, 1, meta), value);
    }
    
    public static void setEnergyValue(Block block, int meta, long value)
    {
        setEnergyValue(new ItemStack(block, 1, meta), value);
    }
    
    /**
     * Like the ItemStack version, this skips values ending in 666, 333 or 999, but it stores 0,
     * which lookups then read as no value.
     */
    public static void setEnergyValue(String s, long value)
    {
        String stung = "000" + value;
        stung = stung.substring(stung.length() - 3);
        if (stung.equals("666") || stung.equals("333") || stung.equals("999"))
            return;
        oreEnergyValues.put(s, value);
    }
}
