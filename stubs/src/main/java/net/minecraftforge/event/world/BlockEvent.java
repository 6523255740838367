// Stand-in for the host class net.minecraftforge.event.world.BlockEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	/** Posted before a player breaks a block; cancelling keeps the block. */
	public static class BreakEvent extends BlockEvent {
		/**
		 * Forge's BreakEvent also carries the experience to drop.
		 */
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}

	/** Posted with the drops of a harvested block; handlers change the list in place. */
	public static class HarvestDropsEvent extends BlockEvent {
		private final List<ItemStack> drops;
		/**
		 * Forge also gives fortune level, silk touch and a settable drop chance.
		 */
		private final EntityPlayer harvester;

		public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, List<ItemStack> drops, EntityPlayer harvester) {
			super(world, pos, state);
			this.drops = drops;
			this.harvester = harvester;
		}

		public List<ItemStack> getDrops() {
			return drops;
		}

		/** Null when no player broke the block. */
		public EntityPlayer getHarvester() {
			return harvester;
		}
	}

	/** Posted when a player places a block; cancelling removes it again. */
	public static class PlaceEvent extends BlockEvent {
		private final EntityPlayer player;

		public PlaceEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}
}
