// Stand-in for the host class net.minecraft.world.World (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.server.MinecraftServer;

// One side's world of one dimension: block states by position (air where none was set), the tile
// entities the blocks made, the entities in it, time and weather (WorldInfo), a random source and
// the global and per-world saved data.
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random rand = new Random();

	private final WorldInfo worldInfo;
	private final MapStorage mapStorage;
	private final MapStorage perWorldStorage = new MapStorage();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Map<Long, Chunk> chunks = new HashMap<>();
	// Chunks whose plain terrain is made: stone below the provider's ground height.
	private final Set<Long> generated = new HashSet<>();
	private final List<Entity> entities = new ArrayList<>();
	// Host, server side: the client's world of this dimension, which gets the made chunks and then
	// the block changes and tile entity update packets (null when the client is elsewhere).
	private World client;
	private static final NetworkManager CONNECTION = new NetworkManager();
	// Host, server side: while an item is used on a block, the state each changed position had
	// before (Forge's block snapshots for BlockEvent.PlaceEvent); null when not capturing.
	public Map<BlockPos, IBlockState> capturedStates;

	public World(WorldProvider provider, WorldInfo worldInfo, MapStorage mapStorage, boolean isRemote) {
		this.field_73011_w = provider;
		this.worldInfo = worldInfo;
		this.mapStorage = mapStorage;
		this.field_72995_K = isRemote;
	}

	// Positions are keyed by their coordinates, whatever BlockPos subclass the caller holds.
	private static BlockPos key(BlockPos pos) {
		return new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	public WorldInfo func_72912_H() {
		return worldInfo;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}

	// Blocks

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(key(pos));
		if (state == null && pos.func_177956_o() >= 0 && pos.func_177956_o() < field_73011_w.func_76557_i()
				&& generated.contains(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4)))
			return Blocks.field_150348_b.func_176223_P();
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175623_d(BlockPos pos) {
		IBlockState state = func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	// Sets the state at pos. When the block changes, the old block's breakBlock runs (server side)
	// after the new state is in place; a tile entity that should refresh is dropped, and a tile
	// entity provider gets its tile entity. Flag 2 sends the change to the client, flag 1 tells the neighbours.
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		// Unlike Minecraft, y outside 0 to 255 is not refused.
		BlockPos key = key(pos);
		IBlockState oldState = func_180495_p(key);
		if (oldState == newState)
			return false;
		if (capturedStates != null && !capturedStates.containsKey(key))
			capturedStates.put(key, oldState);
		blocks.put(key, newState);
		Block oldBlock = oldState.func_177230_c();
		Block newBlock = newState.func_177230_c();
		// Minecraft also calls the new block's onBlockAdded on the server; never here.
		if (oldBlock != newBlock && !field_72995_K)
			oldBlock.func_180663_b(this, key, oldState);
		TileEntity te = tileEntities.get(key);
		// Minecraft also invalidates a tile entity it drops; not here.
		if (te != null && te.shouldRefresh(this, key, oldState, newState))
			tileEntities.remove(key);
		// Forge creates tile entities through hasTileEntity and createTileEntity and validates
		// them; here only ITileEntityProvider blocks get one, unvalidated.
		if (newBlock instanceof ITileEntityProvider && !tileEntities.containsKey(key)) {
			TileEntity created = ((ITileEntityProvider) newBlock).func_149915_a(this, newBlock.func_176201_c(newState));
			if (created != null) {
				created.setWorld(this);
				created.setPos(key);
				tileEntities.put(key, created);
			}
		}
		if ((flags & 2) != 0)
			func_184138_a(key, oldState, newState, flags);
		if ((flags & 1) != 0)
			func_175685_c(key, newBlock, false);
		return true;
	}

	// Tells the six neighbours of pos that the block there changed.
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		// updateObservers is ignored; Minecraft's order is west, east, down, up, north, south.
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos n = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(n);
			state.func_177230_c().func_189540_a(state, this, n, blockType, pos);
		}
	}

	// Sends the block at pos to the client's world, and the tile entity's update packet (when it
	// makes one) to the client's tile entity there.
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
		if (client == null)
			return;
		BlockPos key = key(pos);
		client.func_180501_a(key, func_180495_p(key), 0);
		TileEntity te = tileEntities.get(key);
		SPacketUpdateTileEntity packet = te == null ? null : te.func_189518_D_();
		TileEntity clientTe = packet == null ? null : client.func_175625_s(packet.getPos());
		if (clientTe != null)
			clientTe.onDataPacket(CONNECTION, packet);
	}

	// Host: the client's world enters this dimension: it gets every made chunk, its blocks and its
	// tile entities (their update tags read by the client's own tile entities), and from now on
	// the changes. Null stops sending.
	public void sendTo(@Nullable World clientWorld) {
		client = clientWorld;
		if (client == null)
			return;
		client.generated.addAll(generated);
		for (BlockPos pos : new ArrayList<>(blocks.keySet()))
			sendBlock(pos);
	}

	private void sendBlock(BlockPos pos) {
		client.func_180501_a(pos, func_180495_p(pos), 0);
		TileEntity te = tileEntities.get(pos);
		TileEntity clientTe = client.func_175625_s(pos);
		if (te != null && clientTe != null)
			clientTe.func_145839_a(te.func_189517_E_());
	}

	public Chunk func_175726_f(BlockPos pos) {
		int cx = pos.func_177958_n() >> 4;
		int cz = pos.func_177952_p() >> 4;
		return chunks.computeIfAbsent(chunkKey(cx, cz), k -> new Chunk(cx, cz));
	}

	private static long chunkKey(int cx, int cz) {
		return ((long) cx << 32) ^ (cz & 0xffffffffL);
	}

	// Host: makes the chunk's plain terrain, then runs the registered world generators over it, once.
	// A chunk made while the client is here reaches it too.
	public void generateChunk(int cx, int cz) {
		if (!generated.add(chunkKey(cx, cz)))
			return;
		GameRegistry.generateWorld(cx, cz, this, null, null);
		if (client != null) {
			client.generated.add(chunkKey(cx, cz));
			for (BlockPos pos : new ArrayList<>(blocks.keySet()))
				if (pos.func_177958_n() >> 4 == cx && pos.func_177952_p() >> 4 == cz)
					sendBlock(pos);
		}
	}

	// Host: one game tick of this world: each entity updates (dead ones leave, except players, who
	// stay until they respawn), then each tile entity that ticks.
	public void tick() {
		for (Entity e : new ArrayList<>(entities)) {
			if (!entities.contains(e))
				continue;
			if (!e.field_70128_L)
				e.func_70071_h_();
			if (e.field_70128_L && !(e instanceof EntityPlayer))
				entities.remove(e);
		}
		for (TileEntity te : new ArrayList<>(tileEntities.values()))
			if (te instanceof ITickable && tileEntities.get(key(te.func_174877_v())) == te)
				((ITickable) te).func_73660_a();
	}

	// Powered when a block beside it is a power source; among the blocks the stand-in knows, the
	// redstone block is the one source.
	public boolean func_175640_z(BlockPos pos) {
		for (EnumFacing side : EnumFacing.values())
			if (func_180495_p(pos.func_177972_a(side)).func_177230_c() == Blocks.field_150451_bX)
				return true;
		return false;
	}

	// Tile entities

	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(key(pos));
	}

	public void func_175713_t(BlockPos pos) {
		// Minecraft also invalidates the tile entity it removes; not here.
		tileEntities.remove(key(pos));
	}

	// Chunks are not saved by the host, so there is nothing to mark.
	public void func_175646_b(BlockPos pos, @Nullable TileEntity te) {
	}

	// Entities

	// Spawns the entity unless an EntityJoinWorldEvent handler cancels it.
	public boolean func_72838_d(Entity entity) {
		// Forge spawns a player even when the event is cancelled; not here.
		if (entities.contains(entity) || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	private static boolean intersects(Entity e, AxisAlignedBB bb) {
		AxisAlignedBB b = e.func_174813_aQ();
		return b != null && b.field_72336_d > bb.field_72340_a && b.field_72340_a < bb.field_72336_d
				&& b.field_72337_e > bb.field_72338_b && b.field_72338_b < bb.field_72337_e
				&& b.field_72334_f > bb.field_72339_c && b.field_72339_c < bb.field_72334_f;
	}

	// Live entities whose boxes meet bb, except the given one.
	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB bb) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities)
			if (e != except && !e.field_70128_L && intersects(e, bb))
				list.add(e);
		return list;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB bb) {
		List<T> list = new ArrayList<>();
		for (Entity e : entities)
			if (clazz.isInstance(e) && !e.field_70128_L && intersects(e, bb))
				list.add(clazz.cast(e));
		return list;
	}

	public <T extends Entity> List<T> func_175661_b(Class<? extends T> clazz, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : entities) {
			if (clazz.isInstance(e)) {
				T t = clazz.cast(e);
				if (filter.apply(t))
					list.add(t);
			}
		}
		return list;
	}

	// The nearest player within distance of (x, y, z); a negative distance means any distance.
	@Nullable
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
		EntityPlayer nearest = null;
		double best = -1.0D;
		for (Entity e : entities) {
			if (!(e instanceof EntityPlayer) || e.field_70128_L)
				continue;
			double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
			double d = dx * dx + dy * dy + dz * dz;
			if ((distance < 0.0D || d < distance * distance) && (best < 0.0D || d < best)) {
				nearest = (EntityPlayer) e;
				best = d;
			}
		}
		return nearest;
	}

	@Nullable
	public EntityPlayer func_152378_a(UUID uuid) {
		for (Entity e : entities)
			if (e instanceof EntityPlayer && uuid.equals(e.func_110124_au()))
				return (EntityPlayer) e;
		return null;
	}

	// A plain explosion (server side): entities other than the one that caused it, within twice the
	// strength of the centre, take damage falling off with distance. The mod only passes
	// damagesTerrain false, so blocks are left alone.
	public void func_72876_a(@Nullable Entity entity, double x, double y, double z, float strength, boolean damagesTerrain) {
		if (field_72995_K)
			return;
		// Minecraft's damage is (k*k+k)/2*14*strength+1, k being this falloff times exposure, and
		// it adds knockback.
		double r = strength * 2.0D;
		for (Entity e : func_72839_b(entity, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r))) {
			double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
			double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (d < r)
				e.func_70097_a(new DamageSource("explosion"), (float) ((1.0D - d / r) * 2.0D * r));
		}
	}

	// Ray tracing: steps block by block from start to end and stops at the first block a ray can
	// meet (not air; liquids only when stopOnLiquid; with ignoreNoBox, not blocks without a
	// collision box). Without a hit, returnLast gives a miss at the last block passed, else null.
	@Nullable
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		double x0 = start.field_72450_a, y0 = start.field_72448_b, z0 = start.field_72449_c;
		double dx = end.field_72450_a - x0, dy = end.field_72448_b - y0, dz = end.field_72449_c - z0;
		int x = (int) Math.floor(x0), y = (int) Math.floor(y0), z = (int) Math.floor(z0);
		int ex = (int) Math.floor(end.field_72450_a), ey = (int) Math.floor(end.field_72448_b), ez = (int) Math.floor(end.field_72449_c);
		int sx = dx > 0 ? 1 : dx < 0 ? -1 : 0, sy = dy > 0 ? 1 : dy < 0 ? -1 : 0, sz = dz > 0 ? 1 : dz < 0 ? -1 : 0;
		double tdx = sx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
		double tdy = sy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
		double tdz = sz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
		double tx = sx == 0 ? Double.MAX_VALUE : (sx > 0 ? x + 1 - x0 : x0 - x) * tdx;
		double ty = sy == 0 ? Double.MAX_VALUE : (sy > 0 ? y + 1 - y0 : y0 - y) * tdy;
		double tz = sz == 0 ? Double.MAX_VALUE : (sz > 0 ? z + 1 - z0 : z0 - z) * tdz;
		// The face a ray starting inside a block "enters" by: the one facing back along the main axis.
		EnumFacing face = Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) >= Math.abs(dz) ? (sx > 0 ? EnumFacing.WEST : EnumFacing.EAST)
				: Math.abs(dy) >= Math.abs(dz) ? (sy > 0 ? EnumFacing.DOWN : EnumFacing.UP) : (sz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH);
		double t = 0.0D;
		BlockPos last = null;
		// Minecraft gives up after about 200 blocks.
		for (int steps = 0; steps < 100000; steps++) {
			BlockPos pos = new BlockPos(x, y, z);
			IBlockState state = func_180495_p(pos);
			Block block = state.func_177230_c();
			if (!block.isAir(state, this, pos) && block.func_176209_a(state, stopOnLiquid)
					&& (!ignoreNoBox || state.func_185890_d(this, pos) != null))
				return new RayTraceResult(new Vec3d(x0 + dx * t, y0 + dy * t, z0 + dz * t), face, pos);
			last = pos;
			if (x == ex && y == ey && z == ez)
				break;
			if (tx <= ty && tx <= tz) {
				t = tx;
				tx += tdx;
				x += sx;
				face = sx > 0 ? EnumFacing.WEST : EnumFacing.EAST;
			} else if (ty <= tz) {
				t = ty;
				ty += tdy;
				y += sy;
				face = sy > 0 ? EnumFacing.DOWN : EnumFacing.UP;
			} else {
				t = tz;
				tz += tdz;
				z += sz;
				face = sz > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
			}
			if (t > 1.0D)
				break;
		}
		return returnLast && last != null ? new RayTraceResult(RayTraceResult.Type.MISS, end, face, last) : null;
	}

	// Time and weather

	public long func_72820_D() {
		return worldInfo.getTotalWorldTime();
	}

	// Day is the first half of each 24000-tick day.
	public boolean func_72935_r() {
		// Minecraft asks whether the sky has darkened by under 4, which rain also raises; here
		// only the clock counts.
		return worldInfo.getWorldTime() % 24000L < 12000L;
	}

	public boolean func_72896_J() {
		// Minecraft needs a rain strength above 0.2, which fades in and out, not just the saved
		// flag.
		return worldInfo.func_76059_o();
	}

	public boolean func_175727_C(BlockPos pos) {
		return func_72896_J();
	}

	// Sky light only: full by day, none by night.
	public int func_175699_k(BlockPos pos) {
		// Minecraft takes nothing off for night here, so open sky reads 15 after dark too.
		return func_72935_r() ? 15 : 0;
	}

	// Particles, sounds and effects are not run by the host.

	public void func_175688_a(EnumParticleTypes particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
	}

	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_175718_b(int type, BlockPos pos, int data) {
	}
}
