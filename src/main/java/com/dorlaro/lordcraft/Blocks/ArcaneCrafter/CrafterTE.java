/*
 * Tile entity holding the table's items: 9 slots for the basic table and 36 for advanced and void
 * tables, with slots 0-8 used as the crafting grid and 9-35 as storage. The full inventory and the
 * advanced flag are saved to and loaded from NBT, and the update tag uses that same full save. The
 * update packet carries only the advanced flag. The display name is read from the block currently
 * at its position.
 */
package com.dorlaro.lordcraft.Blocks.ArcaneCrafter;

import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class CrafterTE extends TileEntity implements IInventory{
	/**
	 * Stays null after the no-argument constructor until `func_145839_a` builds it from NBT.
	 */
	public ItemStack[] inventory = null;
	public boolean advanced = false;	
    public CrafterTE(){
        
    }
    /**
     * Only this path and loading from NBT set `advanced`; it picks 36 slots over 9.
     */
    public CrafterTE(boolean advanced){
        if(advanced){
            inventory = ModHelper.newInventory(36);
            this.advanced = advanced;
        }
        else
           inventory = ModHelper.newInventory(9);
    }
    @Override
    public NBTTagCompound func_189517_E_(){
        // The update tag is the full save, including items.
        return func_189515_b(super.func_189517_E_());
    }
    @Override
    public SPacketUpdateTileEntity func_189518_D_(){
    	// Only the advanced flag is written into the packet data, so item contents are not sent
    	// through this packet.
    	super.func_189518_D_();
    	writeSynced(getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), func_145832_p(), getTileData());
    }
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState){
        // Keeps this tile entity when only the state changes and the block stays the same.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity packet){
        // Reads only the advanced flag; the inventory array is not resized here.
        synced(packet.func_148857_g());
    }
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("advanced", advanced);
        NBTTagList list = new NBTTagList();
        // Slots holding the empty stack are skipped, and each kept stack stores its index as a
        // byte under "Slot", which covers indices 0-35.
        for(int i = 0; i < this.inventory.length; i++){
            try{
                if(this.func_70301_a(i) != ItemStack.field_190927_a){
                    NBTTagCompound stackTag = new NBTTagCompound();
                    stackTag.func_74774_a("Slot", (byte)i);
                    this.func_70301_a(i).func_77955_b(stackTag);
                    list.func_74742_a(stackTag);
                }
            }catch(Exception e){}
        }
        compound.func_74782_a("Item", list);
        return compound;
    }
    public NBTTagCompound writeSynced(NBTTagCompound compound){
    	compound.func_74757_a("advanced", advanced);
    	return compound;
    }
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Replaces the inventory with a new one sized by the saved flag before the saved stacks
        // are restored.
        advanced = compound.func_74767_n("advanced");
        if(advanced){
            inventory = ModHelper.newInventory(36);
            this.advanced = advanced;
        }else
           inventory = ModHelper.newInventory(9);
        // Type 10 selects compound entries in the "Item" list.
        NBTTagList list = compound.func_150295_c("Item", 10);
        for(int i = 0; i < list.func_74745_c(); i++){
            try{
                NBTTagCompound stackTag = list.func_150305_b(i);
                // `& 0xFF` reads the byte as unsigned; `func_70299_a` ignores indices outside the
                // inventory.
                int slot = stackTag.func_74771_c("Slot") & 0xFF;
                this.func_70299_a(slot, new ItemStack(stackTag));
            }catch(Exception e){}
        }
        this.func_70296_d();
    }
    public void synced(NBTTagCompound compound){
        advanced = compound.func_74767_n("advanced");
        this.func_70296_d();
    }
    @Override
    public int func_70302_i_(){
        return this.inventory.length;
    }
	@Override
	public boolean func_191420_l(){
		return false;
	}
	@Override
	public ItemStack func_70301_a(int index){
		// Indices out of range return the empty stack instead of throwing.
		return (index >= 0 && index < this.func_70302_i_()) ? inventory[index] : ItemStack.field_190927_a;
	}
	@Override
    public ItemStack func_70298_a(int index, int count){
        if(this.func_70301_a(index) != ItemStack.field_190927_a){
	        if(this.func_70301_a(index).func_190916_E() <= count){
	            ItemStack itemstack = this.func_70301_a(index);
	            this.func_70299_a(index, ItemStack.field_190927_a);
    	        this.func_70296_d();
                return itemstack;
            }else{
	        	ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
            	if(this.func_70301_a(index).func_190916_E() <= 0)
            		this.func_70299_a(index, ItemStack.field_190927_a);
            	else
            		this.func_70299_a(index, this.func_70301_a(index));
    	        this.func_70296_d();
                return itemstack;
            }
        }else
            return ItemStack.field_190927_a;
    }
	
	@Override
	public ItemStack func_70304_b(int index){
		ItemStack stack = this.func_70301_a(index);
		
		if(stack != ItemStack.field_190927_a)
			stack = stack.func_77946_l();
		this.func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}
	@Override
	public void func_70299_a(int index, ItemStack stack){
		if(index >= 0 && index < this.func_70302_i_()){
			if(stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_())
				stack.func_190920_e(this.func_70297_j_());
			if(stack != ItemStack.field_190927_a && stack.func_190916_E() == 0)
				stack = ItemStack.field_190927_a;
			this.inventory[index] = stack;
			this.func_70296_d();
		}
	}
	@Override
	public int func_70297_j_(){
		return 64;
	}
	@Override
	public boolean func_70300_a(EntityPlayer player){
		// Usable only while this object is still the tile entity at its position and
		// `func_174818_b` to the block centre (offset 0.5 on each axis) is at most 64.0.
		return this.func_145831_w().func_175625_s(this.func_174877_v()) != this ? false : player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}
	@Override
	public void func_174889_b(EntityPlayer player){
		
	}
	@Override
	public void func_174886_c(EntityPlayer player){
		
	}
	@Override
	public boolean func_94041_b(int index, ItemStack stack){
		return true;
	}
	@Override
	public int func_174887_a_(int id){
		return 0;
	}
	@Override
	public void func_174885_b(int id, int value){
		
	}
	@Override
	public int func_174890_g(){
		return 0;
	}
	@Override
	public void func_174888_l(){
		// Empties every slot, including the grid slots read by the crafting inventory.
		for(int i = 0; i < this.func_70302_i_(); i++)
			this.func_70299_a(i, ItemStack.field_190927_a);
	}
	@Override
	public boolean func_145818_k_(){
		return false;
	}
	@Override
	public ITextComponent func_145748_c_(){
		// `func_145818_k_` returns false, so this always builds a translation component from
		// `func_70005_c_`.
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	}
	@Override
	public String func_70005_c_(){
        // The name comes from the block now at this position. "_advb" is checked before "void",
        // matching the GUI id order in `ArcaneCrafter`. The container's "advanced" and "void"
        // checks read this name.
        if(this.func_145831_w().func_180495_p(this.func_174877_v()).func_177230_c().func_149739_a().contains("_advb"))
            return "arcaneTableTE_advanced";
        else if(this.func_145831_w().func_180495_p(this.func_174877_v()).func_177230_c().func_149739_a().contains("void"))
            return "voidTableTE";
        else
            return "arcaneTableTE";
	}
}
