// Stand-in for the host class net.minecraft.util.EntityDamageSourceIndirect (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

// Damage struck by one entity (a projectile) on behalf of another (its thrower, maybe null).
public class EntityDamageSourceIndirect extends DamageSource {
	private final Entity direct;
	private final Entity indirect;

	public EntityDamageSourceIndirect(String damageType, Entity direct, @Nullable Entity indirect) {
		super(damageType);
		this.direct = direct;
		this.indirect = indirect;
	}

	@Override
	public Entity func_76364_f() {
		return direct;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return indirect;
	}
}
