/*
 * Defines a Potion subclass whose per-tick behaviour is chosen by matching substrings in
 * func_76393_a(). func_76397_a decides on which ticks the effect fires, and func_76394_a applies
 * elemental damage for the frostbite, hypotherm and hellfire names. The builder methods return
 * LordPotion so setup calls can be chained after construct.
 */
package com.dorlaro.lordcraft.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class LordPotion extends Potion {

    protected LordPotion(boolean isBadEffectIn, int liquidColorIn) {
        super(isBadEffectIn, liquidColorIn);
    }
    /**
     * Builds an instance and sets its registry name in the "lordcraft" namespace using the given
     * name.
     */
    public static LordPotion construct(boolean isBadEffectIn, int liquidColorIn, String name){
        LordPotion temp = new LordPotion(isBadEffectIn, liquidColorIn);
        temp.setRegistryName(new ResourceLocation("lordcraft", name));
        return temp;
    }
    /**
     * Each builder wraps a superclass method and casts its result back to LordPotion so calls can
     * chain.
     */
    public LordPotion setIconPosition(int j, int i){
        return (LordPotion) func_76399_b(j, i);
    }
    public LordPotion setName(String nameIn) {
        return (LordPotion) func_76390_b(nameIn);
    }
    public LordPotion setEffective(double effectivenessIn){
        return (LordPotion) func_76404_a(effectivenessIn);
    }
    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
        // The checks run in order, so a name containing both "frostbite" and "hellfire" gets only
        // the frostbite branch.
        if(this.func_76393_a().contains("frostbite")){
            float num = 1f;
            // Frostbite deals 1 ice damage only while func_110143_aJ() exceeds 1.
            if (entityLivingBaseIn.func_110143_aJ() > num)
                entityLivingBaseIn.func_70097_a(DamageSourceElemental.ICEDAMAGE, num);
        }
        else if(this.func_76393_a().contains("hypotherm")){
            float num = 2f;
            entityLivingBaseIn.func_70097_a(DamageSourceElemental.ICEDAMAGE, num);
        }
        else if(this.func_76393_a().contains("hellfire")){
            float num = 1f;
            entityLivingBaseIn.func_70097_a(DamageSourceElemental.FIREDAMAGE, num);
            // Besides 1 fire damage, hellfire calls func_70015_d with 5.
            entityLivingBaseIn.func_70015_d(5);
        }
    }

    @Override
    public boolean func_76397_a(int duration, int amplifier) {
        if (this.func_76393_a().contains("frostbite") || this.func_76393_a().contains("hypotherm") || this.func_76393_a().contains("hellfire"))
        {
            // The interval halves per amplifier level: 0 gives 25, 1 gives 12, 2 gives 6, and at 5
            // it reaches 0, so the branch below fires on every tick.
            int k = 25 >> amplifier;
            if (k > 0) {
                return duration % k == 0;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        // Names containing "flight" report no curative items.
        if(this.func_76393_a().contains("flight")) return new ArrayList<ItemStack>();
        return super.getCurativeItems();
    }
}
