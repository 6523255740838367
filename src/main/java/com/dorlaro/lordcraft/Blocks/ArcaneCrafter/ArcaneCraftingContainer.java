/*
 * Container for the crafting table: a 3x3 grid backed directly by the tile entity's slots 0-8, a
 * result slot, a 27-slot storage area for advanced and void tables, and the player inventory. Each
 * change to the grid reaches `func_75130_a`, which finds the matching recipe. It fills the result
 * only when the recipe has no research requirement or the player has that research. Shift-clicks
 * move stacks between these sections by slot index, so the order in which slots are added is part
 * of the contract.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import com.dorlaro.lordcraft.Blocks.LordStandardContainer;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Recipes.IlordRequirement;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

public class ArcaneCraftingContainer extends LordStandardContainer {
    public CrafterTE te = null;
    public ArcaneCraftingInventory crafter;
    private InventoryCraftResult craftResult;
    /**
     * Tile-entity index where storage starts. Container indices run one higher than tile-entity
     * indices because the result slot is added first.
     */
    private int mainAreaStartIndex;
    private EntityPlayer player;
    /**
     * The last matched recipe. The GUI reads it to show the research line, even when the result
     * slot is empty.
     */
    protected IRecipe currentRecipe;
    
    public ArcaneCraftingContainer(EntityPlayer player, CrafterTE te){
        mainAreaStartIndex = 9;
        IInventory playerInv = player.field_71071_by;
        this.te = te;
        this.player = player;
        this.craftResult = new InventoryCraftResult();
        // The grid writes straight through to `te`, so items placed in the grid stay in the tile
        // entity after the screen closes.
        crafter = te.func_70005_c_().contains("void") ? new VoidCraftingInventory(this, te, 3, 3) : new ArcaneCraftingInventory(this, te, 3, 3);

        // Must be added first so it becomes container slot 0; `func_82846_b` depends on that.
        this.func_75146_a(new SlotCrafting(player, crafter, craftResult, 0, 131, 31));

        
        // Container slots 1-9 map to grid indices 0-8, in three rows spaced 18 pixels apart.
        func_75146_a(new Slot(crafter, 0, 30, 13));
        func_75146_a(new Slot(crafter, 1, 48, 13));
        func_75146_a(new Slot(crafter, 2, 66, 13));
        func_75146_a(new Slot(crafter, 3, 30, 31));
        func_75146_a(new Slot(crafter, 4, 48, 31));
        func_75146_a(new Slot(crafter, 5, 66, 31));
        func_75146_a(new Slot(crafter, 6, 30, 49));
        func_75146_a(new Slot(crafter, 7, 48, 49));
        func_75146_a(new Slot(crafter, 8, 66, 49));
        int adjustY = 0;
        // "advanced" matches here because `CrafterTE` names an "_advb" block
        // "arcaneTableTE_advanced".
        if(te.func_70005_c_().contains("advanced") || te.func_70005_c_().contains("void")){
        	adjustY = 57;
            for (int y = 0; y < 3; y++)
                for (int x = 0; x < 9; x++)
                    func_75146_a(new Slot(te, x + y * 9 + mainAreaStartIndex, 8 + x * 18, 91 + y * 18));
        }
        addStandardPlayerInventory(player, 8, 98 + adjustY);
        // Computes the result once on opening, so a grid already filled in the tile entity shows
        // its output straight away.
        func_75130_a(crafter);
    }
    @Override
    @Nonnull
    public ItemStack func_82846_b(EntityPlayer playerIn, int index){
        if (this.field_75151_b.size() < 0) {
        	return ItemStack.field_190927_a;            
        }
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = (Slot)this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()){
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            int end = this.field_75151_b.size();
            if (index < 1){
                if (!func_75135_a(itemstack1, te.inventory.length + 1, end, true) && !func_75135_a(itemstack1, mainAreaStartIndex + 1, te.inventory.length + 1, false))
                    return ItemStack.field_190927_a;            
            } else if (index < mainAreaStartIndex + 1) {
                if (!func_75135_a(itemstack1, mainAreaStartIndex + 1, te.inventory.length + 1, false) && !func_75135_a(itemstack1, te.inventory.length + 1, end, true))
                	return ItemStack.field_190927_a;           
            } else if (index < te.inventory.length + 1) {
                if (!func_75135_a(itemstack1, te.inventory.length + 1, end, true))
                	return ItemStack.field_190927_a;        
            } else if (!func_75135_a(itemstack1, 1, te.inventory.length + 1, false))
                return ItemStack.field_190927_a;           
            // An emptied source slot is set to the empty stack; otherwise it is only marked as
            // changed.
            if (itemstack1.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else 
                slot.func_75218_e();
            slot.func_190901_a(playerIn, itemstack1);
        }
        return itemstack;
    }
    @Override
    public void func_75130_a(IInventory inventoryIn) {
        // Keeps the cached recipe while it still matches the grid and searches `CraftingManager`
        // only when it does not.
        if (currentRecipe == null || !currentRecipe.func_77569_a(this.crafter, this.te.func_145831_w()))
            currentRecipe = CraftingManager.func_192413_b(this.crafter, this.te.func_145831_w());
        if (currentRecipe == null)
            this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
        else if(currentRecipe instanceof IlordRequirement){
        	if(EResearch.hasResearch(player, ((IlordRequirement)currentRecipe).getRequirement())){
        		// The result slot receives a copy of the recipe output.
        		ItemStack craftingResult = this.currentRecipe.func_77572_b(this.crafter).func_77946_l();
        		this.craftResult.func_70299_a(0, craftingResult);
        	}else{
        		this.craftResult.func_70299_a(0, ItemStack.field_190927_a);
        	}
        }else{
        	ItemStack craftingResult = currentRecipe.func_77572_b(crafter).func_77946_l();
            this.craftResult.func_70299_a(0, craftingResult);
        }
    }
    
    @Override
	public boolean func_94530_a(ItemStack stack, Slot slot){
    	// Returns false for the result slot and defers to the base rule for every other slot.
    	return slot.field_75224_c != craftResult && super.func_94530_a(stack, slot);
    }
}
