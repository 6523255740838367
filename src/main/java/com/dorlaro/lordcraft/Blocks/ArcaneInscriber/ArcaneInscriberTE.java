package com.dorlaro.lordcraft.Blocks.ArcaneInscriber;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class ArcaneInscriberTE extends TileEntity implements IInventory
{
	/**
	 * The update tag carries the full NBT data, including the inventory.
	 */
	@Override
	public NBTTagCompound func_189517_E_() {
		// Sends the full inventory in the update tag so the client sees the input and outputs when
		// a chunk loads.
		return func_189515_b(super.func_189517_E_());
	}
	
	/**
	 * Writes the inventory items to the NBT tags for the tileEntity.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i=0; i<inventory.length; ++i) {
			try {
				// Compares by reference to the shared empty stack; other stacks with a count of
				// zero still get written.
				if (func_70301_a(i)!=ItemStack.field_190927_a) { // valid item
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte)i);
					func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			} catch (Exception e) {}
		}
		nbt.func_74782_a("Item", list);
		return nbt;
	}

	/**
	 * Reads the inventory items from the TileEntity NBT.
	 */
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Item", 10);
		for (int i=0; i<list.func_74745_c(); ++i) {
			try {
				NBTTagCompound stackTag = list.func_150305_b(i);
				// The slot is stored as a signed byte; the mask maps it back to 0 to 255. Slots at
				// or above 29 are dropped by the range check in the setter.
				int slot = stackTag.func_74771_c("Slot") & 255;
				func_70299_a(slot, new ItemStack(stackTag));
			} catch (Exception e) {}
		}
		this.func_70296_d();
	}
	
	/**
	 * One input slot plus 28 output slots, the 28th used only with the crystal below.
	 */
	public ItemStack[] inventory = ModHelper.newInventory(1+28); // custom inventory of this tile entity.

	/**
	 * Returns the number of slots in the inventory.
	 */
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	/**
	 * Never reports the inventory as empty.
	 */
	public boolean func_191420_l() {
		return false;
	}

	/**
	 * Returns the stack in the given slot.
	 */
	@Override
	public ItemStack func_70301_a(int index) {
		if (index >= 0 && index < func_70302_i_())
			return inventory[index];
		return ItemStack.field_190927_a;
	}

	/**
	 * Removes the given number of items from the stack in the given slot.
	 */
	public ItemStack func_70298_a(int index, int count) {
		if (func_70301_a(index) != ItemStack.field_190927_a) {
			if (func_70301_a(index).func_190916_E()<=count) {
				ItemStack itemstack = func_70301_a(index);
				// If the request covers the whole stack, the same stack object is handed back and
				// the slot is emptied.
				func_70299_a(index,ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			}
			else {
				// Splits count items off the stack in the slot; the rest stays there.
				ItemStack itemstack = func_70301_a(index).func_77979_a(count);
				if (func_70301_a(index).func_190916_E()<=0)
					func_70299_a(index,ItemStack.field_190927_a);
				else		
					func_70299_a(index,func_70301_a(index));
				this.func_70296_d();
				return itemstack;
			}	
		}
		else
			return ItemStack.field_190927_a;
	}

	/**
	 * Removes nothing; always returns an empty stack.
	 */
	public ItemStack func_70304_b(int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Sets the item in the slot specified.
	 */
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < func_70302_i_()) {
			// Stacks larger than 64 are cut down in place, which also changes the caller's object.
			if (stack !=  ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_()) {
				stack.func_190920_e(func_70297_j_());
			}
			// A stack with a count of zero becomes the shared empty stack, so reference checks
			// elsewhere still hold.
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0) {
				stack = ItemStack.field_190927_a;
			}
			inventory[index] = stack;
			this.func_70296_d();
		}
	}

	/**
	 * Returns the maximum stack size for an inventory slot.
	 */
	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this tile entity is still the one at its position and the player is
		// within 8 blocks of its centre (64 is the squared distance).
		return this.func_145831_w().func_175625_s(this.func_174877_v()) != this ? false : player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}
	
	public void func_174889_b(EntityPlayer player) {}
	public void func_174886_c(EntityPlayer player) {}
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}
	public int func_174887_a_(int id) {return 0;}
	public void func_174885_b(int id, int value) {}
	public int func_174890_g() {return 0;}
	
	/**
	 * Clears the inventory completely.
	 */
	public void func_174888_l() {
		for(int i = 0; i < this.func_70302_i_(); ++i)
			this.func_70299_a(i, ItemStack.field_190927_a);
	}

	/**
	 * Returns true if the name of the container is a custom one.
	 */
	public boolean func_145818_k_() {
		return false;
	}

	/**
	 * Gets the display name of this container, using the unlocalized choice.
	 */
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(),new Object[0]);
	}

	/**
	 * Returns the unlocalized name of this container; advanced blocks get their own name.
	 */
	public String func_70005_c_() {
		// Chooses the advanced name when the registered name of the block here contains "adv_".
		if (this.func_145831_w().func_180495_p(this.func_174877_v()).func_177230_c().func_149739_a().contains("adv_"))
			return "arcaneInscriberTE_advanced";
		return "ArcaneInscriberTE";
	}
}
