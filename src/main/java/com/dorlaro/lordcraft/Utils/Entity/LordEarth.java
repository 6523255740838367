/*
 * Earth version of the shared lord entity: it fixes the element to EARTH and can be placed
 * straight onto a block position.
 */
package com.dorlaro.lordcraft.Utils.Entity;

import com.dorlaro.lordcraft.Utils.EElements;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LordEarth extends LordBase {
    
    public LordEarth(World worldIn) {
        super(worldIn, EElements.EARTH);
    }
    
    public LordEarth(World world, BlockPos pos) {
        this(world);
        // Adding 0.5 to x and z centres the lord on the block, so pos (3, 64, -2) becomes (3.5,
        // 64, -1.5).
        this.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
    }
    
    @Override
    public EElements getElement() {
        return EElements.EARTH;
    }

}
