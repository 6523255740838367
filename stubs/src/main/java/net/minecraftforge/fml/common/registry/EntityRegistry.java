// Stand-in for the host class net.minecraftforge.fml.common.registry.EntityRegistry (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
	private static final Map<Class<? extends Entity>, EntityEntry> byClass = new HashMap<Class<? extends Entity>, EntityEntry>();

	// The vanilla mobs the mod names, under their vanilla ids (also used as their names).
	static {
		vanilla(EntityBlaze.class, "blaze");
		vanilla(EntityCreeper.class, "creeper");
		vanilla(EntityEnderman.class, "enderman");
		vanilla(EntityGhast.class, "ghast");
		vanilla(EntityGuardian.class, "guardian");
		vanilla(EntityMagmaCube.class, "magma_cube");
		vanilla(EntityPigZombie.class, "zombie_pigman");
		vanilla(EntitySkeleton.class, "skeleton");
		vanilla(EntitySnowman.class, "snowman");
		vanilla(EntitySpider.class, "spider");
		vanilla(EntityWitherSkeleton.class, "wither_skeleton");
		vanilla(EntityZombie.class, "zombie");
		vanilla(EntityChicken.class, "chicken");
		vanilla(EntityCow.class, "cow");
		vanilla(EntityHorse.class, "horse");
		vanilla(EntityParrot.class, "parrot");
		vanilla(EntityPig.class, "pig");
		vanilla(EntitySheep.class, "sheep");
		vanilla(EntitySquid.class, "squid");
		vanilla(EntityWither.class, "wither");
	}

	private static void vanilla(Class<? extends Entity> entityClass, String id) {
		register(new ResourceLocation("minecraft", id), entityClass, id);
	}

	private static void register(ResourceLocation name, Class<? extends Entity> entityClass, String entityName) {
		EntityEntry entry = new EntityEntry(entityClass, entityName);
		entry.setRegistryName(name);
		ForgeRegistries.ENTITIES.register(entry);
		byClass.put(entityClass, entry);
	}

	/** Null for a class that was never registered. */
	public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
		// Only the twenty vanilla mobs registered above and the mod's own entities have entries
		// here, whereas Forge has an entry for every vanilla entity, so any other vanilla class
		// gives null only in this stub.
		return byClass.get(entityClass);
	}

	/** Tracking range, update frequency and velocity updates only matter to a networked server. */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// The id and mod arguments are ignored here as well, while Forge keeps them with the mod's
		// entity registration.
		register(registryName, entityClass, entityName);
	}
}
