/*
 * Spirit lord of the NATURE element that vanishes when a player stares at it. It ignores
 * right-clicks. Each tick it turns toward the nearest player within 64 blocks, then tests each
 * player who can see it with a gaze check. When a player passes that check, the client plays a
 * sound and shows smoke rings, the server spawns an equipped wither skeleton if the world is
 * dimension -1, and the spirit is removed.
 */
package com.dorlaro.lordcraft.Utils.Entity;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class LordSpirit extends LordBase {
    
    public LordSpirit(World worldIn) {
        super(worldIn, EElements.NATURE);
        // Replaces the name set by the base constructor, which would otherwise use the NATURE key.
        this.func_96094_a(I18n.func_74838_a("overlord.spirit.name"));
    }
    
    public LordSpirit(World world, BlockPos pos) {
        this(world);
        this.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
    }
    
    @Override
    public EElements getElement() {
        return EElements.NATURE;
    }
    
    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Returning false ignores right-clicks, so no research or screen ever comes from the
        // spirit.
        return false;
    }
    
    @Override
    public void func_70071_h_() {
        double x = this.func_174791_d().field_72450_a;
        double y = this.func_174791_d().field_72448_b;
        double z = this.func_174791_d().field_72449_c;
    
        // Nearest player within 64 blocks, or null when there is none, in which case the head is
        // left alone.
        EntityPlayer nearest = this.field_70170_p.func_184137_a(x, y, z, 64.0D, false);
        
        if (nearest != null)
            func_70671_ap().func_75651_a(nearest, 100.0F, 100.0F);
        
        // Players that can see the spirit
        for (EntityPlayer p : this.field_70170_p.func_175661_b(EntityPlayer.class, p -> p.func_70685_l(this)))
        {
            if (shouldAttackPlayer(p))
            {
                if (this.field_70170_p.field_72995_K)
                {
                    this.field_70170_p.func_184148_a(p, p.field_70165_t, p.field_70163_u, p.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 0.75F, 0.5F);

                    // Five rings around the spirit with radii 0, 0.25, 0.5, 0.75 and 1.0.
                    for (int i = 0; i < 5; i++)
                        ModHelper.spawnFlatParticleRing(this.field_70170_p, x, y, z, 0.25f * i, EnumParticleTypes.SMOKE_LARGE);
                }
                else
                {
                    // Only dimension -1 spawns the skeleton; in any other dimension the server
                    // just removes the spirit.
                    if (this.field_70170_p.field_73011_w.getDimension() == -1)
                    {
                        EntityWitherSkeleton sele = new EntityWitherSkeleton(this.field_70170_p);
                        sele.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                        // The effect lasts 20000 ticks at amplifier 10.
                        sele.func_70690_d(new PotionEffect(Potion.func_188412_a(22), 20000, 10, true, false));
    
                        sele.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151048_u));
                        sele.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151144_bL, 1, 1));
                        this.field_70170_p.func_72838_d(sele);
                    }
                }
                
                // Removal is flagged on both sides, but the loop keeps running, so every other
                // watcher passing the check in the same tick runs this branch too.
                this.func_70106_y();
            }
        }
        
        // The base update still runs after removal has been flagged.
        super.func_70071_h_();
    }
    
    // True when the player is looking directly at the spirit
    private boolean shouldAttackPlayer(EntityPlayer player) {
        Vec3d look = player.func_70676_i(1.0f).func_72432_b();
        // The offset runs from the player's eye height to the vertical middle of the spirit's
        // bounding box.
        Vec3d offset = new Vec3d(this.field_70165_t - player.field_70165_t, this.func_174813_aQ().field_72338_b + (double)((this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) / 2.0f) - (player.field_70163_u + (double)player.func_70047_e()), this.field_70161_v - player.field_70161_v);

        double dist = offset.func_72433_c();
        offset = offset.func_72432_b();

        double dot = look.func_72430_b(offset);

        // The threshold tightens with distance: at 2 blocks the dot product must exceed 0.9, and
        // at 20 blocks it must exceed 0.99, so a distant spirit needs a near-exact gaze.
        return dot > 1.0 - 0.2 / dist;
    }

    @Override
    protected float func_70647_i() {
        // A low pitch for this entity's sounds.
        return 0.25f;
    }
    
    @Nullable
    @Override
    protected SoundEvent func_184639_G() {
        // The ambient sound played by the spirit.
        return SoundEvents.field_187925_gy;
    }
}
