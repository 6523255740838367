// Stand-in for the host class net.minecraft.network.play.server.SPacketUpdateTileEntity (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

// A tile entity's data sent to the client: its position, block metadata and NBT.
public class SPacketUpdateTileEntity implements Packet {
	private final BlockPos pos;
	private final int metadata;
	private final NBTTagCompound nbt;

	public SPacketUpdateTileEntity(BlockPos pos, int metadata, NBTTagCompound nbt) {
		this.pos = pos;
		this.metadata = metadata;
		this.nbt = nbt;
	}

	public BlockPos getPos() {
		return pos;
	}

	public NBTTagCompound func_148857_g() {
		return nbt;
	}

	@Override
	public String toString() {
		return "SPacketUpdateTileEntity{" + pos + ", meta=" + metadata + ", " + nbt + "}";
	}
}
