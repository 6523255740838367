// Stand-in for the host class net.minecraft.entity.Entity (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	public int field_70173_aa;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70138_W = 0.6F;
	public int field_71093_bK;

	protected UUID entityUniqueID = UUID.randomUUID();
	protected int fire;
	protected int air = 300;
	protected boolean invulnerable;
	protected boolean noGravity;
	protected boolean sneaking;
	protected boolean glowing;
	protected String customName = "";
	private Map<ResourceLocation, ICapabilityProvider> capabilities = Collections.emptyMap();

	// As Forge does, the capabilities are attached when the entity is made.
	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		if (worldIn != null && worldIn.field_73011_w != null) {
			this.field_71093_bK = worldIn.field_73011_w.getDimension();
		}
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<Entity>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	@Override
	public Entity func_174793_f() {
		return this;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	@Nullable
	public MinecraftServer func_184102_h() {
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	/**
	 * This stub only counts ticks and runs the fire timer down; Minecraft's update also hurts
	 * burning entities and handles water, lava and portals.
	 */
	public void func_70071_h_() {
		++field_70173_aa;
		if (fire > 0) {
			--fire;
		}
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		motionX += x;
		motionY += y;
		motionZ += z;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(MathHelper.floor(field_70165_t), MathHelper.floor(field_70163_u), MathHelper.floor(field_70161_v));
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	// Yaw 0 looks along +z (south), 90 along -x (west).
	public EnumFacing func_174811_aO() {
		switch (MathHelper.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3) {
		case 0: return EnumFacing.SOUTH;
		case 1: return EnumFacing.WEST;
		case 2: return EnumFacing.NORTH;
		default: return EnumFacing.EAST;
		}
	}

	public Vec3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/**
	 * The partial-tick argument is ignored in this stub; Minecraft blends the previous and current
	 * rotation when it is below 1.
	 */
	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public double func_70068_e(Entity entityIn) {
		double dx = field_70165_t - entityIn.field_70165_t;
		double dy = field_70163_u - entityIn.field_70163_u;
		double dz = field_70161_v - entityIn.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_174818_b(BlockPos pos) {
		double dx = field_70165_t - pos.func_177958_n();
		double dy = field_70163_u - pos.func_177956_o();
		double dz = field_70161_v - pos.func_177952_p();
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Minecraft shortens the burn time of living entities by their fire protection; this stub does
	 * not.
	 */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public int func_70086_ai() {
		return air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	// True when the block at eye level is of that material.
	public boolean func_70055_a(Material materialIn) {
		// Unlike this stub, Minecraft also asks the block, and for liquids checks that the eyes
		// are below the liquid's surface.
		BlockPos eyes = new BlockPos(MathHelper.floor(field_70165_t), MathHelper.floor(field_70163_u + func_70047_e()), MathHelper.floor(field_70161_v));
		return field_70170_p.func_180495_p(eyes).func_185904_a() == materialIn;
	}

	public void func_184224_h(boolean isInvulnerable) {
		invulnerable = isInvulnerable;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	// Plain entities take no damage; living ones override.
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	// Forge: whether landing with this fall distance tramples farmland.
	public boolean canTrample(World world, Block block, BlockPos pos, float fallDistance) {
		// Forge tramples only on a random roll that grows with fall distance, and also checks mob
		// griefing and the entity's size; this stub tramples every time a living entity falls more
		// than 0.5.
		return this instanceof EntityLivingBase && fallDistance > 0.5F;
	}

	// No teams in the host.
	public boolean func_184191_r(Entity entityIn) {
		return false;
	}

	public String func_70005_c_() {
		// Without a custom name, this stub gives the Java class name, where Minecraft gives the
		// translated entity name.
		return func_145818_k_() ? customName : getClass().getSimpleName();
	}

	public boolean func_145818_k_() {
		return !customName.isEmpty();
	}

	public void func_96094_a(String name) {
		customName = name;
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			if (provider.hasCapability(capability, facing)) {
				return true;
			}
		}
		return false;
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			T instance = provider.getCapability(capability, facing);
			if (instance != null) {
				return instance;
			}
		}
		return null;
	}

	// Doubles are kept as their bit patterns in long tags.
	public NBTTagCompound writeToNBT(NBTTagCompound compound) {
		// Minecraft keeps position, motion and rotation as lists of doubles and floats under other
		// keys, so these tags do not match its saved format.
		compound.func_74772_a("PosX", Double.doubleToLongBits(field_70165_t));
		compound.func_74772_a("PosY", Double.doubleToLongBits(field_70163_u));
		compound.func_74772_a("PosZ", Double.doubleToLongBits(field_70161_v));
		compound.func_74772_a("MotionX", Double.doubleToLongBits(motionX));
		compound.func_74772_a("MotionY", Double.doubleToLongBits(motionY));
		compound.func_74772_a("MotionZ", Double.doubleToLongBits(motionZ));
		compound.func_74768_a("Yaw", Float.floatToIntBits(field_70177_z));
		compound.func_74768_a("Pitch", Float.floatToIntBits(field_70125_A));
		compound.func_74768_a("Fire", fire);
		compound.func_74768_a("Air", air);
		compound.func_74768_a("Dimension", field_71093_bK);
		compound.func_74772_a("UUIDMost", entityUniqueID.getMostSignificantBits());
		compound.func_74772_a("UUIDLeast", entityUniqueID.getLeastSignificantBits());
		compound.func_74778_a("CustomName", customName);
		compound.func_74757_a("Invulnerable", invulnerable);
		compound.func_74757_a("NoGravity", noGravity);
		compound.func_74757_a("Glowing", glowing);
		NBTTagCompound caps = new NBTTagCompound();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
			if (entry.getValue() instanceof INBTSerializable) {
				caps.func_74782_a(entry.getKey().toString(), ((INBTSerializable<?>) entry.getValue()).serializeNBT());
			}
		}
		compound.func_74782_a("ForgeCaps", caps);
		writeEntityToNBT(compound);
		return compound;
	}

	public void readFromNBT(NBTTagCompound compound) {
		field_70165_t = Double.longBitsToDouble(compound.func_74763_f("PosX"));
		field_70163_u = Double.longBitsToDouble(compound.func_74763_f("PosY"));
		field_70161_v = Double.longBitsToDouble(compound.func_74763_f("PosZ"));
		motionX = Double.longBitsToDouble(compound.func_74763_f("MotionX"));
		motionY = Double.longBitsToDouble(compound.func_74763_f("MotionY"));
		motionZ = Double.longBitsToDouble(compound.func_74763_f("MotionZ"));
		field_70177_z = Float.intBitsToFloat(compound.func_74762_e("Yaw"));
		field_70125_A = Float.intBitsToFloat(compound.func_74762_e("Pitch"));
		fire = compound.func_74762_e("Fire");
		air = compound.func_74762_e("Air");
		field_71093_bK = compound.func_74762_e("Dimension");
		if (compound.func_74764_b("UUIDMost")) {
			entityUniqueID = new UUID(compound.func_74763_f("UUIDMost"), compound.func_74763_f("UUIDLeast"));
		}
		customName = compound.func_74779_i("CustomName");
		invulnerable = compound.func_74767_n("Invulnerable");
		noGravity = compound.func_74767_n("NoGravity");
		glowing = compound.func_74767_n("Glowing");
		NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : capabilities.entrySet()) {
			String key = entry.getKey().toString();
			if (entry.getValue() instanceof INBTSerializable && caps.func_74764_b(key)) {
				deserialize((INBTSerializable<?>) entry.getValue(), caps.func_74781_a(key));
			}
		}
		readEntityFromNBT(compound);
	}

	@SuppressWarnings("unchecked")
	private static <T extends NBTBase> void deserialize(INBTSerializable<T> target, NBTBase nbt) {
		target.deserializeNBT((T) nbt);
	}

	/**
	 * These two hooks are abstract in Minecraft; the stub gives them empty bodies.
	 */
	protected void writeEntityToNBT(NBTTagCompound compound) {
	}

	protected void readEntityFromNBT(NBTTagCompound compound) {
	}
}
