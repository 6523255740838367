/*
 * Runs a player's primal ability: each constant pairs an element's ability with a fixed energy
 * cost. process finds the player's IPrimal in the store by UUID string. If energy is below the
 * cost it turns the ability off; otherwise it takes the cost and sends control to one of four
 * private effect methods. On both paths it then calls func_76185_a on the store and, when
 * field_72995_K is false, sends the full state through updateClient. The effect methods spawn one
 * particle near the player, act on living entities nearby or break blocks at a ray trace hit.
 */
package com.dorlaro.lordcraft.Utils.Primals.Ability;

import com.dorlaro.lordcraft.Realms.Nexus.DimensionNexus;
import com.dorlaro.lordcraft.Utils.DamageSourceElemental;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public enum EPrimalAbility {
	SOUL_SHIELD(10),
	QUARRY(50),
	FIRE_BREATH(8),
	HURRICANE(5);
	
	/**
	 * Energy taken per process call and checked against IPrimal.getEnergy; QUARRY with 30 energy
	 * left turns off instead of running, while with 60 it runs and leaves 10.
	 */
	public int energy;
	
	private EPrimalAbility(int i) {
		energy = i;
	}
	
	public void process(EntityPlayer player, LordDataStorage<IPrimal> store) {
		// In the dimension with DimensionNexus.DIM_ID nothing happens at all: no energy is spent,
		// the active flag is kept and nothing is stored or synced.
		if(player.func_130014_f_().field_73011_w.getDimension() == DimensionNexus.DIM_ID)
			return;
		
		// An entry for this UUID string must exist before process is called, as primal is used
		// directly.
		IPrimal primal = store.get(player.func_110124_au().toString());
		
		// Equal energy is enough: FIRE_BREATH with 8 left runs and leaves 0. Too little turns the
		// ability off and leaves energy as it was.
		if(primal.getEnergy() < energy)
			primal.setActive(false);
		else {
			primal.setEnergy(primal.getEnergy() - energy);
			switch(this) {
			case FIRE_BREATH :
				processFire(player);
				break;
			case HURRICANE:
				processAir(player);
				break;
			case QUARRY:
				processEarth(player);
				break;
			case SOUL_SHIELD:
				processWater(player);
				break;
			}
		}
		
		// This call and the client sync run on both branches, so a turn-off is stored and sent
		// just like a spend.
		store.func_76185_a();
		
		if(!player.field_70170_p.field_72995_K)
			store.updateClient(player.field_70170_p.func_73046_m(), player.func_110124_au().toString());
	}
	
	/**
	 * Elements outside the four cases give null, so callers must handle a missing ability.
	 */
	public static EPrimalAbility getPrimal(EElements e) {
		switch(e) {
		case WATER : return SOUL_SHIELD;
		case EARTH : return QUARRY;
		case FIRE : return FIRE_BREATH;
		case AIR : return HURRICANE;
		}
		return null;
	}
	
	private static void processWater(EntityPlayer player)
	{
		// One particle at a random point: x and z each vary by -0.5 to just under +0.5 around the
		// player, and y goes up to 2 above; a random 0.3 gives an x offset of -0.2.
		player.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, player.field_70165_t - 0.5D + ModHelper.rand.nextFloat(), player.field_70163_u + ModHelper.rand.nextFloat()*2, player.field_70161_v - 0.5D + ModHelper.rand.nextFloat(), 0.0D, 0.0D, 0.0D, 0);
	}
	
	
	private static void processEarth(EntityPlayer player)
	{
		// The hit's block position and face both set where the dig happens, so the trace is
		// expected to return a block hit.
		RayTraceResult movingobjectposition = ModHelper.rayTrace(player, 16, 0);
		BlockPos pos = movingobjectposition.func_178782_a();
		
		// pick the two axes perpendicular to the hit face to span a 3x3 area
		EnumFacing facing = movingobjectposition.field_178784_b;
		EnumFacing[] dirs = new EnumFacing[2];
		if(facing.equals(EnumFacing.NORTH) || facing.equals(EnumFacing.SOUTH))
		{
			dirs[0] = EnumFacing.UP;
			dirs[1] = EnumFacing.WEST;
		}
		else if(facing.equals(EnumFacing.WEST) || facing.equals(EnumFacing.EAST))
		{
			dirs[0] = EnumFacing.UP;
			dirs[1] = EnumFacing.NORTH;
		}
		else if(facing.equals(EnumFacing.UP) || facing.equals(EnumFacing.DOWN))
		{
			dirs[0] = EnumFacing.NORTH;
			dirs[1] = EnumFacing.WEST;
		}
		// face is taken from the hit face through func_176734_d; the loop steps from pos along it
		// 0, 1 and 2 times, giving three layers.
		EnumFacing face = facing.func_176734_d();
		
		// Each pass breaks 9 positions: the centre, one step along each of dirs[0], dirs[1] and
		// their func_176734_d opposites, and the four corner mixes, so up to 27 blocks per call. A
		// hit on an UP or DOWN face spans NORTH and WEST.
		for(int i=0; i<3; i++)
		{
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[0]), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[1]), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[0].func_176734_d()), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[1].func_176734_d()), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[0]).func_177972_a(dirs[1]), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[0]).func_177972_a(dirs[1].func_176734_d()), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1]), player.func_180425_c(), true, 3, false, 6);
			ModHelper.destroyBlockAsPlayer(player, player.field_70170_p, pos.func_177967_a(face, i).func_177972_a(dirs[0].func_176734_d()).func_177972_a(dirs[1].func_176734_d()), player.func_180425_c(), true, 3, false, 6);
		}
	}
	
	private static void processFire(EntityPlayer player)
	{
		if(!player.field_70170_p.field_72995_K) {
			// Moves a box of -10 to 10 on each axis by the player's func_174791_d vector, giving a
			// 20-wide cube around the player; the player is passed as the first argument.
			List<Entity> eList = player.field_70170_p.func_72839_b(player, new AxisAlignedBB(-10, -10, -10, 10, 10, 10).func_191194_a(player.func_174791_d()));
			for(Entity e : eList)
			{
				if(e instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) e;
					int damage = 4;
					int time = 8;
					// Players take half: 2 damage and 4 passed to func_70015_d, instead of 4 and
					// 8; both values divide evenly.
					if(entity instanceof EntityPlayer)
					{
						damage /= 2;
						time /= 2;
					}
					entity.func_70097_a(DamageSourceElemental.FIREDAMAGE.from(player), damage);
					entity.func_70015_d(time);
				}
			}
		} else {
			// On the other side only a flame particle appears, placed as in processWater.
			player.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, player.field_70165_t - 0.5D + ModHelper.rand.nextFloat(), player.field_70163_u + ModHelper.rand.nextFloat()*2, player.field_70161_v - 0.5D + ModHelper.rand.nextFloat(), 0.0D, 0.0D, 0.0D, 0);
		}
	}
	
	private static void processAir(EntityPlayer player)
	{
		if(!player.field_70170_p.field_72995_K) {
			List<Entity> eList = player.field_70170_p.func_72839_b(player, new AxisAlignedBB(-10, -10, -10, 10, 10, 10).func_191194_a(player.func_174791_d()));
			for(Entity e : eList)
			{
				if(e instanceof EntityLivingBase)
				{
					EntityLivingBase entity = (EntityLivingBase) e;
					// Players take 1 damage (2 / 2), other living entities take 2.
					int damage = 2;
					if(entity instanceof EntityPlayer)
					{
						damage /= 2;
					}
					entity.func_70097_a(DamageSourceElemental.AIRDAMAGE.from(player), damage);
					// Unit vector from the player to the target. Only its x and z are used for the
					// push, so a target well above or below gets a weaker sideways shove.
					Vec3d vec = e.func_174791_d().func_178788_d(player.func_174791_d()).func_72432_b();
					// Players get a weaker 0.85 push and a velocity packet, so their own client
					// learns of the motion; other entities get 1.25.
					if(e instanceof EntityPlayer)
					{
						vec = vec.func_186678_a(0.85D);
						e.func_70024_g(vec.field_72450_a, 0.0D, vec.field_72449_c);
						((EntityPlayerMP) e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
					} else
					{
						vec = vec.func_186678_a(1.25D);
						e.func_70024_g(vec.field_72450_a, 0.0D, vec.field_72449_c);
					}
					// Lift is added on its own: 0.1125 for players, who get a second packet with
					// the combined motion, and 0.2125 for others. A mob level with the player and
					// directly east gets (1.25, 0.2125, 0) added.
					if(e instanceof EntityPlayer)
					{
						e.func_70024_g(0.0D, 0.1125D, 0.0D);
						((EntityPlayerMP) e).field_71135_a.func_147359_a(new SPacketEntityVelocity(e));
					} else
						e.func_70024_g(0.0D, 0.2125D, 0.0D);
				}
			}
		} else {
			// On the other side only a cloud particle appears, placed as in processWater.
			player.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, player.field_70165_t - 0.5D + ModHelper.rand.nextFloat(), player.field_70163_u + ModHelper.rand.nextFloat()*2, player.field_70161_v - 0.5D + ModHelper.rand.nextFloat(), 0.0D, 0.0D, 0.0D, 0);
		}
	}
}
