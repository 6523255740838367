/*
 * Holds the book placed on a void altar attachment, turns its owner's research level into an
 * energy multiplier for the altar, and animates a floating book. setBookStack stores the stack and
 * zeroes the animation fields. When field_72995_K is false it also re-notifies the block and marks
 * the tile. The stack is written under "book" by both func_189515_b and writeSynced, and is
 * rebuilt from that key by func_145839_a and synced. func_73660_a only animates while a book is
 * present: it turns the book toward a player found near the block centre and adjusts the page
 * flips.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;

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

public class BookAttachment extends TileEntity
implements ITickable {
    /**
     * Counts animation calls and also serves as the particle angle in radians; resetBookPos puts
     * it back to 0.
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
     * Call counter for particle cadence; it wraps back to 0 each time it reaches 2.
     */
    public int num2 = 0;
    /**
     * One Random shared by every BookAttachment, used only for choosing page-flip targets.
     */
    private static Random rand = new Random();
    /**
     * Starts empty, and is replaced through setBookStack, func_145839_a or synced.
     */
    private ItemStack bookStack = ItemStack.field_190927_a;

    // Energy multiplier derived from the book owner's research level for the given stack
    public int getMultiplier(ItemStack stack) {
        if (this.bookStack.func_77942_o() && this.bookStack.func_77978_p().func_74764_b("owner")) {
            // Looks up the owner name stored in the book's tag in this world's transmutation
            // storage; an unknown owner yields null and a multiplier of 0.
            ITrans trans = (ITrans) LordStorageAccessor.getTrans(this.field_145850_b).get(this.bookStack.func_77978_p().func_74779_i("owner"));
            if (trans != null) {
                int num = trans.getResearch(stack);
                // Research 0 gives 0, and any other value below 5 (negatives included) gives 10.
                // Exactly 10 gives 1, and everything else gives 2. For example, research 3 makes
                // an item valued at 100 count as 1000 energy in VoidAltarTE.
                return num == 0 ? 0 : (num < 5 ? 10 : (num == 10 ? 1 : 2));
            }
            return 0;
        }
        return 0;
    }

    /**
     * Changing the book restarts the animation from a closed, unrotated pose so the new book does
     * not inherit the old one's motion.
     */
    public void setBookStack(ItemStack stack) {
        this.bookStack = stack;
        this.resetBookPos();
        if (!this.field_145850_b.field_72995_K) {
            // Re-sends the unchanged block state with flag 3 and marks the tile, so the new stack
            // is pushed out instead of waiting for another change.
            this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 3);
            this.field_145850_b.func_175646_b(this.field_174879_c, this);
        }
    }

    public ItemStack getBookStack() {
        return this.bookStack;
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(super.func_189517_E_());
    }

    /**
     * The super result is discarded; the book is written into getTileData() and that persistent
     * compound is the packet payload, so any other keys stored there travel too.
     */
    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        this.writeSynced(this.getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }

    /**
     * Only a change of block type replaces this tile entity, so block state changes at the same
     * position keep the stored book.
     */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        this.synced(packet.func_148857_g());
    }

    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        // An empty stack still writes a compound under "book", so the key is always present after
        // a save.
        nbt.func_74782_a("book", this.bookStack.func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    public NBTTagCompound writeSynced(NBTTagCompound nbt) {
        nbt.func_74782_a("book", this.bookStack.func_77955_b(new NBTTagCompound()));
        return nbt;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.bookStack = new ItemStack(nbt.func_74775_l("book"));
    }

    public void synced(NBTTagCompound nbt) {
        this.bookStack = new ItemStack(nbt.func_74775_l("book"));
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

    /**
     * Does nothing while no book is held, so an empty attachment neither animates nor spawns
     * particles.
     */
    public void func_73660_a() {
        if (!this.bookStack.func_190926_b()) {
            int maxNum = 2;
            ++this.num2;
            // With maxNum 2 a particle appears on every second call.
            if (this.num2 == maxNum) {
                this.num2 -= maxNum;
                double radius = 0.5333333333333333;
                // Because tickCount is used directly as radians, the particle jumps around a
                // 0.533-radius circle around the block centre instead of sweeping smoothly; at
                // tickCount 0 it sits at x+0.5, z+1.033.
                double particleX = this.field_174879_c.func_177958_n() + 0.5 + Math.sin(this.tickCount) * radius;
                double particleZ = this.field_174879_c.func_177952_p() + 0.5 + Math.cos(this.tickCount) * radius;
                double particleY = this.field_174879_c.func_177956_o() + 1.24;
                this.field_145850_b.func_175688_a(EnumParticleTypes.REDSTONE, particleX, particleY, particleZ, 0.0, 0.0, 0.0, new int[0]);
            }
            // Previous values are captured before this call changes anything, so both the old and
            // new pose of the current call are available.
            this.bookSpreadPrev = this.bookSpread;
            this.bookRotationPrev = this.bookRotation;
            EntityPlayer entityplayer = this.field_145850_b.func_184137_a(this.field_174879_c.func_177958_n() + 0.5f, this.field_174879_c.func_177956_o() + 0.5f, this.field_174879_c.func_177952_p() + 0.5f, 1.5, false);
            if (entityplayer != null) {
                double dx = entityplayer.field_70165_t - (this.field_174879_c.func_177958_n() + 0.5f);
                double dz = entityplayer.field_70161_v - (this.field_174879_c.func_177952_p() + 0.5f);
                // Sets the target angle from the horizontal offset to the player, using dz and dx.
                this.tRot = (float)MathHelper.func_181159_b(dz, dx);
                // Opens by 0.1 per call and is clamped to 0..1 further down, so the book is fully
                // open after 10 calls near a player.
                this.bookSpread += 0.1f;
                // Picks a new flip target while the book is less than half open, or with a 1-in-40
                // chance. The loop repeats because the difference of two nextInt(4) values,
                // ranging from -3 to 3, can be 0.
                if (this.bookSpread < 0.5f || rand.nextInt(40) == 0) {
                    float previousFlip = this.flipT;
                    do {
                        this.flipT += (float)(rand.nextInt(4) - rand.nextInt(4));
                    } while (previousFlip == this.flipT);
                }
            } else {
                // With no player nearby the target angle drifts slowly and the book closes by 0.1
                // per call.
                this.tRot += 0.02f;
                this.bookSpread -= 0.1f;
            }
            // Wraps both angles into [-π, π) so the difference below stays small.
            while (this.bookRotation >= (float)Math.PI) {
                this.bookRotation -= (float)Math.PI * 2;
            }
            while (this.bookRotation < -(float)Math.PI) {
                this.bookRotation += (float)Math.PI * 2;
            }
            while (this.tRot >= (float)Math.PI) {
                this.tRot -= (float)Math.PI * 2;
            }
            while (this.tRot < -(float)Math.PI) {
                this.tRot += (float)Math.PI * 2;
            }
            // Takes the shortest signed difference and moves 40% of it. For example, with tRot 3.0
            // and bookRotation -3.0 the raw difference of 6.0 wraps to -0.283, so the book turns
            // by -0.113 across -π instead of the long way round.
            float rotDiff = this.tRot - this.bookRotation;
            while (rotDiff >= (float)Math.PI) {
                rotDiff -= (float)Math.PI * 2;
            }
            while (rotDiff < -(float)Math.PI) {
                rotDiff += (float)Math.PI * 2;
            }
            this.bookRotation += rotDiff * 0.4f;
            this.bookSpread = MathHelper.func_76131_a(this.bookSpread, 0.0f, 1.0f);
            ++this.tickCount;
            this.pageFlipPrev = this.pageFlip;
            // The page eases toward flipT at 40% of the gap, with speed capped at ±0.2, and flipA
            // follows that speed with 90% smoothing.
            float flipDelta = (this.flipT - this.pageFlip) * 0.4f;
            float maxFlipA = 0.2f;
            flipDelta = MathHelper.func_76131_a(flipDelta, -maxFlipA, maxFlipA);
            this.flipA += (flipDelta - this.flipA) * 0.9f;
            this.pageFlip += this.flipA;
        }
    }
}
