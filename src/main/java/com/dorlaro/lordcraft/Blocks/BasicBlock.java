package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * 
 * BasicBlock
 *
 *         A basic block implementation of ILordCraftBlock. Blocks register
 *         themselves on construction.
 * 
 */

public class BasicBlock extends Block implements ILordCraftBlock {
	//Takes a material, default sound type
	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material){
		super(material);
		this.commonSetup(block, tool, miningLevel, hardness, light, resistance);
	}

	//Uses a preset to construct values and takes a sound type
	public BasicBlock(EBlocks block, Object[] preset) {
		// Preset layout: 0 tool, 1 mining level, 2 hardness, 3 light, 4 resistance, 5 material, 6
		// sound type; wrong types throw ClassCastException.
		super((Material)preset[5]);
		this.func_149672_a((SoundType)preset[6]);
		this.commonSetup(block, (String) preset[0], (Integer) preset[1], (Float) preset[2], (Float) preset[3], (Float) preset[4]);
	}

	//Takes a material and a sound type
	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance,
			Material material, SoundType stepSound) {
		super(material);
		this.func_149672_a(stepSound);
		this.commonSetup(block, tool, miningLevel, hardness, light, resistance);
	}
	
	//Default material, takes a sound type
	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound) {
		super(Material.field_151578_c);
		this.func_149672_a(stepSound);
		this.commonSetup(block, tool, miningLevel, hardness, light, resistance);
	}
	
	//Default material and sound type
	public BasicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		super(Material.field_151578_c);
		this.commonSetup(block, tool, miningLevel, hardness, light, resistance);
	}

	/**
	 * commonSetup()
	 * 
	 * Does the common setup actions for blocks
	 * 
	 * @param block
	 * @param tool
	 * @param miningLevel
	 * @param hardness
	 * @param light
	 * @param resistance
	 */
	private void commonSetup(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance){
		// The unlocalized name must be set first, because the registry name below is derived from
		// it.
		func_149663_c(block.getName());
		func_149647_a(MainClass.tab);
		func_149711_c(hardness);
		func_149752_b(resistance);
		// Full light opacity, so the block blocks light like an opaque cube.
		func_149713_g(255);
		func_149715_a(light);
		// An empty tool string means no harvest tool is set; a null tool would throw here.
		if(!tool.equals(""))
			this.setHarvestLevel(tool, miningLevel);
		// The unlocalized name carries a "tile." prefix; substring(5) strips it, e.g.
		// "tile.runic_lampb" gives "runic_lampb".
		this.setRegistryName("lordcraft:" + func_149739_a().substring(5));
		// Registration happens as a side effect of construction, so LordCraft.instance.blockToReg
		// must already exist; building a block before preInit throws NullPointerException.
		EBlocks.blocks.put(block, this);
		LordCraft.instance.blockToReg.add(this);
	}
	
	/**
	 * getName()
	 * 
	 * Gets the registry name without the tile.
	 */
	@Override
	public String getName() {
		return func_149739_a().substring(5);
	}

	/**
	 * initModel()
	 * 
	 * Registers the inventory model for the block. Failures are ignored.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			// The inventory model name matches the registry path so one resource serves both.
			ModelLoader.setCustomModelResourceLocation(new ItemStack(this).func_77973_b(), 0, new ModelResourceLocation(
				"lordcraft:" + this.func_149739_a().substring(5), "inventory"));
		} catch (Exception e) {
		}
	}

	/**
	 * onBlockActivated()
	 * 
	 * Basic method when a player right clicks a block. See super classes for more
	 * detail on how this is called.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
			EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}

	/**
	 * onBlockLeftClicked()
	 * 
	 * Basic method when a player left clicks a block. See super classes for more
	 * detail on how this is called.
	 */
    @Override
    public boolean onBlockLeftClicked(EntityPlayer player){
    	// The held item is fetched but unused; the method always reports the click as handled.
    	player.func_184586_b(EnumHand.MAIN_HAND);
    	return true;
	}
}
