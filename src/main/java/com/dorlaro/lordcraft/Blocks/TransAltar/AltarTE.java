/*
 * Holds the altar's stored energy and book, saves and syncs both through NBT, and runs a book
 * animation every tick. func_189515_b always writes the energy but writes the book only on the
 * server; writeSynced writes both for the update packet, and func_145839_a and synced read them
 * back the same way. While a book is present, each tick spawns particles every second tick and
 * eases the book's rotation, spread and page flip. The book turns toward a player found within 3.0
 * of the block center, and the previous-value fields are kept alongside.
 */
package com.dorlaro.lordcraft.Blocks.TransAltar;

import com.dorlaro.lordcraft.Items.TransBook;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class AltarTE extends TileEntity implements ITickable {
	
    /**
     * The animation fields below are all zeroed together by resetBookPos.
     */
    public int tickCount;
    public float pageFlip;
    public float pageFlipPrev;
    public float flipT;
    public float flipA;
    public float bookSpread;
    public float bookSpreadPrev;
    public float bookRotation;
    public float bookRotationPrev;
    public float tRot;
    
    public int num = 0;
    /**
     * Counts ticks toward the next particle; it goes back to 0 on reaching 2.
     */
    public int num2 = 0;
    
    /**
     * One generator shared by every altar.
     */
    private static Random rand = new Random();
	
    /**
     * Energy added by absorbing and spent by crafting; the chat display divides it by 1000.
     */
    public long energyStored = 0;
    public ItemStack bookStack = ItemStack.field_190927_a;
    
    public AltarTE() {}
    
    public boolean hasBook() {
    	// An empty stack or a non-TransBook item both count as no book.
    	return !bookStack.func_190926_b() && (bookStack.func_77973_b() instanceof TransBook);
    }
    
    public void resetBookPos() {
    	this.tickCount = 0;
    	this.pageFlip = 0.0f;
    	this.pageFlipPrev = 0.0f;
    	this.flipT = 0.0f;
    	this.flipA = 0.0f;
    	this.bookSpread = 0.0f;
    	this.bookSpreadPrev = 0.0f;
    	this.bookRotation = 0.0f;
    	this.bookRotationPrev = 0.0f;
    	this.tRot = 0.0f;
    }
    
	@Override
    public NBTTagCompound func_189517_E_() {
        // The update tag carries the full saved data, so the book appears in it only when written
        // on the server.
        return func_189515_b(super.func_189517_E_());
    }
    
    @Override
	public SPacketUpdateTileEntity func_189518_D_() {
		super.func_189518_D_();
		// The packet payload comes from writeSynced, so it always includes the book when there is
		// one.
		return new SPacketUpdateTileEntity(this.field_174879_c, func_145832_p(), writeSynced(new NBTTagCompound()));
	}
    
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Keeps this tile entity when only ELEMENT changes, so cycling the element keeps the
        // energy and the book.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
    
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        NBTTagCompound tag = packet.func_148857_g();
        synced(tag);
    }
    
    @Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		
		compound.func_74772_a("energy", this.energyStored);
		
		// The book is saved only on the server side.
		if (!this.field_145850_b.field_72995_K) {
			NBTTagCompound stackTag = new NBTTagCompound();
			if (this.hasBook()) {
				this.bookStack.func_77955_b(stackTag);
				compound.func_74782_a("bookTag", stackTag);
			}
		}
		
		return compound;
	}
    
    public NBTTagCompound writeSynced(NBTTagCompound compound) {
		NBTTagCompound stackTag = new NBTTagCompound();
		compound.func_74772_a("energy", this.energyStored);
		if (this.hasBook()) {
			this.bookStack.func_77955_b(stackTag);
			compound.func_74782_a("bookTag", stackTag);
		}
		return compound;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		
		this.bookStack = ItemStack.field_190927_a;
		this.bookStack = new ItemStack(compound.func_74775_l("bookTag"));
		this.energyStored = compound.func_74763_f("energy");
		
		// Removes "bookTag" from the caller's compound after reading it.
		compound.func_82580_o("bookTag");
		
	}
	
	public void synced(NBTTagCompound compound) {
		this.bookStack = ItemStack.field_190927_a;
		this.bookStack = new ItemStack(compound.func_74775_l("bookTag"));
		this.energyStored = compound.func_74763_f("energy");
		
		// As in func_145839_a, the packet's tag loses "bookTag" once it has been read.
		compound.func_82580_o("bookTag");
	}

	@Override
	public void func_73660_a() {
		if (this.hasBook()) {
			int maxNum = 2;
			num2++;
			if (num2 == maxNum) {
				num2 -= maxNum;
				double offsetRadius = .8 * (2.0D / 3.0D);
				// Uses tickCount as an angle in radians on a circle of radius about 0.533 around
				// the block center, about 1.24 above its base.
				double particleX = this.field_174879_c.func_177958_n() + 0.5D + Math.sin(this.tickCount) * offsetRadius;
				double particleZ = this.field_174879_c.func_177952_p() + 0.5D + Math.cos(this.tickCount) * offsetRadius;
				double particleY = this.field_174879_c.func_177956_o() + 1.24D;
				
				field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
			}
			
			this.bookSpreadPrev = this.bookSpread;
			this.bookRotationPrev = this.bookRotation;
			EntityPlayer entityplayer = this.field_145850_b.func_184137_a((double) ((float) this.field_174879_c.func_177958_n() + 0.5F), (double) ((float) this.field_174879_c.func_177956_o() + 0.5F), (double) ((float) this.field_174879_c.func_177952_p() + 0.5F), 3.0D, false);
			
			if (entityplayer != null) {
				double d0 = entityplayer.field_70165_t - (double) ((float) this.field_174879_c.func_177958_n() + 0.5F);
				double d1 = entityplayer.field_70161_v - (double) ((float) this.field_174879_c.func_177952_p() + 0.5F);
				this.tRot = (float) MathHelper.func_181159_b(d1, d0);
				this.bookSpread += 0.1F;
				
				// While the book is less than half open, every tick picks a new flip target; after
				// that there is a 1 in 40 chance per tick. The loop retries until the target
				// actually moves.
				if (this.bookSpread < 0.5F || rand.nextInt(40) == 0) {
					float f1 = this.flipT;
					
					do {
						this.flipT += (float) (rand.nextInt(4) - rand.nextInt(4));
					} while (f1 == this.flipT);
				}
			} else {
				this.tRot += 0.02F;
				this.bookSpread -= 0.1F;
			}
			
			// These loops keep both angles in the range −π inclusive to π exclusive.
			while (this.bookRotation >= (float) Math.PI) {
				this.bookRotation -= ((float) Math.PI * 2F);
			}
			
			while (this.bookRotation < -(float) Math.PI) {
				this.bookRotation += ((float) Math.PI * 2F);
			}
			
			while (this.tRot >= (float) Math.PI) {
				this.tRot -= ((float) Math.PI * 2F);
			}
			
			while (this.tRot < -(float) Math.PI) {
				this.tRot += ((float) Math.PI * 2F);
			}
			
			float f2;
			
			// Takes the shortest signed turn, e.g. tRot 3 and bookRotation −3 give 6, which wraps
			// to about −0.283, so the book turns about −0.113 this tick.
			for (f2 = this.tRot - this.bookRotation; f2 >= (float) Math.PI; f2 -= ((float) Math.PI * 2F)) {
				;
			}
			
			while (f2 < -(float) Math.PI) {
				f2 += ((float) Math.PI * 2F);
			}
			
			this.bookRotation += f2 * 0.4F;
			this.bookSpread = MathHelper.func_76131_a(this.bookSpread, 0.0F, 1.0F);
			++this.tickCount;
			this.pageFlipPrev = this.pageFlip;
			// Page speed moves toward 40% of the remaining flip, capped at ±0.2 per tick, and
			// flipA takes 90% of the change each tick.
			float f = (this.flipT - this.pageFlip) * 0.4F;
			float f3 = 0.2F;
			f = MathHelper.func_76131_a(f, -f3, f3);
			this.flipA += (f - this.flipA) * 0.9F;
			this.pageFlip += this.flipA;
		}
	}

}
