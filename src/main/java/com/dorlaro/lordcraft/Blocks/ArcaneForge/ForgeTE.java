/*
 * Runs a forge with two lines of work. The alloy line combines slots 0 and 1 into slot 2 using a
 * matched AlloyRecipe. The smelting line cooks slot 3 into slot 4 using the vanilla furnace
 * recipes. Every slot write goes through func_70299_a, which calls func_70296_d; on the server
 * that reruns recipe matching and stores the result in recipe and reverse for the tick method to
 * use. The tick method func_73660_a advances procTime1 only while running1 is set, and procTime2
 * whenever slot 3 can be smelted. Timers, mana type and flags reach clients through writeSynced
 * and synced, which must use the same NBT keys.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneForge;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Recipes.AlloyRecipe;
import com.dorlaro.lordcraft.Utils.Recipes.abstract5SlotRecipe;

import java.util.UUID;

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

public class ForgeTE extends TileEntity implements ISidedInventory, ITickable {

	/**
	 * Five slots, created by the constructor; this class addresses them through the five slot
	 * index fields below.
	 */
	public ItemStack[] inventory = null;
	
	/**
	 * The alloy recipe matched against the current inputs by func_70296_d. It is null when the
	 * inputs match nothing or are too small, and a null recipe stops a running alloy job on the
	 * next tick.
	 */
	public abstract5SlotRecipe recipe = null;
	
	/**
	 * The tick method clears this when the job cannot go on. For a plain forge it is also cleared
	 * after every finished alloy, so each start yields one output.
	 */
	public boolean running1 = false;
	/**
	 * Doubles the step of both timers: an alloy takes 80 ticks instead of 160, and a smelt takes
	 * 240 instead of 480.
	 */
	public boolean advanced = false;
	/**
	 * True when the recipe matched with the inputs swapped. Slot 0 is then charged the recipe's
	 * second input size and slot 1 the first.
	 */
	private boolean reverse = false;
	
	public int procTime1 = 0;
	public int procTime2 = 0;
	
	/**
	 * Ticks of progress needed; procTime1 and procTime2 count up to these values and then reset to
	 * 0.
	 */
	public int maxProcTime1 = 160;
	public int maxProcTime2 = 480;
	
	/**
	 * Fixed slot indices shared by recipe matching, the tick method and the sided access rules.
	 */
	private int input1 = 0;
	private int input2 = 1;
	private int output = 2;
	private int inputFurnace = 3;
	private int outputFurnace = 4;
	
	/**
	 * Index into EElements.values(). It picks which element's mana the CyclicForge charge in the
	 * tick method spends.
	 */
	public int manaType = 0;
	
	public ForgeTE(){
		inventory = ModHelper.newInventory(5);
	}
	
	/**
	 * The advanced flag is also saved and synced, so a reload or client copy keeps the faster
	 * speed.
	 */
	public ForgeTE(boolean advanced){
		this();
		this.advanced = advanced;
	}
	
	/**
	 * The initial chunk data carries the full save tag, items included, unlike the update packet,
	 * which carries no items.
	 */
	@Override
	public NBTTagCompound func_189517_E_() {
		return this.func_189515_b(super.func_189517_E_());
	}
	
	/**
	 * Writes only the synced fields into the tile's extra data tag and sends that tag;
	 * onDataPacket passes it to synced on the client.
	 */
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		super.func_189518_D_();
		
		writeSynced(this.getTileData());
		
		return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
	}
	
	/**
	 * Keeps this tile entity when only the block state changes at this position, and replaces it
	 * only when the block itself changes.
	 */
	@Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		synced(packet.func_148857_g());
	}
	
	/**
	 * Save format: timers, mana type, flags, and an "Item" list of per-slot tags, each with a byte
	 * "Slot" index. func_145839_a reads back exactly these keys.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		
		nbt.func_74768_a("time1", procTime1);
		nbt.func_74768_a("time2", procTime2);
		nbt.func_74768_a("mana_type", manaType);
		nbt.func_74757_a("run1", running1);
		nbt.func_74757_a("advanced", advanced);
		
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < inventory.length; ++i)
        {
        	try{
				// Only non-empty slots are written. The test compares by identity with the shared
				// empty stack, which holds because func_70299_a stores that shared stack for any
				// zero-count stack.
				if (this.func_70301_a(i) != ItemStack.field_190927_a)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte) i);
					this.func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
        	} catch(Exception e){
        		
        	}
        }
        nbt.func_74782_a("Item", list);
		
		return nbt;
	}
	
	/**
	 * Same keys as the save method, without the items; used to fill the update packet.
	 */
	public NBTTagCompound writeSynced(NBTTagCompound nbt){
		
		nbt.func_74768_a("time1", procTime1);
		nbt.func_74768_a("time2", procTime2);
		nbt.func_74768_a("mana_type", manaType);
		nbt.func_74757_a("run1", running1);
		nbt.func_74757_a("advanced", advanced);
		
		return nbt;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		
		// Missing keys read as 0 or false, so an old or partial tag starts with idle timers.
		procTime1 = nbt.func_74762_e("time1");
		procTime2 = nbt.func_74762_e("time2");
		manaType = nbt.func_74762_e("mana_type");
		running1 = nbt.func_74767_n("run1");
		advanced = nbt.func_74767_n("advanced");
		
		// Type 10 selects compound tags. The "Slot" byte is masked with 255 so it reads as 0 to
		// 255, and func_70299_a ignores any index beyond the inventory.
		NBTTagList list = nbt.func_150295_c("Item", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
        {
        	try{
				NBTTagCompound stackTag = list.func_150305_b(i);
				int slot = stackTag.func_74771_c("Slot") & 255;
				func_70299_a(slot, new ItemStack(stackTag));
        	} catch(Exception e){
        		
        	}
        }
		
		// Recomputes recipe once more after all slots are loaded.
		func_70296_d();
	}
	
	/**
	 * Client-side counterpart of writeSynced; the inventory is left untouched.
	 */
	public void synced(NBTTagCompound nbt){
		procTime1 = nbt.func_74762_e("time1");
		procTime2 = nbt.func_74762_e("time2");
		manaType = nbt.func_74762_e("mana_type");
		running1 = nbt.func_74767_n("run1");
		advanced = nbt.func_74767_n("advanced");
		
		func_70296_d();
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	/**
	 * Always reports not empty, whatever the slots hold.
	 */
	@Override
	public boolean func_191420_l() {
		return false;
	}
	
	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range indices give the empty stack instead of throwing.
		return ((index >= 0 && index < this.func_70302_i_()) ? inventory[index] : ItemStack.field_190927_a);
	}

	/**
	 * Takes up to count items. If the slot holds count or fewer, the whole stack is handed out and
	 * the slot cleared; otherwise count items are split off. Example: with 10 items and count 3,
	 * it returns 3 and leaves 7.
	 */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (this.func_70301_a(index) != ItemStack.field_190927_a){
			
			if (this.func_70301_a(index).func_190916_E() <= count){
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			} else {
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
				
				if (this.func_70301_a(index).func_190916_E() <= 0){
					this.func_70299_a(index, ItemStack.field_190927_a);
				} else {
	                //Just to show that changes happened
					this.func_70299_a(index, this.func_70301_a(index));
	            }

	            this.func_70296_d();
	            return itemstack;
			}
		}
		// An empty slot gives the empty stack.
		return ItemStack.field_190927_a;
	}

	/**
	 * Returns a copy of the slot's stack and empties the slot; an empty slot returns the empty
	 * stack.
	 */
	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = this.func_70301_a(index);

		if (stack != ItemStack.field_190927_a){
			stack = stack.func_77946_l();
		}
		
		this.func_70299_a(index, ItemStack.field_190927_a);

		return stack;
	}

	/**
	 * Besides marking the tile changed, this reruns alloy matching on the server. Inputs are tried
	 * in slot order first, then swapped. A match to a different recipe than the stored one resets
	 * progress and stops the job. A match whose stack sizes fall short leaves recipe null.
	 */
	@Override
	public void func_70296_d(){
		super.func_70296_d();
		try{
			if (!this.func_145831_w().field_72995_K){
				if (this.func_70301_a(input1) != ItemStack.field_190927_a && this.func_70301_a(input2) != ItemStack.field_190927_a){
					reverse = false;
					if (AlloyRecipe.hasOutput(this.func_70301_a(input1), this.func_70301_a(input2))){
						if (recipe != null && !recipe.equals(AlloyRecipe.getRecipe(this.func_70301_a(input1), this.func_70301_a(input2)))){
							running1 = false;
							procTime1 = 0;
						}
						recipe = AlloyRecipe.getRecipe(this.func_70301_a(input1), this.func_70301_a(input2));
						if (!recipe.stackIsBigEnough(this.func_70301_a(input1), this.func_70301_a(input2)))
							recipe = null;
					} else if (AlloyRecipe.hasOutput(this.func_70301_a(input2), this.func_70301_a(input1))){
						if (recipe != null && !recipe.equals(AlloyRecipe.getRecipe(this.func_70301_a(input2), this.func_70301_a(input1)))){
							running1 = false;
							procTime1 = 0;
						}
						recipe = AlloyRecipe.getRecipe(this.func_70301_a(input2), this.func_70301_a(input1));
						reverse = true;
						if (!recipe.stackIsBigEnough(this.func_70301_a(input2), this.func_70301_a(input1)))
							recipe = null;
					} else {
						recipe = null;
					}
				} else {
					recipe = null;
				}
			}
		} catch(Exception e){
			if (this.func_70301_a(input1) != ItemStack.field_190927_a && this.func_70301_a(input2) != ItemStack.field_190927_a){
				reverse = false;
				if (AlloyRecipe.hasOutput(this.func_70301_a(input1), this.func_70301_a(input2))){
					if (recipe != null && !recipe.equals(AlloyRecipe.getRecipe(this.func_70301_a(input1), this.func_70301_a(input2)))){
						running1 = false;
						procTime1 = 0;
					}
					recipe = AlloyRecipe.getRecipe(this.func_70301_a(input1), this.func_70301_a(input2));
					if (!recipe.stackIsBigEnough(this.func_70301_a(input1), this.func_70301_a(input2)))
						recipe = null;
				} else if (AlloyRecipe.hasOutput(this.func_70301_a(input2), this.func_70301_a(input1))){
					if (recipe != null && !recipe.equals(AlloyRecipe.getRecipe(this.func_70301_a(input2), this.func_70301_a(input1)))){
						running1 = false;
						procTime1 = 0;
					}
					recipe = AlloyRecipe.getRecipe(this.func_70301_a(input2), this.func_70301_a(input1));
					reverse = true;
					if (!recipe.stackIsBigEnough(this.func_70301_a(input2), this.func_70301_a(input1)))
						recipe = null;
				} else {
					recipe = null;
				}
			} else {
				recipe = null;
			}
		}
	}
	
	/**
	 * Clamps the count to 64 and swaps a zero-count stack for the shared empty stack before
	 * storing; a stack of 70 is stored as 64. The call to func_70296_d means every slot write,
	 * including those the tick makes, refreshes recipe.
	 */
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < this.func_70302_i_()){
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_()){
				stack.func_190920_e(this.func_70297_j_());
			}
			
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0){
				stack = ItemStack.field_190927_a;
			}
			
			inventory[index] = stack;
			this.func_70296_d();
		}
	}

	@Override
	public int func_70297_j_() {
        return 64;
	}
	
	/**
	 * Usable only while this tile is still the one at its position and the player is within a
	 * squared distance of 64, that is 8 blocks, of the block centre.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return this.func_145831_w().func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
		
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
		
	}

	/**
	 * Any item is accepted in any slot here; the limits for automation come from func_180462_a.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	/**
	 * No GUI fields are exposed; the timers reach the client through the update packet instead.
	 */
	@Override
	public int func_174887_a_(int id) {
		
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		
	}

	@Override
	public int func_174890_g() {
		
		return 0;
	}

	/**
	 * Clears each slot through func_70299_a, so recipe ends up null.
	 */
	@Override
	public void func_174888_l() {
		for (int i = 0; i < this.func_70302_i_(); i++){
			this.func_70299_a(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	/**
	 * Because func_145818_k_ returns false, the name is always given as a translation key.
	 */
	@Override
	public ITextComponent func_145748_c_() {
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public String func_70005_c_() {
		return "arcane_forge_te";
	}

	/**
	 * Work happens on the server only. The smelting line runs every tick regardless of running1,
	 * while the alloy line runs only while running1 is set. Afterwards, any change to either timer
	 * triggers a block update.
	 */
	@Override
	public void func_73660_a() {
		// Snapshots of the timers for the change check at the end.
		int value1 = procTime1;
		int value2 = procTime2;
		
		if (!this.func_145831_w().field_72995_K){
			if (this.func_70301_a(inputFurnace) != ItemStack.field_190927_a){
				ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(this.func_70301_a(inputFurnace));

				if (out != ItemStack.field_190927_a){
					// Progress resets when slot 4 already holds something that differs from the
					// result or has no room for it; with slot 4 empty, it advances.
					if (this.func_70301_a(outputFurnace) != ItemStack.field_190927_a && (this.func_70301_a(outputFurnace) == ItemStack.field_190927_a || this.func_70301_a(outputFurnace).func_190916_E() + out.func_190916_E() > out.func_77976_d() || !ModHelper.compareItemStacks(this.func_70301_a(outputFurnace), out))){
						procTime2 = 0;
					} else {
						procTime2++;
						if (advanced)
							procTime2++;
						// With 480 needed, a plain forge finishes after 480 ticks and an advanced
						// one after 240. The result is then copied into slot 4 or added to its
						// count, and one input item is removed.
						if (procTime2 >= maxProcTime2){
							procTime2 = 0;
							if (this.func_70301_a(outputFurnace) == ItemStack.field_190927_a) this.func_70299_a(outputFurnace, out.func_77946_l());
							else {
								ItemStack merge = this.func_70301_a(outputFurnace);
								merge.func_190920_e(merge.func_190916_E() + out.func_190916_E());
								this.func_70299_a(outputFurnace, merge);
							}
							this.func_70298_a(inputFurnace, 1);
						}
					}
				} else {
					// Slot 3 holds something with no smelting result, so no progress is kept.
					procTime2 = 0;
				}
			} else {
				procTime2 = 0;
			}
            if (running1){
            	// A null recipe stops the job and clears its progress.
            	if (recipe != null){
	            	ItemStack outputStack = recipe.getPrimaryOutput();
	            	int output1StackSize = outputStack.func_190916_E();
	            	
                    // Progress is made only while slot 2 is empty, or holds the same item with
                    // room for the whole output count; otherwise the job stops.
                    if (this.func_70301_a(output) == ItemStack.field_190927_a || ModHelper.compareItemStacks(outputStack, this.func_70301_a(output)) && this.func_70301_a(output).func_190916_E() + output1StackSize <= this.func_70301_a(output).func_77976_d()){
                		
                        procTime1++;
                        if (advanced)
							procTime1++;

                        if (procTime1 >= maxProcTime1){
                            procTime1 = 0;
                                		
                            // Adds the output count to what slot 2 holds, or places a fresh copy
                            // of the output there.
                            if (this.func_70301_a(output) != ItemStack.field_190927_a){
                            	ItemStack stack = this.func_70301_a(output).func_77946_l();
                            	stack.func_190920_e(stack.func_190916_E() + output1StackSize);
                        		this.func_70299_a(output, stack);
                            } else {
                            	ItemStack stack = outputStack.func_77946_l();
                            	stack.func_190920_e(output1StackSize);
                        		this.func_70299_a(output, stack);
                            }
                            
                            // Consumes inputs by the recipe's sizes, swapping them between slots
                            // when reverse is set. Example: sizes 2 and 1 with reverse set take 1
                            // from slot 0 and 2 from slot 1. Each write reruns matching, the first
                            // one with only slot 0 updated.
                            if (!reverse){
                            	ItemStack stack1 = this.func_70301_a(input1).func_77946_l();
                            	stack1.func_190920_e(stack1.func_190916_E() - recipe.getInputStackSize1());
                            	ItemStack stack2 = this.func_70301_a(input2).func_77946_l();
                            	stack2.func_190920_e(stack2.func_190916_E() - recipe.getInputStackSize2());
                            	
                                this.func_70299_a(input1, stack1);
                                this.func_70299_a(input2, stack2);
                            } else {
                            	ItemStack stack1 = this.func_70301_a(input1).func_77946_l();
                            	stack1.func_190920_e(stack1.func_190916_E() - recipe.getInputStackSize2());
                            	ItemStack stack2 = this.func_70301_a(input2).func_77946_l();
                            	stack2.func_190920_e(stack2.func_190916_E() - recipe.getInputStackSize1());
                            	
                                this.func_70299_a(input1, stack1);
                                this.func_70299_a(input2, stack2);
                            }
                            
                            // A CyclicForge goes into another cycle only if all of these hold: a
                            // player ID is set, that player has the FORGE research, slot 2 still
                            // has room, the chosen element's mana covers the cost, and the
                            // recipe's own research requirement is met. That mana is then spent.
                            // If any check fails, the job stops, and a plain forge always stops
                            // here.
                            if (this instanceof CyclicForge){
                            	if (((CyclicForge)this).recipe != null){
                            		CyclicForge f = (CyclicForge)this;
                            		if (!f.playerID.equals("")){
                                		// The player is looked up among online players by UUID.
                                		// When offline, research is checked through the world's
                                		// stored data for that ID.
                                		EntityPlayer p = this.field_145850_b.func_152378_a(UUID.fromString(f.playerID));
                                		boolean canForge = false;
                                		if (p != null){
                                			canForge = EResearch.hasResearch(p, EResearch.FORGE);
                                		} else {
                                			canForge = EResearch.hasResearch(this.field_145850_b, f.playerID, EResearch.FORGE);
                                		}
                                		if (canForge){
    		                        		if (this.func_70301_a(output) != ItemStack.field_190927_a && (!ModHelper.compareItemStacks(outputStack, this.func_70301_a(output)) || this.func_70301_a(output).func_190916_E() + output1StackSize > this.func_70301_a(output).func_77976_d())){
    		                        			running1 = false;
    		                        		} else {
    		                        			LordDataStorage<IMana> mana = LordStorageAccessor.getMana(this.field_145850_b);
    		                        			IMana man = mana.get(f.playerID);
    		                        			// Base cost is 1000, reduced by
    		                        			// ModHelper.manaWithDiscount only when the player is
    		                        			// online.
    		                        			int cost = 1000;
	                        					if (p != null)
	                        						cost = ModHelper.manaWithDiscount(p, EElements.values()[manaType], 1000);
    		                        			if (man.getMana(EElements.values()[manaType]) >= cost){
    		                        				boolean canDo = false;
    		                        				if (p != null)
    		                        					canDo = EResearch.hasResearch(p, (((AlloyRecipe)recipe).getRequirement()));
    		                        				else
    		                        					canDo = EResearch.hasResearch(this.field_145850_b, f.playerID, (((AlloyRecipe)recipe).getRequirement()));
    		                        				if (canDo){
	    		                        				// Deducts the cost and pushes the updated mana for
	    		                        				// that player ID to the client.
	    		                        				man.setMana(EElements.values()[manaType], man.getMana(EElements.values()[manaType]) - cost);
	    		                        				mana.updateClient(this.field_145850_b.func_73046_m(), f.playerID);
	    		                        				mana.func_76185_a();
    		                        				} else {
    		                        					running1 = false;
    		                        				}
    		                        			} else {
    		                        				running1 = false;
    		                        			}
    		                        		}
                                		} else {
                                			running1 = false;
                                		}
                            		} else {
                            			running1 = false;
                            		}
                            	} else {
                            		running1 = false;
                            	}
                            } else {
                            	running1 = false;
                            }
                        }
                    } else {
                    	procTime1 = 0;
                    	running1 = false;
                    }
            	} else {
            		procTime1 = 0;
            		running1 = false;
            	}
            } else procTime1 = 0;
		}
		
		// Flag 3 on the block update sends the change to clients, who then get the new timers
		// through the update packet.
		if (value1 != procTime1 || value2 != procTime2){
			this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
			this.func_145831_w().func_175646_b(this.func_174877_v(), this);
		}
	}
	
	/**
	 * Horizontal sides reach slot 0, the top reaches slot 1 and the bottom reaches slot 3; all
	 * three also reach both output slots. A null side gets no slots.
	 */
	@Override
	public int[] func_180463_a(EnumFacing side) {
		if (side == null)
			return new int[]{};
		if (side.func_176740_k().func_176722_c())
			return new int[]{input1, output, outputFurnace};
		else if (side == EnumFacing.UP)
			return new int[]{input2, output, outputFurnace};
		else if (side == EnumFacing.DOWN)
			return new int[]{inputFurnace, output, outputFurnace};
		return new int[]{};
	}

	/**
	 * Automation may insert into any slot except the two outputs, and may extract only from them.
	 */
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		return index != outputFurnace && index != output;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		return index == outputFurnace || index == output;
	}
	
}
