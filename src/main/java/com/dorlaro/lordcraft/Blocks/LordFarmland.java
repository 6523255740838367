/*
 * Farmland variant that reverts to LORD_SOIL instead of vanilla dirt and accepts Crop and Plains
 * plants. Its field_176531_a property starts at 0 in the constructor. In func_180650_b it is set
 * to 7 when hasWater finds water material nearby or the check on the block above passes, and
 * otherwise counts down by one per call. At 0, with no supported plant above, the block reverts.
 * Trampling and a neighbour update that finds a func_76220_a material above also revert it through
 * turnToDirt. Drops and pick-block both yield LORD_SOIL.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LordFarmland extends BlockFarmland implements ILordCraftBlock{
	/**
	 * Crop and Plains plants are accepted outright; other types use the vanilla farmland rule.
	 * hasCrops relies on this to decide whether a dry block may revert.
	 */
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable){
		IBlockState plant = plantable.getPlant(world, pos.func_177972_a(direction));
        EnumPlantType plantType = plantable.getPlantType(world, pos.func_177972_a(direction));
        
        switch (plantType){
            case Crop: return true;
            case Plains: return true;
            default:
            	return super.canSustainPlant(state, world, pos, direction, plantable);
        }
	}
	
	/**
	 * preset is read by position: [0] tool name, [1] mining level, [2] hardness, [3] light, [4]
	 * resistance, [6] SoundType. Wrong types at those indexes fail the casts with
	 * ClassCastException.
	 */
	public LordFarmland(EBlocks block, Object[] preset) {
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176531_a, Integer.valueOf(0)));
		this.func_149672_a((SoundType) preset[6]);
		this.func_149675_a(true);
		commonSetup(block, (String) preset[0], (int) preset[1], 255, (float) preset[2], (float) preset[3], (float) preset[4]);	
	}
	
	@Override
	public
	String getName() {
		// Strips the first five characters of func_149739_a(). For example, "tile.lord_farm" gives
		// "lord_farm". A string shorter than five characters throws.
		return func_149739_a().substring(5);
	}
	
	@Override
	public
	boolean onBlockLeftClicked(EntityPlayer player) {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void initModel() {
		try{
			// Binds metadata 0 of this block's item to the lowercased "lordcraft:<name>" model
			// with the "inventory" variant. Any exception here is ignored.
			ModelLoader.setCustomModelResourceLocation(new ItemStack(this).func_77973_b(), 0,
					new ModelResourceLocation(("lordcraft:" + func_149739_a().substring(5)).toLowerCase() , "inventory"));
		}catch(Exception e){}
	}
	
	/**
	 * func_149663_c runs first so that func_149739_a() already holds the block's name when the
	 * registry name is derived from it. The registry name is that name trimmed the same way as
	 * getName.
	 */
	private
	void commonSetup(EBlocks block, String tool, int miningLevel, int opacity, float hardness, float light, float resistance){
		this.func_149663_c(block.getName());
		this.func_149647_a(MainClass.tab);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149713_g(255);
		this.func_149715_a(light);
		// An empty tool string skips setting a harvest level.
		if(!tool.equals("")){
			this.setHarvestLevel(tool, miningLevel);
		}
		this.setRegistryName("lordcraft:" + func_149739_a().substring(5));
		// The block registers itself in EBlocks.blocks and LordCraft.instance.blockToReg, so
		// constructing it is enough to have it registered.
		EBlocks.blocks.put(block, this);
		LordCraft.instance.blockToReg.add(this);
	}
	
	
    public
    /*
     * METHOD FOR HYDRATION
     */
    void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Current moisture value, 0 to 7 given the values this class writes.
        int i = ((Integer)state.func_177229_b(field_176531_a)).intValue();

        if (!this.hasWater(worldIn, pos) && !worldIn.func_175727_C(pos.func_177984_a()))
        {
            // Steps down one per call, e.g. 5 becomes 4. Reaching 0 takes this many further calls
            // before reverting is possible.
            if (i > 0)
            {
                worldIn.func_180501_a(pos, state.func_177226_a(field_176531_a, Integer.valueOf(i - 1)), 2);
            }
            else if (!this.hasCrops(worldIn, pos))
            {
                // Reverts only when dry, already at 0 and not holding a supported plant.
                worldIn.func_175656_a(pos, EBlocks.LORD_SOIL.getBlock().func_176223_P());
            }
        }
        else if (i < 7)
        {
            worldIn.func_180501_a(pos, state.func_177226_a(field_176531_a, Integer.valueOf(7)), 2);
        }
    }
	
    public
    /*
     * METHOD FOR TRAMPLING
     */
    void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance)
    {
        // Converts only where field_72995_K is false and canTrample allows it for this fall
        // distance. The call below runs on every path, converted or not.
        if (!worldIn.field_72995_K && entityIn.canTrample(worldIn, this, pos, fallDistance))
        {
            turnToDirt(worldIn, pos);
        }

        entityIn.func_180430_e(fallDistance, 1.0F);
    }
    
    /**
     * Places LORD_SOIL's default state, then lifts every entity inside that state's box at pos to
     * the box's top (field_72337_e), keeping their other two coordinates.
     */
    protected static
    void turnToDirt(World worldIn, BlockPos pos)
    {
        IBlockState state = EBlocks.LORD_SOIL.getBlock().func_176223_P();
        worldIn.func_175656_a(pos, state);
        AxisAlignedBB axisalignedbb = state.func_185890_d(worldIn, pos).func_186670_a(pos);

        for (Entity entity : worldIn.func_72839_b((Entity)null, axisalignedbb))
        {
            entity.func_70107_b(entity.field_70165_t, axisalignedbb.field_72337_e, entity.field_70161_v);
        }
    }

    private
    /*
     * CHECKS FOR A PLANT ABOVE THAT THIS BLOCK SUSTAINS
     */
    boolean hasCrops(World worldIn, BlockPos pos)
    {
        Block block = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c();
        // False when the block above is not IPlantable; otherwise this block's own canSustainPlant
        // decides, with UP as the direction.
        return block instanceof IPlantable && canSustainPlant(worldIn.func_180495_p(pos), worldIn, pos, EnumFacing.UP, (IPlantable)block);
    }

    private
    /*
     * METHOD FOR HYDRATION
     */
    boolean hasWater(World worldIn, BlockPos pos)
    {
        // Scans every position between offsets (-4,0,-4) and (4,1,4) from pos and returns on the
        // first Material.field_151586_h.
        for (BlockPos.MutableBlockPos blockpos$mutableblockpos : BlockPos.func_177975_b(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 1, 4)))
        {
            if (worldIn.func_180495_p(blockpos$mutableblockpos).func_185904_a() == Material.field_151586_h)
            {
                return true;
            }
        }

        return false;
    }
    
    public
    /*
     * METHOD FOR IF A BLOCK IS ABOVE THE LordFarmland
     */
    void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Parent handling runs first; the check of the block above comes after it.
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);

        if (worldIn.func_180495_p(pos.func_177984_a()).func_185904_a().func_76220_a())
        {
            turnToDirt(worldIn, pos);
        }
    }
    
    @Nullable
    public
    Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // The result ignores state, rand and fortune.
        return new ItemStack(EBlocks.LORD_SOIL.getBlock()).func_77973_b();
    }
    
    @Override
    public
    /*
     * METHOD FOR PICK BLOCKING
     */
    ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(EBlocks.LORD_SOIL.getBlock());
    }
}
