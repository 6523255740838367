/*
 * Air spell cast in the air that ray traces up to 100 from the player, falling back to the
 * player's own position, and lifts living entities in a cube reaching 5 each way from the target.
 * Each entity passing ModHelper.canHurt gets a zero-amount hit from a func_76365_a(player) damage
 * source and an upward push, and every living entity in the cube gets a ring of CLOUD particles.
 * blockActivate always returns false.
 */
package com.dorlaro.lordcraft.Utils.Spells;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

public class Spell_UPLIFT extends Spell {

	public Spell_UPLIFT() {
		super(50);
	}

	@Override
	public boolean blockActivate(EntityPlayer player, BlockPos pos, EnumFacing side, IMana playerMana) {
		return false;
	}

	@Override
	public boolean airActivate(EntityPlayer player, IMana playerMana) {
		int mana = playerMana.getMana();
		// Cost uses the AIR discount on the inherited cost field.
		int localCost = ModHelper.manaWithDiscount(player, EElements.AIR, cost);
		if(mana >= localCost) {
			RayTraceResult ray = ModHelper.rayTrace(player, 100, 0);
			BlockPos target = player.func_180425_c();
		    
			//if the ray traced to an entity or a block.
			if(ray.field_72313_a.equals(RayTraceResult.Type.BLOCK)) {
				target = ray.func_178782_a();
			} else if(ray.field_72313_a.equals(RayTraceResult.Type.ENTITY)) {
				target = ray.field_72308_g.func_180425_c();
			}
			List<Entity> list = player.func_130014_f_().func_72839_b(player, new AxisAlignedBB(target.func_177958_n()-5, target.func_177956_o()-5, target.func_177952_p()-5, target.func_177958_n()+5, target.func_177956_o()+5, target.func_177952_p()+5));
			
			// Quest progress is given when the list holds any entity at all, living or not, and
			// this runs whether or not field_72995_K is set.
			if(!list.isEmpty())
				player.getCapability(CapabilityQuest.QUEST, EnumFacing.UP).updateQuest(EElements.AIR, "spell~"+this.getName());
			for(Entity e : list) {
				if(e!=null && e instanceof EntityLivingBase) {
					// The 0 amount passes the damage source without the amount itself doing any
					// harm; entities failing canHurt skip the hit and push but still get
					// particles.
					if(ModHelper.canHurt((EntityLivingBase) e)) {
						((EntityLivingBase)e).func_70097_a(DamageSource.func_76365_a(player), 0);
						// Players are pushed by 1 only when field_72995_K is false, with the
						// velocity sent in an SPacketEntityVelocity, while non-players get 1.5
						// with no side check and no packet.
						if(e instanceof EntityPlayer) {
							if(!player.func_130014_f_().field_72995_K) {
								((EntityLivingBase)e).func_70024_g(0, 1, 0);
								((EntityPlayerMP)e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
							}
						} else
						((EntityLivingBase)e).func_70024_g(0, 1.5, 0);	
					}
					// 61 points with j read as radians by Math.sin and Math.cos, so they scatter
					// around a circle of radius about 0.533, 0.35 above field_70163_u.
					for(int j = 0; j <= 180; j += 3) {
						double radius = 0.5333333333333333;
						
						double particleX = e.field_70165_t+Math.sin(j) * radius;
						double particleZ = e.field_70161_v+Math.cos(j) * radius;
						double particleY = 0.35 + e.field_70163_u;
						
						e.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, particleX, particleY, particleZ, 0, 0.25*e.field_70131_O, 0, new int[0]);
					}
				}
			}
			
			// Mana is charged even when the cube held no entity.
			playerMana.setMana(mana-localCost);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "air1";
	}

}
