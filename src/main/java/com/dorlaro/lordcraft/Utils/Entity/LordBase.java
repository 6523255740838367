/*
 * Common base for the stationary lord NPCs, each tied to one element. The constructor makes an
 * invulnerable, unmoving mob with a zombie-sized hitbox, a translated name and persistence.
 * Velocity, knockback, melee and despawn hooks are emptied so a placed lord stays put and harms no
 * one. A right-click on the server may grant two void researches, syncs research to the client,
 * and then opens the element's screen or sends a refusal message, depending on the player's Thelos
 * research and water lord level.
 */
package com.dorlaro.lordcraft.Utils.Entity;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.DataStorage.EData;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public abstract class LordBase extends EntityMob {
    
    /**
     * Set once in the constructor; the interaction code reads getElement() instead, and every
     * subclass returns the same constant there.
     */
    public EElements element;

    public LordBase(World worldIn, EElements element) {
        super(worldIn);

        this.func_184224_h(true);

        this.func_70606_j(20.0F);

        this.func_70659_e(0.0f);

        // A throwaway zombie is built only so its width and height can be read, giving every lord
        // the zombie's hitbox.
        EntityZombie z = new EntityZombie(worldIn);

        this.func_70105_a(z.field_70130_N, z.field_70131_O);

        // The translation key is overlord.<element name>.name, resolved once at construction.
        this.func_96094_a(I18n.func_74838_a("overlord." + element.func_176610_l() + ".name"));

        this.element = element;
        
        // Every element except NATURE gets idle looking; the NATURE spirit turns its own head
        // toward the nearest player in its update method.
        if (element != EElements.NATURE)
            this.field_70715_bh.func_75776_a(10, new EntityAILookIdle(this));
        
        // Marks the lord as persistent; the despawn methods below also return false or do nothing.
        this.func_110163_bv();
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        
        // Research, quest and screen work runs only on the server; on the client this method goes
        // straight to the superclass call.
        if (!field_70170_p.field_72995_K) {
            LordDataStorage<IResearch> res = LordStorageAccessor.get(EData.RESEARCH, player.field_70170_p);
            
            // Research lives in world-level storage keyed by the player's UUID string; an entry
            // for this player is expected to exist already, since r is used without a check.
            IResearch r = res.get(player.func_110124_au().toString());
            
            ILordLevel lordLevel = player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
    
            // VOID_POWER is added at most once, and only for players who already hold Thelos;
            // presence is tested with the IgnoreCreative variant, unlike the Thelos test.
            if (EResearch.hasResearch(player, EResearch.THELOS) && !EResearch.hasResearchIgnoreCreative(player, EResearch.VOID_POWER))
            {
                r.addResearch(EResearch.VOID_POWER);
    
                ModHelper.applyResearch(player);
    
                // Marking the storage dirty makes the newly added research get saved with the
                // world.
                res.func_76185_a();
            }
    
            // VOID_MATTER needs a fire lord level of 3 or more: a level of 2 skips this block,
            // while 3 grants it once.
            if (lordLevel.getLevel(EElements.FIRE) >= 3 && !EResearch.hasResearchIgnoreCreative(player, EResearch.VOID_MATTER))
            {
                r.addResearch(EResearch.VOID_MATTER);
    
                ModHelper.applyResearch(player);
    
                res.func_76185_a();
            }
    
            // The sync runs on every server-side interaction, whether or not any research was
            // added above.
            r.updateClient(this.func_184102_h(), player.func_110124_au().toString());
    
            if (EResearch.hasResearch(player, EResearch.THELOS))
            {
                // The screen id is 10 plus the element's ordinal, so each lord opens its own
                // screen.
                int lordId = getElement().ordinal();
    
                // While the water level is 0, only the ordinal-0 lord opens; once it reaches 1,
                // any lord opens.
                if (lordId == 0 || lordLevel.getLevel(EElements.WATER) >= 1)
                {
                    IQuest quest = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
                    quest.updateClient();
        
                    player.openGui(LordCraft.instance, 10 + lordId, player.field_70170_p, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
                }
                else
                    ChatUtil.sendNoSpam(player, ChatUtil.wrap("I do not trust thee!"));
    
            }
            else
                ChatUtil.sendNoSpam(player, ChatUtil.wrap("You are not the Thelos! How did you find your way here?"));
        }

        // The superclass result is returned on both sides, whatever happened above.
        return super.func_184645_a(player, hand);
    }
    
    protected boolean func_70692_ba() {
        return false;
    }
    
    /**
     * Outside pushes are dropped, so a lord never moves from where it was placed.
     */
    @Override
    public void func_70024_g(double x, double y, double z) {}
    
    public void func_70016_h(double x, double y, double z) {}
    
    // Only void damage can hurt a lord
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage is matched by its type name against the out-of-world source, so any source that
        // uses that name gets through.
        if (source.func_76355_l().equals(DamageSource.field_76380_i.func_76355_l()))
            return super.func_70097_a(source, amount);
        
        return false;
    }
    
    /**
     * Lords never deal melee damage.
     */
    public boolean func_70652_k(Entity entityIn)
    {
        return false;
    }
    
    public boolean func_70075_an() {
        return false;
    }
    
    /**
     * Knockback is thrown away, matching the empty velocity methods.
     */
    @Override
    public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio) {}
    
    protected void func_70623_bb() {}
    
    /**
     * Each subclass returns a fixed element; the interaction code uses its ordinal to pick the
     * screen id.
     */
    public abstract EElements getElement();
    
}
