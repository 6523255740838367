/*
 * Crafting-grid view that holds no items itself: reads and writes go to the parent inventory's
 * slots 0 to width*height-1. Writes, removals and change notices also call the owning container's
 * `func_75130_a`, so the recipe is re-evaluated after every grid change.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class ArcaneCraftingInventory extends InventoryCrafting {
    /**
     * Grid size (9 for 3x3); reads are checked against it.
     */
    private final int length;
    private final Container eventHandler2;
    private final IInventory parent;
    
    public ArcaneCraftingInventory(Container eventHandler, IInventory parent, int width, int height){
        super(eventHandler, width, height);
        int size = width * height;
        this.parent = parent;
        this.length = size;
        this.eventHandler2 = eventHandler;
    }
    @Override
    public int func_70302_i_(){
        return length;
    }
    @Override
    public ItemStack func_70301_a(int index){
        return index >= this.func_70302_i_() ? null : parent.func_70301_a(index);
    }
    @Override
    public String func_70005_c_(){
        return "lordcraft:crafting_inventory";
    }
    public boolean func_145818_k_(){
        return false;
    }
    /**
     * If count is at least the stack size, the slot is emptied and the whole stack returned;
     * otherwise count items are split off. For example, 10 items with count 4 returns 4 and leaves
     * 6.
     */
    public ItemStack func_70298_a(int index, int count){
        if(this.func_70301_a(index) != ItemStack.field_190927_a){
	        if(this.func_70301_a(index).func_190916_E() <= count){
	            ItemStack itemstack = this.func_70301_a(index);
	            this.func_70299_a(index, ItemStack.field_190927_a);
    	        this.eventHandler2.func_75130_a(this);
                return itemstack;
            }else{
	            ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
    	        if(this.func_70301_a(index).func_190916_E() == 0)
                    this.func_70299_a(index, ItemStack.field_190927_a);
	            this.eventHandler2.func_75130_a(this);
                return itemstack;
            }
        }else
            return ItemStack.field_190927_a;
    }
    
    @Override
    public void func_70299_a(int index, ItemStack stack){
    	// Grid index i is passed through unchanged, so grid slot i is the parent's slot i.
    	parent.func_70299_a(index, stack);
        this.eventHandler2.func_75130_a(this);
    }
    /**
     * Left empty, so clearing the grid never wipes the items the tile entity holds.
     */
    public void func_174888_l(){
    }
    @Override
    public void func_70296_d(){
    	parent.func_70296_d();
        eventHandler2.func_75130_a(this);
    }
}
