package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

/**
 * Tile entity for the altar's IO attachment. Slot 0 is the input the altar turns into energy,
 * slot 1 the output it fills with copies of the template. It is only an IInventory, so the
 * ModHelper stack helpers the altar calls resolve to their IInventory versions.
 */
public class IOAttachment extends TileEntity implements IInventory {

	/**
	 * 0 input, 1 output.
	 */
	public ItemStack[] inventory = ModHelper.newInventory(2);

	@Override
	public NBTTagCompound func_189517_E_() {
		// Clients get the full saved data, both slots included, when the chunk is sent.
		return this.func_189515_b(super.func_189517_E_());
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Like the other attachments, the items survive state changes and go only with the block.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		// Only occupied slots are written, each with its slot number, so gaps need no entry.
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventory.length; ++i) {
			try {
				// A reference check: func_70299_a stores every empty slot as the shared empty
				// stack.
				if (this.func_70301_a(i) != ItemStack.field_190927_a) {
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte) i);
					this.func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			} catch (Exception e) {}
		}
		// The key "Item" must match the one read back in func_145839_a.
		nbt.func_74782_a("Item", list);
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// 10 is the compound tag type, so entries of any other type are not read.
		NBTTagList list = nbt.func_150295_c("Item", 10);
		for (int i = 0; i < list.func_74745_c(); ++i) {
			try {
				NBTTagCompound stackTag = list.func_150305_b(i);
				// The & 255 reads the byte as 0 to 255; numbers other than 0 and 1 are ignored by
				// func_70299_a.
				int slot = stackTag.func_74771_c("Slot") & 255;
				this.func_70299_a(slot, new ItemStack(stackTag));
			} catch (Exception e) {}
		}
		this.func_70296_d();
	}

	@Override
	public int func_70302_i_() {
		return this.inventory.length;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : this.inventory)
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// An index outside the two slots gives the empty stack instead of throwing.
		if (index < 0 || index >= this.func_70302_i_())
			return ItemStack.field_190927_a;
		return this.inventory[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// Returns a copy holding what was taken; a slot that runs out becomes the empty stack.
		ItemStack taken = ModHelper.decrStackSize(this, index, count);
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		// Hands back the stored stack itself, not a copy, and leaves the slot empty.
		ItemStack stack = this.func_70301_a(index);
		this.func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index < 0 || index >= this.func_70302_i_())
			return;
		// A stack over 64 is cut down in place, so the caller's stack object changes as well.
		if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_())
			stack.func_190920_e(this.func_70297_j_());
		// Zero-count stacks are stored as the shared empty stack, which the reference checks
		// above and in IOBlock rely on.
		if (stack != ItemStack.field_190927_a && stack.func_190916_E() <= 0)
			stack = ItemStack.field_190927_a;
		this.inventory[index] = stack;
		this.func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		// The limit for both slots; func_70299_a enforces it.
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this is still the tile at its position and the player is within 8
		// blocks of the block centre; 64 is the squared distance.
		return this.func_145831_w().func_175625_s(this.func_174877_v()) == this
				&& player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}

	/**
	 * Only the input takes items; the output is filled by the altar alone.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return index == 0;
	}

	@Override
	public int func_174887_a_(int id) {
		// No fields to sync, so every id reads 0.
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Goes through func_70299_a so each slot holds the shared empty stack and the tile is
		// marked changed.
		for (int i = 0; i < this.func_70302_i_(); ++i)
			this.func_70299_a(i, ItemStack.field_190927_a);
	}

	@Override
	public boolean func_145818_k_() {
		// Never a custom name, so func_145748_c_ always translates func_70005_c_.
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public String func_70005_c_() {
		return "io_attachment_te";
	}
}
