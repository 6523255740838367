/*
 * Implements the research block, which holds at most one TransBook and is paired with a
 * TransResearchTE that stores the book, six input stacks and a page of display stacks. The BOOK
 * state property mirrors whether a book is inserted, and it is the only thing kept in metadata. On
 * the server, a right-click does one of three things: it inserts a held TransBook, it removes the
 * book for players flagged in MainClass.controller, or it syncs the player's research and opens
 * GUI 5 when a book is present. Breaking the block drops the input stacks and the book before the
 * tile entity is removed.
 */
package com.dorlaro.lordcraft.Blocks.TransResearch;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Blocks.TransparentBlock;
import com.dorlaro.lordcraft.Items.TransBook;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * This block is used as the transmutation research block.
 */
public class TransResearch extends TransparentBlock implements ITileEntityProvider {

    /**
     * Block state flag that is true while a book sits in the block; the tile entity's bookStack
     * holds the actual book, and the insert and knock-off paths set this flag to match it.
     */
    public static PropertyBool BOOK = PropertyBool.func_177716_a("book");

    public TransResearch(EBlocks block, Object[] preset) {
        super(block, preset);
        // New blocks start without a book, so metadata 0 is the default state.
        func_180632_j(func_176223_P().func_177226_a(BOOK, false));
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TransResearchTE();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata 1 maps to a book being present and any other value to none; together with the
        // inverse mapping below, this lets the flag survive saving.
        return this.func_176223_P().func_177226_a(BOOK, meta == 1);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return (boolean) state.func_177229_b(BOOK) ? 1 : 0;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, BOOK);
    }

    public IBlockState getStateForEntityRender(IBlockState state) {
        // Ignores the given state and always returns the no-book variant, so callers rendering the
        // block as an entity get it without the book.
        return this.func_176223_P().func_177226_a(BOOK, false);
    }

    /**
     * Used to drop the book from this block, if there is a book in there.
     */
    public void knockOffBook(TransResearchTE te, BlockPos pos) {
        // The stack is copied before bookStack is cleared, so the spawned entity keeps the book
        // while the tile entity reads as empty from here on.
        ItemStack stackus = te.bookStack.func_77946_l();
        te.bookStack = ItemStack.field_190927_a;
        // Spawns at the block's corner coordinates one block higher, so the book lands on top of
        // the block rather than inside it.
        EntityItem theItem = new EntityItem(te.func_145831_w(), pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), stackus);
        // A 10-tick pickup delay keeps the book from being collected again in the same instant.
        theItem.func_174867_a(10);
        // Clearing BOOK keeps the visible state in line with the now-empty bookStack; the notify
        // and update calls that follow push the change to clients.
        te.func_145831_w().func_175656_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()).func_177226_a(BOOK, false));
        te.func_145831_w().func_72838_d(theItem);
        te.func_145831_w().func_184138_a(pos, te.func_145831_w().func_180495_p(pos), te.func_145831_w().func_180495_p(pos), 3);
        te.func_145831_w().func_175646_b(pos, te.func_145831_w().func_175625_s(pos));
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        // The tile entity created by createNewTileEntity is a TransResearchTE, so the lookup at
        // pos is cast to that type.
        TransResearchTE te = (TransResearchTE) worldIn.func_175625_s(pos);
        // All work happens on the server; the client only reaches the final return.
        if (!worldIn.field_72995_K) {
            boolean knockedOffBook = false;
            List<ITextComponent> toSend = new ArrayList<>();
            // A player whose UUID string maps to true in MainClass.controller removes the book
            // instead of using the block.
            if (MainClass.controller.get(playerIn.func_110124_au().toString())) {
                if (te.hasBook()) {
                    knockedOffBook = true;
                    knockOffBook(te, pos);
                }
            } else {
                if (stack == ItemStack.field_190927_a) {
                    if (te.hasBook()) {
                        // Research data is pushed to this player before the GUI opens. Resetting
                        // pageNo and setting screenChange makes the next server tick rebuild the
                        // display slots from page 0.
                        LordStorageAccessor.getTrans(worldIn).updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
                        te.pageNo = 0;
                        te.screenChange = true;
                        playerIn.openGui(LordCraft.instance, 5, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                    }
                } else {
                    if (stack.func_77973_b() instanceof TransBook) {
                        if (!te.hasBook()) {
                            // A copy goes into the block and the player's slot holding the stack
                            // is emptied, so the whole held stack is taken, not just one book.
                            te.bookStack = stack.func_77946_l();
                            playerIn.field_71071_by.func_70299_a(ModHelper.getSlotFor(playerIn, stack), ItemStack.field_190927_a);
                            // Sends the changed player inventory to the client straight away.
                            playerIn.field_71069_bz.func_75142_b();
                            // Sets BOOK and pushes block and tile entity updates so clients render
                            // the inserted book.
                            te.func_145831_w().func_175656_a(te.func_174877_v(), te.func_145831_w().func_180495_p(te.func_174877_v()).func_177226_a(BOOK, true));
                            te.func_145831_w().func_184138_a(pos, state, te.func_145831_w().func_180495_p(pos), 3);
                            te.func_145831_w().func_175646_b(pos, te.func_145831_w().func_175625_s(pos));
                        } else {
                            LordStorageAccessor.getTrans(worldIn).updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
                            te.pageNo = 0;
                            te.screenChange = true;
                            playerIn.openGui(LordCraft.instance, 5, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                        }
                    } else {
                        if (te.hasBook()) {
                            LordStorageAccessor.getTrans(worldIn).updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
                            te.pageNo = 0;
                            te.screenChange = true;
                            playerIn.openGui(LordCraft.instance, 5, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                        }
                    }
                }
            }
            // After a successful insert, hasBook is true, so the hint only appears when there is
            // still no book and nothing was knocked off.
            if (!te.hasBook() && !knockedOffBook)
                toSend.add(new TextComponentString("Requires Book"));
            // When nothing was queued, the call receives a zero-length array.
            ChatUtil.sendNoSpam(playerIn, toSend.toArray(new ITextComponent[toSend.size()]));
        }
        // Returns true on both sides, whichever branch ran.
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        // Only the six input slots are dropped; the display slots from index 6 up are not spilled.
        TileEntity te = world.func_175625_s(pos);

        try {
            for (int i = 0; i < 6; ++i) {
                ItemStack itemstack = ((IInventory) te).func_70301_a(i);

                if (!itemstack.func_190926_b()) {
                    InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
                }
            }

            //Drop the book as well
            ItemStack stack = ((TransResearchTE) te).bookStack;
            if (!stack.func_190926_b()) {
                InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), stack);
            }
        } catch (Exception e) {
        }

        // The tile entity is removed last, after its contents have been read.
        world.func_175713_t(pos);
        Item.func_150898_a(this);
    }
}
