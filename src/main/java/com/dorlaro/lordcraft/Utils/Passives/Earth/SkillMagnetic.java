/*
 * Pulls every dropped item entity within 7 blocks of the player on each axis and moves each one to
 * the player's position whenever run is called. The skill needs METAL research; fail does nothing.
 */
package com.dorlaro.lordcraft.Utils.Passives.Earth;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Passives.PassiveSkill;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;

/**
 * Magnetic
 * Earth 5, metal study
 * Pulls items to the user
 */
public class SkillMagnetic extends PassiveSkill<PlayerTickEvent> {	
	
	public SkillMagnetic() {
		super(EElements.EARTH, 5, EResearch.METAL, true);
	}
	
	@Override
	public void run(PlayerTickEvent event) {
		EntityPlayer player = event.player;
		// The 14-wide box is built around the origin and then shifted by the player's position, so
		// a player at (100, 64, 20) scans x 93..107, y 57..71 and z 13..27.
		List<EntityItem> list = player.field_70170_p.<EntityItem>func_72872_a(EntityItem.class, new AxisAlignedBB(-7, -7, -7, 7, 7, 7).func_72317_d(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c));
		for (EntityItem i : list) {
			i.func_70634_a(player.func_174791_d().field_72450_a, player.func_174791_d().field_72448_b, player.func_174791_d().field_72449_c);
		}
	}

	@Override
	public void fail(PlayerTickEvent event) {
		
	}

}
