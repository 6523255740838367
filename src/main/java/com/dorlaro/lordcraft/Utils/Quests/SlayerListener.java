/*
 * Binds a SlayerCriterion to the advancement from ModHelper.getResearchAdv under the criterion
 * name "lordcraft:slayer".
 */
package com.dorlaro.lordcraft.Utils.Quests;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;

public class SlayerListener extends ICriterionTrigger.Listener<SlayerCriterion>
{
    public SlayerListener(SlayerCriterion criterionInstanceIn, MinecraftServer server)
    {
        super(criterionInstanceIn, ModHelper.getResearchAdv(server), "lordcraft:slayer");
    }

    /**
     * Left empty, so calling it with any PlayerAdvancements does nothing.
     */
    public void func_192159_a(PlayerAdvancements playerAdvancementsIn)
    {
    }
}
