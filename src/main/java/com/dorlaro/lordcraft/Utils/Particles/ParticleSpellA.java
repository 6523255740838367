/*
 * Spawns a cloud-style particle whose colour is a randomly brightened copy of the given RGB and
 * whose drift direction is turned by an integer parameter. The Factory reads the three speed
 * arguments as red, green and blue. It builds a small motion vector that points mostly forward,
 * rotates it by parameters[0] / max half-turns, and passes both the motion and the colour to the
 * constructor.
 */
package com.dorlaro.lordcraft.Utils.Particles;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleSpellA extends ParticleCloud {

	private static double max = 10;
	public static String id = "shadowlegacy:spell_parta";
	
	public ParticleSpellA(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, float r, float g, float b) {
		super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// Each channel gets a random boost in [0, 0.2) from the particle's own random source and
		// is capped at 1. For example, r = 0.9 with a draw of 0.15 gives 1.05, which is clamped to
		// 1.
		this.func_70538_b(Math.min(r+this.field_187136_p.nextFloat()*0.2f, 1), Math.min(g+this.field_187136_p.nextFloat()*0.2f, 1), Math.min(b+this.field_187136_p.nextFloat()*0.2f,1));
	}
	
	@SideOnly(Side.CLIENT)
	public static class Factory implements IParticleFactory {
		// The speed arguments carry the colour; the first parameter sets the rotation of the motion
		@Override
		public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn,
				double xSpeedIn, double ySpeedIn, double zSpeedIn, int... parameters) {
			
			// The z component is fixed at 1, while x and y are random in [0, 0.05), so before
			// rotation the particle moves mostly along z with a slight sideways drift.
			Vec3d motionVec = new Vec3d((float)ModHelper.rand.nextFloat()*0.05F, (float)ModHelper.rand.nextFloat()*0.05f, 1);
			// The angle is parameters[0] / max * PI radians, computed in double: parameters[0] = 5
			// gives PI/2 and 10 gives PI. At least one parameter must be passed, otherwise
			// parameters[0] throws ArrayIndexOutOfBoundsException.
			motionVec = motionVec.func_178785_b((float) (parameters[0] / max * Math.PI));
			
			// The rotated vector's components become the particle speeds, and the original speed
			// arguments are narrowed to float and used as the colour.
			return new ParticleSpellA(worldIn, xCoordIn, yCoordIn, zCoordIn, motionVec.field_72450_a, motionVec.field_72448_b, motionVec.field_72449_c, (float)xSpeedIn, (float)ySpeedIn, (float)zSpeedIn);
		}
		
	}

}
