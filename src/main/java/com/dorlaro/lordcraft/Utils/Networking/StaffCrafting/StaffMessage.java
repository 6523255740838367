/*
 * Carries a short text command from client to server and, on the server's world thread, builds or
 * takes apart a staff in the StaffCrafterTE behind the player's open StaffCrafterContainer. The
 * text is split on "~" and only its first token is read. "c" turns the stacks at indices 0–2 into
 * a staff at index 3, and "d" breaks the staff at index 3 back into those three parts. Only text
 * is serialized, so x, y and z never cross the network. Exceptions thrown inside the queued task
 * are caught and end it with no reply.
 */
package com.dorlaro.lordcraft.Utils.Networking.StaffCrafting;

import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterContainer;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterTE;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.StaffItem;
import com.dorlaro.lordcraft.Utils.EBasicElements;
import com.dorlaro.lordcraft.Utils.EResearch;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class StaffMessage implements IMessage
{
    /**
     * Command string. Its part before the first "~" picks the action, and it is the only field
     * written by toBytes.
     */
    public String text = "";
    public int x = 0, y = 0, z = 0;

    /**
     * Needed so the receiving side can create an instance before fromBytes fills it.
     */
    public StaffMessage()
    {
    }

    public StaffMessage(String text)
    {
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // Must stay the exact mirror of fromBytes: one UTF-8 string and nothing else.
        ByteBufUtils.writeUTF8String(buf, text);
    }

    public static class NetworkHandler implements IMessageHandler<StaffMessage, IMessage>
    {
        @Override
        public IMessage onMessage(StaffMessage message, MessageContext ctx)
        {
            // onMessage is not on the world thread, so the work is queued on the player's
            // WorldServer through func_152344_a and the handler returns at once.
            IThreadListener mainThread = ((WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_());
            mainThread.func_152344_a(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // Text with no "~" gives a one-element array holding the whole text, so a
                        // bare "c" still matches below.
                        String[] s = message.text.split("~");

                        EntityPlayer player = ctx.getServerHandler().field_147369_b;
                        // The cast assumes the open container is a StaffCrafterContainer. Any
                        // other type throws, and the catch at the end stops the task.
                        StaffCrafterContainer cont = (StaffCrafterContainer) player.field_71070_bA;

                        if (s[0].equals("c"))
                        {
                            StaffCrafterTE te = cont.te;
                            // Crafting only runs when index 3 tests empty through func_190926_b
                            // and indices 0, 1 and 2 all test non-empty.
                            if (te.func_70301_a(3).func_190926_b() && !te.func_70301_a(0).func_190926_b() && !te.func_70301_a(1).func_190926_b() && !te.func_70301_a(2).func_190926_b())
                            {
                                String staffName = "lordcraft:staff_";
                                // Both the element and the "complex" flag are read from this one
                                // name of the index 0 stack.
                                String name = te.func_70301_a(0).func_77977_a();
                                if (name.contains("lightning"))
                                    return;
                                // Ordinal 0 is skipped. The first other element whose
                                // func_176610_l appears in the name is appended, e.g. an element
                                // named X gives lordcraft:staff_X.
                                for (EBasicElements e : EBasicElements.values())
                                {
                                    if (e.ordinal() != 0)
                                    {
                                        if (name.contains(e.func_176610_l()))
                                        {
                                            staffName += e.func_176610_l();
                                            break;
                                        }
                                    }
                                }
                                // No element matched, so there is no staff item to build and
                                // nothing is consumed.
                                if (staffName.equals("lordcraft:staff_"))
                                    return;
                                // meta adds up three choices. Complex adds 9, the index 1 material
                                // adds 0, 3 or 6, and the rod adds 0, 1 or 2, giving 0–17. For
                                // example, complex with INGOT_MAGIC and ROD_3 gives 9 + 6 + 2 =
                                // 17.
                                int meta = 0;
                                if (name.contains("complex"))
                                    meta += 9;
                                if (te.func_70301_a(1).func_77973_b().equals(Items.field_151043_k))
                                {
                                    meta += 3;
                                } else if (te.func_70301_a(1).func_77973_b().equals(EItems.INGOT_MAGIC.getItem()))
                                {
                                    meta += 6;
                                } else if (te.func_70301_a(1).func_77973_b().equals(Items.field_151042_j))
                                {
                                    meta += 0;
                                } else
                                {
                                    return;
                                }
                                // A complex staff needs at least 32 of the index 1 material, the
                                // same amount removed below.
                                if (name.contains("complex") && te.func_70301_a(1).func_190916_E() < 32)
                                    return;
                                if (te.func_70301_a(2).func_77973_b().equals(EItems.ROD_2.getItem()))
                                {
                                    meta += 1;
                                } else if (te.func_70301_a(2).func_77973_b().equals(EItems.ROD_3.getItem()))
                                {
                                    meta += 2;
                                } else if (te.func_70301_a(2).func_77973_b().equals(EItems.ROD_1.getItem()))
                                {
                                    meta += 0;
                                } else
                                {
                                    return;
                                }
                                ItemStack stack = new ItemStack(Item.func_111206_d(staffName), 1, meta);
                                // The research check uses the finished stack, so meta must be
                                // complete before this point. If the check fails, nothing changes.
                                if (EResearch.hasResearch(player, EResearch.getReqResearch(stack)))
                                {
                                    // Inputs are reduced before the staff is placed at index 3. A
                                    // complex staff takes 32 from index 1 and a plain one takes 1.
                                    te.func_70298_a(0, 1);
                                    te.func_70298_a(1, name.contains("complex") ? 32 : 1);
                                    te.func_70298_a(2, 1);
                                    te.func_70299_a(3, stack);

                                    // These two world calls use the tile entity's position and run
                                    // after the inventory edits, so they act on the new contents.
                                    player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
                                    player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
                                }
                            }
                        } else if (s[0].equals("d"))
                        {
                            StaffCrafterTE te = cont.te;
                            // Disassembly needs a StaffItem at index 3 and indices 0–2 all empty,
                            // so the parts never merge into stacks already there.
                            if (!te.func_70301_a(3).func_190926_b() && (te.func_70301_a(3).func_77973_b() instanceof StaffItem) && te.func_70301_a(0).func_190926_b() && te.func_70301_a(1).func_190926_b() && te.func_70301_a(2).func_190926_b())
                            {
                                // The crystal name takes the second "_"-separated piece of
                                // func_77658_a, e.g. a result of a_X_b gives
                                // lordcraft:crystal_basic_X. Its meta is the crystal tier minus
                                // one.
                                ItemStack stack1 = new ItemStack(Item.func_111206_d("lordcraft:crystal_basic_" + te.func_70301_a(3).func_77973_b().func_77658_a().split("_")[1]), 1, StaffItem.getCrystalTier(te.func_70301_a(3)) - 1);
                                // Claw tier 1, 2 or 3 picks field_151042_j, field_151043_k or
                                // INGOT_MAGIC. Any other tier leaves stack2 as
                                // ItemStack.field_190927_a.
                                int num = StaffItem.getClawTier(te.func_70301_a(3));
                                ItemStack stack2 = ItemStack.field_190927_a;
                                if (num == 1)
                                {
                                    // The count is 1 + 31 × func_77960_j of stack1. A value of 0
                                    // gives 1 and a value of 1 gives 32, the same amounts crafting
                                    // removes.
                                    stack2 = new ItemStack(Items.field_151042_j, 1 + stack1.func_77960_j() * 31);
                                } else if (num == 2)
                                {
                                    stack2 = new ItemStack(Items.field_151043_k, 1 + stack1.func_77960_j() * 31);
                                } else if (num == 3)
                                {
                                    stack2 = new ItemStack(EItems.INGOT_MAGIC.getItem(), 1 + stack1.func_77960_j() * 31);
                                }
                                // The rod is rebuilt by name, e.g. rod tier 2 gives
                                // lordcraft:rod_2.
                                ItemStack stack3 = new ItemStack(Item.func_111206_d("lordcraft:rod_" + StaffItem.getRodTier(te.func_70301_a(3))));

                                // Only one staff is removed from index 3, and then indices 0–2 are
                                // overwritten with the parts.
                                te.func_70298_a(3, 1);
                                te.func_70299_a(0, stack1);
                                te.func_70299_a(1, stack2);
                                te.func_70299_a(2, stack3);

                                player.func_130014_f_().func_184138_a(cont.te.func_174877_v(), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), player.func_130014_f_().func_180495_p(cont.te.func_174877_v()), 3);
                                player.func_130014_f_().func_175646_b(cont.te.func_174877_v(), cont.te);
                            }
                        }
                    } catch (Exception e)
                    {
                    }
                }
            });
            return null; // no response in this case
        }
    }
}
