// Stand-in for the host class net.minecraft.tileentity.TileEntity (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

// Data kept with a block at one position of one world; the world sets both when it makes the tile entity.
public class TileEntity {
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	// Forge's free-form data, saved with the tile entity under "ForgeData".
	private NBTTagCompound customData;

	public World func_145831_w() {
		return field_145850_b;
	}

	public void setWorld(World world) {
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	public void setPos(BlockPos pos) {
		this.field_174879_c = pos;
	}

	// The metadata of the block state at this tile entity's position.
	public int func_145832_p() {
		// The state is read on every call here; Minecraft caches the metadata once read.
		if (field_145850_b == null)
			return 0;
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		return state.func_177230_c().func_176201_c(state);
	}

	public NBTTagCompound getTileData() {
		if (customData == null)
			customData = new NBTTagCompound();
		return customData;
	}

	public void func_70296_d() {
		if (field_145850_b != null)
			field_145850_b.func_175646_b(field_174879_c, this);
	}

	// NBT

	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// No "id" key is written here; Minecraft also saves the tile entity's registry name under
		// "id".
		compound.func_74768_a("x", field_174879_c.func_177958_n());
		compound.func_74768_a("y", field_174879_c.func_177956_o());
		compound.func_74768_a("z", field_174879_c.func_177952_p());
		if (customData != null)
			compound.func_74782_a("ForgeData", customData);
		return compound;
	}

	public void func_145839_a(NBTTagCompound compound) {
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
		if (compound.func_74764_b("ForgeData"))
			this.customData = compound.func_74775_l("ForgeData");
	}

	// Syncing to the client side

	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	@Nullable
	public SPacketUpdateTileEntity func_189518_D_() {
		return null;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
	}

	// Whether the tile entity goes away when the state at its position changes: only when the block changes.
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	// Capabilities: none by default.

	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return false;
	}

	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return null;
	}
}
