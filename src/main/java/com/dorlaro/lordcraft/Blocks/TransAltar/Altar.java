/*
 * Defines an altar block whose chosen element lives in the block state's metadata, while its
 * AltarTE holds a book and a stored energy total. On the server, a player with the TRANSMUTATION
 * research uses it. Without a book, a held TransBook is placed on it and anything else cycles the
 * element. With a book, the player's MainClass.controller entry picks the mode: when it is false,
 * held items are turned into stored energy; when it is true, a held item is copied at the cost of
 * energy and mana, and an empty hand or an item with no energy value takes the book off.
 * func_180663_b drops any stored book before the tile entity is removed.
 */
package com.dorlaro.lordcraft.Blocks.TransAltar;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransparentBlock;
import com.dorlaro.lordcraft.Items.TransBook;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EBasicElements;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Altar extends TransparentBlock implements ITileEntityProvider {
	
	/**
	 * Its ordinal is also the block's metadata, so the number of EBasicElements constants must fit
	 * in what metadata can hold.
	 */
	public static final PropertyEnum<EBasicElements> ELEMENT = PropertyEnum.<EBasicElements>func_177709_a("element", EBasicElements.class);

	public Altar(EBlocks block, Object[] preset) {
		super(block, preset);
		
		// New altars start with no element; the transmutation branches skip metadata 0.
		this.func_180632_j(this.func_176223_P().func_177226_a(ELEMENT, EBasicElements.NONE));
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Reverses func_176201_c by ordinal, so a meta at or past the enum's length throws
		// ArrayIndexOutOfBoundsException.
		return this.func_176223_P().func_177226_a(ELEMENT, EBasicElements.values()[meta]);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		return (state.func_177229_b(ELEMENT)).ordinal();
	}
	
    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { ELEMENT });
    }
    
	/**
	 * Spawns a copy of the book one block above pos, clears the stored book, and resets the
	 * animation fields so the next book starts closed and unrotated.
	 */
	public void knockOffBook(AltarTE te, BlockPos pos) {
		ItemStack stackus = te.bookStack.func_77946_l();
		te.bookStack = ItemStack.field_190927_a;
		EntityItem theItem = new EntityItem(te.func_145831_w(), (double) pos.func_177958_n(), (double) pos.func_177956_o() + 1, (double) pos.func_177952_p(), stackus);
		theItem.func_174867_a(10);
		te.func_145831_w().func_72838_d(theItem);
		
		te.resetBookPos();
		// Re-sends the unchanged state and the tile entity so the removed book is reflected for
		// others.
		te.func_145831_w().func_184138_a(pos, te.func_145831_w().func_180495_p(pos), te.func_145831_w().func_180495_p(pos), 3);
		te.func_145831_w().func_175646_b(pos, te.func_145831_w().func_175625_s(pos));
	}
    
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// With transmutation disabled globally, returns false and does nothing else.
		if (MainClass.transmutationEnabled == false) {
			return false;
		}
		
		ItemStack stack = playerIn.func_184586_b(hand);
		// The cast relies on the tile entity at pos being an AltarTE, which func_149915_a
		// supplies.
		AltarTE te = (AltarTE) worldIn.func_175625_s(pos);
		
		// All state changes happen only when field_72995_K is false; either way the method returns
		// true.
		if (!worldIn.field_72995_K) {
			if (EResearch.hasResearch(playerIn, EResearch.TRANSMUTATION) == true) {
				boolean knockedOffBook = false;
				List<ITextComponent> toSend = new ArrayList<ITextComponent>();
				// When func_70093_af() is true, nothing changes, but the status message below is
				// still sent.
				if (playerIn.func_70093_af() == false) {
					if (te.hasBook()) {
						
						// A false controller entry means absorb mode: items feed energy into the
						// altar and an empty hand cycles the element.
						if (MainClass.controller.get(playerIn.func_110124_au().toString()) == false) {
							if (stack == ItemStack.field_190927_a) {
								// Cycles to the next element and wraps, e.g. with 5 constants,
								// meta 4 becomes 5, which wraps to 0.
								int i = func_176201_c(worldIn.func_180495_p(pos)) + 1;
								if (i >= EBasicElements.values().length) {
									i = 0;
								}
								worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(ELEMENT, EBasicElements.values()[i]));
								worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
								worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
							} else if (EnergyRegistry.hasEnergyValue(stack) == true) {
								// The book must carry an "owner" string; that string keys the
								// owner's ITrans, whose research level for the held item sets the
								// exchange rate.
								if (te.bookStack.func_77942_o() && te.bookStack.func_77978_p().func_74764_b("owner")) {
									ITrans trans = LordStorageAccessor.getTrans(worldIn).get(te.bookStack.func_77978_p().func_74779_i("owner"));
									int num = trans.getResearch(stack);
									if (num == 0) {
										//No research, no transmutation
									} else {
										// Metadata 0 (no element selected) absorbs nothing, even
										// with research.
										if (this.func_176201_c(state) > 0) {
											// The divisor is 10 for levels 1–4, 2 for levels 5–9
											// and 1 for level 10; e.g. a value of 500 at level 3
											// stores 50.
											long energyProduce = EnergyRegistry.getEnergyValue(stack) / (num < 5 ? 10 : (num == 10 ? 1 : 2));
											te.energyStored += energyProduce;
											
											// Removes exactly one item: a lone item clears the
											// slot, and a larger stack is reduced by one.
											if (stack.func_190916_E() == 1) {
												playerIn.field_71071_by.func_70304_b(ModHelper.getSlotFor(playerIn, stack));
											} else {
												playerIn.field_71071_by.func_70298_a(ModHelper.getSlotFor(playerIn, stack), 1);
											}
											playerIn.field_71069_bz.func_75142_b();
										}
									}
								}
							} else {
								int i = func_176201_c(worldIn.func_180495_p(pos)) + 1;
								if (i >= EBasicElements.values().length) {
									i = 0;
								}
								worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(ELEMENT, EBasicElements.values()[i]));
								worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
								worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
							}
						} else {
							// A true controller entry means craft mode: a held item is duplicated,
							// and an empty hand removes the book.
							if (stack == ItemStack.field_190927_a) {
								knockedOffBook = true;
								knockOffBook(te, pos);
							} else if (EnergyRegistry.hasEnergyValue(stack) == true) {
								if (te.bookStack.func_77942_o() && te.bookStack.func_77978_p().func_74764_b("owner")) {
									ITrans trans = LordStorageAccessor.getTrans(worldIn).get(te.bookStack.func_77978_p().func_74779_i("owner"));
									LordDataStorage<IMana> mana = LordStorageAccessor.getMana(worldIn);
									int num = trans.getResearch(stack);
									if (num == 0) {
										//No research, no transmutation
									} else {
										if (this.func_176201_c(state) > 0) {
											// Metadata n maps to EElements.values()[n - 1], so
											// mana is charged from the element selected on the
											// altar, starting from a base of 1000 before the
											// discount.
											int manaCost = ModHelper.manaWithDiscount(playerIn, EElements.values()[this.func_176201_c(state) - 1], 1000);
											if (mana.get(playerIn.func_110124_au().toString()).getMana(EElements.values()[this.func_176201_c(state) - 1]) >= manaCost) {
												// This is the reverse of absorbing: the value is
												// multiplied instead, e.g. 500 at level 3 costs 5000
												// energy, while at level 10 it costs 500.
												long energyCost = EnergyRegistry.getEnergyValue(stack) * (num < 5 ? 10 : (num == 10 ? 1 : 2));
												// If mana or energy falls short, nothing is given
												// and nothing is charged.
												if (te.energyStored >= energyCost) {
													// Adds one to the held stack when it has room; a
													// full stack instead drops a single copy at the
													// block's corner coordinates.
													if ((stack.func_190916_E() + 1) <= stack.func_77976_d()) {
														ItemStack newStack = stack.func_77946_l();
														newStack.func_190920_e(newStack.func_190916_E() + 1);
														playerIn.field_71071_by.func_70299_a(ModHelper.getSlotFor(playerIn, stack), newStack);
													} else {
														ItemStack newStack = stack.func_77946_l();
														newStack.func_190920_e(1);
														worldIn.func_72838_d(new EntityItem(worldIn, (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), newStack));
													}
													
													// Energy and mana are taken only after the item has
													// been given.
													te.energyStored -= energyCost;
													
													mana.get(playerIn.func_110124_au().toString()).setMana(EElements.values()[this.func_176201_c(state) - 1], (mana.get(playerIn.func_110124_au().toString()).getMana(EElements.values()[this.func_176201_c(state) - 1]) - manaCost));
													mana.func_76185_a();
												}
											}
										}
									}
								}
							} else {
								knockedOffBook = true;
								knockOffBook(te, pos);
							}
						}
					} else {
						if (stack != ItemStack.field_190927_a) {
							// Places the whole held stack as the book and clears the player's
							// slot.
							if (stack.func_77973_b() instanceof TransBook) {
								//Has book
								if (!te.hasBook()) {
									//Doesn't have book
									te.bookStack = stack.func_77946_l();
									playerIn.field_71071_by.func_70304_b(ModHelper.getSlotFor(playerIn, stack));
									playerIn.field_71069_bz.func_75142_b();
									
									worldIn.func_184138_a(pos, state, state, 3);
									worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
								}
							} else {
								//Doesn't have book
								
								int i = func_176201_c(worldIn.func_180495_p(pos)) + 1;
								if (i >= EBasicElements.values().length) {
									i = 0;
								}
								worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(ELEMENT, EBasicElements.values()[i]));
								worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
								worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
							}
						} else {
							//Doesn't have book
							
							int i = func_176201_c(worldIn.func_180495_p(pos)) + 1;
							if (i >= EBasicElements.values().length) {
								i = 0;
							}
							worldIn.func_175656_a(pos, this.func_176223_P().func_177226_a(ELEMENT, EBasicElements.values()[i]));
							worldIn.func_184138_a(pos, state, worldIn.func_180495_p(pos), 3);
							worldIn.func_175646_b(pos, worldIn.func_175625_s(pos));
						}
					}
				}
				
				// The reply is built after any change, so it shows energy as it is after this
				// click.
				if (te.hasBook()) {
					// Shown in thousands, e.g. 2500 stored prints 2.5.
					toSend.add(new TextComponentString("Energy Stored: " + (te.energyStored / 1000.0)));
					
					toSend.add(new TextComponentString("Has sufficient mana"));
				} else {
					// Right after knocking off a book, "Requires Book" is left out.
					if (knockedOffBook == false) {
						toSend.add(new TextComponentString("Requires Book"));
					}
				}
				
				ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
			} else {
				//Doesn't have research
			}
		}
		// Returns true even on the client and for players without the research.
		return true;
	}
	
    @Nullable
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Every altar gets a fresh AltarTE whatever the metadata.
        return new AltarTE();
    }
	
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Inset 0.15 on the x and z sides, full block height.
        return new AxisAlignedBB(0.15f, 0.0f, 0.15f, 0.85f, 1.0f, 0.85f);
    }
    
    @Override
    public void func_180663_b(final World world, final BlockPos pos, final IBlockState blockstate) {
        final TileEntity te = world.func_175625_s(pos);
        // Any exception while dropping the book is ignored, so the tile entity is still removed
        // below.
        try {
            ItemStack itemstack = ItemStack.field_190927_a;
            if (te instanceof AltarTE) {
                itemstack = ((AltarTE)te).bookStack;
            }
            if (!itemstack.func_190926_b()) {
                InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
            }
        }
        catch (Exception ex) {}
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
	
}
