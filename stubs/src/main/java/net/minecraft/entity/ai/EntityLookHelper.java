// Stand-in for the host class net.minecraft.entity.ai.EntityLookHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityLookHelper {
	private final EntityLiving entity;

	public EntityLookHelper(EntityLiving entitylivingIn) {
		this.entity = entitylivingIn;
	}

	// Turns the entity at once to look at the other's eyes; the host has no gradual turning.
	public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
		// Both limits ignored; Minecraft caps each turn by them.
		double dx = entityIn.field_70165_t - entity.field_70165_t;
		double dy = entityIn.field_70163_u + entityIn.func_70047_e() - (entity.field_70163_u + entity.func_70047_e());
		double dz = entityIn.field_70161_v - entity.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		entity.field_70177_z = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D);
		entity.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, horizontal));
	}
}
