/*
 * Runs the void altar. On each tick call it finds attachment blocks on adjacent faces that point
 * back at it. When a template, crystal, book and IO attachment are all present with tile entities,
 * and a book and template are loaded, it turns items from IO slot 0 into stored energy. It then
 * spends that energy to place copies of the template into slot 1. Energy gained and spent are both
 * scaled by the book's getMultiplier, and progress advances by crystal power / 40 per call.
 * energy, procTime, maxProcTime and energyCost are saved and synced together.
 */
package com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities;

import com.dorlaro.lordcraft.Blocks.VoidAltar.Blocks.AttachmentBlock;
import com.dorlaro.lordcraft.Utils.EnergySystem.EnergyRegistry;
import com.dorlaro.lordcraft.Utils.ModHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VoidAltarTE extends TileEntity
implements ITickable {
    /**
     * Indexed 0 template, 1 crystal, 2 book, 3 IO; rebuilt from scratch each call, with null
     * marking a missing attachment.
     */
    public EnumFacing[] dirs = new EnumFacing[]{null, null, null, null};
    /**
     * Gains item value × multiplier per consumed item, and loses energyCost per finished copy.
     */
    public long energy = 0;
    /**
     * Cost of one template copy; any change to it restarts progress.
     */
    private long energyCost = 0;
    public long procTime = 0;
    public long maxProcTime = 0;

    public void func_73660_a() {
        // While func_175640_z is true for this position, the scan is skipped and cost and progress
        // are cleared at the end.
        if (!this.field_145850_b.func_175640_z(this.field_174879_c)) {
            // Slots: 0 template, 1 crystal, 2 book, 3 io
            EnumFacing[] newDirs = new EnumFacing[]{null, null, null, null};
            for (EnumFacing dir : EnumFacing.values()) {
                BlockPos p = this.field_174879_c.func_177972_a(dir);
                // All six faces are checked, and only AttachmentBlocks whose DIRECTION equals
                // dir.func_176734_d() count.
                if (!(this.field_145850_b.func_180495_p(p).func_177230_c() instanceof AttachmentBlock) || !((EnumFacing)this.field_145850_b.func_180495_p(p).func_177229_b(AttachmentBlock.DIRECTION)).equals(dir.func_176734_d())) continue;
                // Attachment kinds are matched by substring of the block's name, in the order
                // template, crystal, book, iob. A name containing two of these goes to the first
                // match, and a later face of the same kind overwrites an earlier one.
                String s = this.field_145850_b.func_180495_p(p).func_177230_c().func_149739_a();
                if (s.contains("template")) {
                    newDirs[0] = dir;
                    continue;
                }
                if (s.contains("crystal")) {
                    newDirs[1] = dir;
                    continue;
                }
                if (s.contains("book")) {
                    newDirs[2] = dir;
                    continue;
                }
                if (!s.contains("iob")) continue;
                newDirs[3] = dir;
            }
            this.dirs = newDirs;
            // Every one of the four slots must be filled; otherwise the call ends with energy,
            // cost and progress left as they were.
            boolean canRun = true;
            for (int i = 0; i < this.dirs.length; ++i) {
                if (this.dirs[i] != null) continue;
                canRun = false;
                break;
            }
            if (canRun) {
                TileEntity templateTe = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(this.dirs[0]));
                TileEntity crystalTe = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(this.dirs[1]));
                TileEntity bookTe = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(this.dirs[2]));
                TileEntity ioTe = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(this.dirs[3]));
                if (templateTe != null && crystalTe != null && bookTe != null && ioTe != null) {
                    if (!((BookAttachment)bookTe).getBookStack().func_190926_b()) {
                        ItemStack template = ((TemplateAttachment)templateTe).getTemplate();
                        if (!template.func_190926_b()) {
                            long newEnergyCost;
                            IOAttachment ioA = (IOAttachment)ioTe;
                            // Consumes at most one input item per call, and only if both its
                            // energy value and the book multiplier are nonzero. For example, value
                            // 50 with research 3 gives multiplier 10 and +500 energy.
                            if (!ioA.func_70301_a(0).func_190926_b()) {
                                long energyAMT = EnergyRegistry.getEnergyValue(ioA.func_70301_a(0));
                                if (energyAMT != 0) {
                                    int multi = ((BookAttachment)bookTe).getMultiplier(ioA.func_70301_a(0));
                                    if (multi != 0) {
                                        this.energy += energyAMT * multi;
                                        ioA.func_70298_a(0, 1);
                                    }
                                }
                            }
                            // The cost uses the same book multiplier as the input. For example,
                            // template value 2000 with research 10 (multiplier 1) costs 2000.
                            newEnergyCost = EnergyRegistry.getEnergyValue(template);
                            newEnergyCost *= (long)((BookAttachment)bookTe).getMultiplier(template);
                            int energyFromCryst = ((CrystalAttachment)crystalTe).getCrystalPower();
                            if (newEnergyCost != this.energyCost) {
                                this.energyCost = newEnergyCost;
                                this.procTime = 0;
                                // Duration is cost / 500, clamped to 1..800000. Cost 2000 gives 4
                                // steps, and cost 300 gives 0, which is raised to 1.
                                this.maxProcTime = Math.min(Math.max(1L, this.energyCost / 500L), 800000L);
                            }
                            // Progress requires a positive cost, enough stored energy, and a full
                            // copy of the template fitting into slot 1 on a simulated add.
                            if (this.energyCost > 0 && this.energy >= this.energyCost && ModHelper.simulateAddToStack(ioA, 1, template.func_77946_l()).func_190926_b()) {
                                // Integer division means crystal power below 40 adds nothing.
                                // Power 200 adds 5, finishing a 4-step job in one call.
                                this.procTime += (long)(energyFromCryst / 40);
                                if (this.procTime >= this.maxProcTime) {
                                    this.procTime = 0;
                                    ModHelper.addStackToSlot(ioA, 1, template.func_77946_l());
                                    // Energy is charged only when a copy is actually produced, not
                                    // while progress builds.
                                    this.energy -= this.energyCost;
                                    return;
                                }
                            }
                            return;
                        }
                        // An empty template clears cost and progress; the same happens below for a
                        // missing book.
                        this.energyCost = 0;
                        this.procTime = 0;
                        this.maxProcTime = 0;
                        return;
                    }
                    this.energyCost = 0;
                    this.procTime = 0;
                    this.maxProcTime = 0;
                    return;
                }
                return;
            }
            return;
        }
        this.energyCost = 0;
        this.procTime = 0;
        this.maxProcTime = 0;
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(super.func_189517_E_());
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        this.writeSynced(this.getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), this.getTileData());
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        this.synced(packet.func_148857_g());
    }

    /**
     * Both writers use the same four keys, so saved and synced data match; this one also includes
     * the super data.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74772_a("energy", this.energy);
        nbt.func_74772_a("procTime", this.procTime);
        nbt.func_74772_a("maxProcTime", this.maxProcTime);
        nbt.func_74772_a("energyCost", this.energyCost);
        return nbt;
    }

    public NBTTagCompound writeSynced(NBTTagCompound nbt) {
        nbt.func_74772_a("energy", this.energy);
        nbt.func_74772_a("procTime", this.procTime);
        nbt.func_74772_a("maxProcTime", this.maxProcTime);
        nbt.func_74772_a("energyCost", this.energyCost);
        return nbt;
    }

    /**
     * The fields are read before the super call, and synced reads the same keys without it.
     */
    public void func_145839_a(NBTTagCompound nbt) {
        this.energy = nbt.func_74763_f("energy");
        this.procTime = nbt.func_74763_f("procTime");
        this.energyCost = nbt.func_74763_f("energyCost");
        this.maxProcTime = nbt.func_74763_f("maxProcTime");
        super.func_145839_a(nbt);
    }

    public void synced(NBTTagCompound nbt) {
        this.energy = nbt.func_74763_f("energy");
        this.procTime = nbt.func_74763_f("procTime");
        this.energyCost = nbt.func_74763_f("energyCost");
        this.maxProcTime = nbt.func_74763_f("maxProcTime");
    }
}
