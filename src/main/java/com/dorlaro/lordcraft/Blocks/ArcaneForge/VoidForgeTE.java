/*
 * Runs a six-slot machine on the server each tick with two independent lines. The smelting line
 * turns slot 3 into a furnace result in slot 4. The alloy line combines slots 0 and 1 by
 * AlloyRecipe into slot 2, but only if the placer has the recipe's research or passes
 * func_184812_l_. Both timers advance by the slot 5 crystal's mana divided by 40, and reset to
 * zero whenever their line cannot run. Saves and the initial update tag carry the items, while
 * update packets carry only the timers and placer, which clients apply through synced.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Items.VoidCrystal;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class VoidForgeTE extends TileEntity implements ISidedInventory, ITickable {

	// . . . INVENTORY . . .
	public ItemStack[] inventory = null;
	
	// . . . HANDLERS . . .
	public int procTime1 = 0, procTime2 = 0;
	/**
	 * Progress needed per item: 160 for the alloy line, 480 for the smelting line.
	 */
	public int maxProcTime1 = 160, maxProcTime2 = 480;
	/**
	 * Held as a UUID string and used to look up research and the online player for alloy recipes.
	 */
	public String placer = "";
	
	// . . . SLOTS . . .
	private int input1 = 0, input2 = 1;
	private int output = 2;
	private int inputFurnace = 3, outputFurnace = 4;
	/**
	 * Slot indices 0 to 5; the sided rules below repeat 0, 1, 2, 3 and 4 as literals, so
	 * renumbering must change both.
	 */
	private int crystalSlot = 5;
	
	// . . . MANA . . .
	public int getMana() {
		// Gives 0 unless slot 5 holds a VoidCrystal, which stops both lines from gaining progress.
		ItemStack stack = inventory[crystalSlot];
		if (!stack.func_190926_b() && stack.func_77973_b() instanceof VoidCrystal) {
			return VoidCrystal.getMana(stack);
		}
		return 0;
	}
	
	/** . . . CONSTRUCTER . . . **/
	public VoidForgeTE() {
		inventory = ModHelper.newInventory(6);
	}
	
    @Override
    public NBTTagCompound func_189517_E_() {
        // Uses the full save format, so the first client copy also carries the items.
        return this.func_189515_b(super.func_189517_E_()); 
    }	
    
    /** . . . COMMUNICATIONS . . . **/
	public SPacketUpdateTileEntity func_189518_D_() {
		super.func_189518_D_();
		// Only timers and placer go into the packet; item contents are not part of this sync path.
		this.writeSynced(this.getTileData());
		return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), getTileData()); 
	}
	
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Keeps this instance across state changes of the same block, so timers and items survive
		// those changes.
		return oldState.func_177230_c() != newState.func_177230_c();
    }
	
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		synced(packet.func_148857_g());
    }
	
	public NBTTagCompound func_189515_b(NBTTagCompound compound) { 
		super.func_189515_b(compound);
	
		compound.func_74768_a("time1", procTime1);
		compound.func_74768_a("time2", procTime2);
		compound.func_74778_a("placer", placer);
		
		NBTTagList list = new NBTTagList();
		
		for (int i = 0; i < inventory.length; i++) {
			try {
				// Slots holding the shared empty instance are skipped; each other slot is stored
				// with its index in a byte tag.
				if (this.func_70301_a(i) != ItemStack.field_190927_a) {
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte)i);
					this.func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			} catch (Exception e) {
			}
		}
		compound.func_74782_a("Item", list);
		
		return compound;
	}
	
	public NBTTagCompound writeSynced(NBTTagCompound compound) {
		compound.func_74768_a("time1", procTime1);
		compound.func_74768_a("time2", procTime2);
		compound.func_74778_a("placer", placer);
		return compound;
	}
	
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		procTime1 = compound.func_74762_e("time1");
		procTime2 = compound.func_74762_e("time2");

		placer = compound.func_74779_i("placer");
		
		// Type 10 selects compound entries; the stored slot byte is masked with 255 so it reads
		// back as 0 to 255.
		NBTTagList list = compound.func_150295_c("Item", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			try {
				NBTTagCompound stackTag = list.func_150305_b(i);
				int slot = stackTag.func_74771_c("Slot") & 255;
				// Indices outside the inventory are dropped silently by func_70299_a.
				this.func_70299_a(slot, new ItemStack(stackTag));
			} catch (Exception e) {
			}	
		}
		this.func_70296_d();
	}
	
	public void synced(NBTTagCompound compound) {
		procTime1 = compound.func_74762_e("time1");
		procTime2 = compound.func_74762_e("time2");
		
		placer = compound.func_74779_i("placer");
		this.func_70296_d();
	}
	
	/*** . . . INVENTORY FUNCTIONS . . . ***/
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public boolean func_191420_l() {
		// Always reports non-empty, whatever the slots hold.
		return false;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range indices give the empty stack instead of throwing.
		return index >= 0 && index < this.func_70302_i_() ? this.inventory[index] : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		// Taking from an empty slot returns the empty stack.
		if (this.func_70301_a(index) != ItemStack.field_190927_a) {
			// A request at or above the stack size removes the whole stack; a smaller one splits
			// off count items and leaves the rest.
			if (this.func_70301_a(index).func_190916_E() <= count) {
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			} else {
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
				if (this.func_70301_a(index).func_190916_E() <= 0) {
					this.func_70299_a(index, ItemStack.field_190927_a);
				} else {
					this.func_70299_a(index, this.func_70301_a(index));
				}
				this.func_70296_d();
				return itemstack;
			}
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public ItemStack func_70304_b(int index) {
		// Returns a copy of the stack and clears the slot.
		ItemStack stack = this.func_70301_a(index);
		if (stack != ItemStack.field_190927_a) {
			stack = stack.func_77946_l();
		}
		this.func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < this.func_70302_i_()) {
			// Oversized stacks are cut to 64, and zero-sized stacks are stored as the shared empty
			// instance.
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_()) {
				stack.func_190920_e(this.func_70297_j_());
			}
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0) {
				stack = ItemStack.field_190927_a;
			}
			this.inventory[index] = stack;
			this.func_70296_d();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Only usable while the world still maps this position to this instance and the player is
		// within squared distance 64 of the block centre, i.e. 8 blocks.
		return this.func_145831_w().func_175625_s(this.func_174877_v()) == this ? player
				.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D : false;
	}

	@Override
	public void func_174889_b(EntityPlayer player) { }
	@Override
	public void func_174886_c(EntityPlayer player) { }
	@Override
	public boolean func_94041_b(int index, ItemStack itemStackIn) {
		// Accepts any item; side limits come from func_180462_a and func_180463_a.
		return true;
	}
	@Override
	public int func_174887_a_(int id) {
		return 0;
	}
	@Override
	public void func_174885_b(int id, int value) { }
	@Override
	public int func_174890_g() {
		return 0;
	}
	@Override
	public void func_174888_l() {
		for (int i = 0; i < this.func_70302_i_(); i++) {
			this.func_70299_a(i, ItemStack.field_190927_a);
		}
	}
	@Override
	public boolean func_145818_k_() {
		return false;
	}
	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_())
				: (ITextComponent) new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	}
	@Override
	public String func_70005_c_() {
		return "void_forge_te";
	}

	/*** . . . FURNACE SETTINGS . . . ***/
	public void func_73660_a() {
		// Starting values are kept so a client update is sent only when a timer changed.
		int value1 = procTime1;
		int value2 = procTime2;
		
		int mana = getMana();
		
		// Progress per tick is mana/40. For example, 200 mana gives 5 per tick, so an alloy takes
		// 32 ticks and a smelt 96 ticks. Under 40 mana gives 0, which holds the timers without
		// resetting them.
		mana /= 40;
		
		if (!this.func_145831_w().field_72995_K) {
			//begin the smelting process
			ItemStack furnaceIn = this.inventory[inputFurnace];
			if (!furnaceIn.func_190926_b()) {
				ItemStack rslt = FurnaceRecipes.func_77602_a()
						.func_151395_a(furnaceIn);
				if (!rslt.func_190926_b()) {
					// The result must match the output item with a combined count within its max
					// stack size, or the output must be empty. For example, 1 result onto 63 fits
					// a 64 stack, but onto 64 it does not, and the timer resets.
					if ((ModHelper.compareItemStacks(rslt, inventory[outputFurnace])
							&& rslt.func_77976_d() >= rslt.func_190916_E() + inventory[outputFurnace].func_190916_E())
							|| inventory[outputFurnace].func_190926_b()) {
						
						procTime2 += mana;
						if (procTime2 >= maxProcTime2) {
							// Subtracting rather than zeroing carries any surplus progress into
							// the next item.
							procTime2 -= maxProcTime2;
							ModHelper.addStackToSlot(this, outputFurnace, rslt);
							
							// One input is consumed per smelt, after the result has been placed.
							func_70298_a(inputFurnace, 1);
						}
					} else {
						procTime2 = 0;
					}
				} else {
					procTime2 = 0;
				}
			} else {
				procTime2 = 0;
			}
			
			//begin the alloy process
			ItemStack input1Stack = inventory[input1], input2Stack = inventory[input2];

			if (!input1Stack.func_190926_b() && !input2Stack.func_190926_b()) {
				int dec1 = 0, dec2 = 0;
				AlloyRecipe r = null;
				// Recipes are tried in both slot orders; on a swapped match dec1 and dec2 swap
				// too, so each slot loses the count its own item needs.
				r = AlloyRecipe.getRecipe(input1Stack, input2Stack);
				if (r == null) {
					r = AlloyRecipe.getRecipe(input2Stack, input1Stack);
					if (r != null) {
						dec1 = r.getInputStackSize2();
						dec2 = r.getInputStackSize1();
					}
				} else {
					dec1 = r.getInputStackSize1();
					dec2 = r.getInputStackSize2();
				}
				
				if (r != null) {
					EResearch res = r.requirement;
					EntityPlayer p = null;
					try {
						// If placer does not parse as a UUID or the lookup throws, p stays null
						// and only the research check can allow the recipe.
						p = field_145850_b.func_73046_m().func_184103_al().func_177451_a(UUID.fromString(placer));
					} catch (Exception e) { }

					if (EResearch.hasResearch(this.field_145850_b, placer, res)
							|| (p != null && p.func_184812_l_())) {

						// Both slots must hold at least the recipe counts; otherwise the alloy
						// timer resets.
						if (input1Stack.func_190916_E() >= dec1 && input2Stack.func_190916_E() >= dec2) {
							ItemStack rslt = r.getPrimaryOutput();
							if (!rslt.func_190926_b()) {
								if ((ModHelper.compareItemStacks(rslt, this.inventory[output])
										&& rslt.func_77976_d() >= rslt.func_190916_E() + this.inventory[output].func_190916_E())
										|| this.inventory[output].func_190926_b()) {
									
									this.procTime1 += mana;
									if (this.procTime1 >= this.maxProcTime1) {
										// As with smelting, the surplus is kept, and the inputs
										// are removed only after the output was added.
										this.procTime1 -= this.maxProcTime1;
										ModHelper.addStackToSlot(this, output, rslt);
										
										this.func_70298_a(input1, dec1);
										this.func_70298_a(input2, dec2);
									}
								} else {
									this.procTime1 = 0;
								}
							} else {
								this.procTime1 = 0;
							}
						} else {
							this.procTime1 = 0;
						}
					} else {
						this.procTime1 = 0;
					}
				} else {
					this.procTime1 = 0;
				}
			} else {
				this.procTime1 = 0;
			}
			
			// A block update with flag 3 makes clients request func_189518_D_, so the GUI bars see
			// the new timers.
			if (value1 != procTime1 || value2 != procTime2) {
				this.func_145831_w().func_184138_a(this.func_174877_v(),
						this.func_145831_w().func_180495_p(this.func_174877_v()),
						this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
				this.func_145831_w().func_175646_b(this.func_174877_v(), this);
			}
		}
	}
	
	/**
	 * The array is ordered to match EnumFacing ordinals, which getCapability uses as the index.
	 */
	private IItemHandler[] sidedHandlers = new IItemHandler[] {
			new SidedInvWrapper(this, EnumFacing.DOWN), new SidedInvWrapper(this, EnumFacing.UP),
			new SidedInvWrapper(this, EnumFacing.NORTH), new SidedInvWrapper(this, EnumFacing.SOUTH),
			new SidedInvWrapper(this, EnumFacing.WEST), new SidedInvWrapper(this, EnumFacing.EAST) };


	@Override
	public int[] func_180463_a(EnumFacing side) {
		// Horizontal faces reach input 1, up reaches input 2, and down reaches the furnace input;
		// all three also expose both outputs.
		if (side.func_176740_k().func_176722_c()) {
			return new int[] { input1, output, outputFurnace };
		} else {
			if (side == EnumFacing.UP)  return new int[] { input2, output, outputFurnace }; else
			if (side == EnumFacing.DOWN) return new int[] { inputFurnace, output, outputFurnace }; else
				return new int[] { };
		}
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		// Insertion is limited to the three input slots, whatever the face.
		return index == 0 || index == 1 || index == 3;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// Extraction is limited to the two output slots.
		return (index == 2 || index == 4);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if (capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)) {
			// A null facing gets no item handler, so only side-specific access exists.
			return facing != null;
		}
		return super.hasCapability(capability, facing);
	}

	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)) {
			if (facing != null)
				return (T) sidedHandlers[facing.ordinal()];
		}
		return super.getCapability(capability, facing);
	}
}
