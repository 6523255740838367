/*
 * Fire version of the lord. It replaces the base right-click handling entirely, so it grants no
 * research and sends no research sync. Its screen opens only when the player's water, earth and
 * air lord levels are all above zero.
 */
package com.dorlaro.lordcraft.Utils.Entity;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LordFire extends LordBase {
    
    public LordFire(World worldIn) {
        super(worldIn, EElements.FIRE);
    }
    
    public LordFire(World world, BlockPos pos) {
        this(world);
        // Centres the lord on the block horizontally and keeps the block's y.
        this.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
    }
    
    /**
     * Opens the fire lord's screen only once the other three lords have been visited.
     */
    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        if (!player.func_130014_f_().field_72995_K) {
            ILordLevel level = player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
    
            // A player without the lord-level capability gets neither the screen nor a message.
            if (level != null)
            {
                // For example, levels water 1, earth 1, air 0 fail this check and produce the chat
                // message instead.
                if (level.getLevel(EElements.WATER) > 0 && level.getLevel(EElements.EARTH) > 0 && level.getLevel(EElements.AIR) > 0)
                {
                    IQuest quest = player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
                    quest.updateClient();
        
                    // Uses a fixed screen id of 12 rather than the base formula of 10 plus the
                    // ordinal.
                    player.openGui(LordCraft.instance, 12, player.field_70170_p, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p());
                }
                else
                    ChatUtil.sendNoSpam(player, ChatUtil.wrap("Speak to Aqua, Terra and Aer first!"));
            }
        }
        
        // Returns true on both sides instead of calling the superclass.
        return true;
    }
    
    @Override
    public EElements getElement() {
        return EElements.FIRE;
    }
}
