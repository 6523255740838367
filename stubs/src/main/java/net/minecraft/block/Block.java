// Stand-in for the host class net.minecraft.block.Block (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

// A block type: material, state container with its default state, names and the settings the mod gives it.
public class Block implements IForgeRegistryEntry<Block> {
	// Blocks by registry name ("domain:path"), filled by setRegistryName; the list order gives the numeric ids.
	private static final Map<String, Block> BY_NAME = new HashMap<>();
	private static final List<Block> IDS = new ArrayList<>();

	protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	protected final Material material;
	/**
	 * Unlike Minecraft, which records a light value of 15 times the given level, the float is kept
	 * as given here.
	 */
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private ResourceLocation registryName;
	private String unlocalizedName = "null";
	private CreativeTabs creativeTab;
	private SoundType soundType = SoundType.field_185851_d;
	private float hardness;
	private float resistance;
	private int lightOpacity;
	private float lightLevel;
	private boolean tickRandomly;
	private String harvestTool;
	private int harvestLevel = -1;

	public Block(Material material) {
		this.material = material;
		this.field_176227_L = this.func_180661_e();
		this.defaultState = this.field_176227_L.func_177621_b();
	}

	public static Block func_149684_b(String name) {
		return BY_NAME.get(normalize(name));
	}

	public static int func_176210_f(IBlockState state) {
		Block block = state.func_177230_c();
		return IDS.indexOf(block) + (block.func_176201_c(state) << 12);
	}

	private static String normalize(String name) {
		String s = name.toLowerCase();
		return s.indexOf(':') >= 0 ? s : "minecraft:" + s;
	}

	/**
	 * A second name is accepted here and replaces the first, unlike Forge, which throws once a
	 * name is set.
	 */
	public Block setRegistryName(String name) {
		String key = normalize(name);
		this.registryName = new ResourceLocation(key);
		BY_NAME.put(key, this);
		if (!IDS.contains(this))
			IDS.add(this);
		return this;
	}

	@Override
	public Block setRegistryName(ResourceLocation name) {
		return setRegistryName(name.toString());
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public Block func_149672_a(SoundType sound) {
		this.soundType = sound;
		return this;
	}

	/**
	 * Resistance is left as it is here, unlike Minecraft, which raises it to at least five times
	 * the hardness.
	 */
	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	/**
	 * Stored as given here; Minecraft stores three times the value.
	 */
	public Block func_149752_b(float resistance) {
		this.resistance = resistance;
		return this;
	}

	public Block func_149722_s() {
		this.func_149711_c(-1.0F);
		return this;
	}

	public Block func_149713_g(int opacity) {
		this.lightOpacity = opacity;
		return this;
	}

	public Block func_149715_a(float light) {
		this.lightLevel = light;
		return this;
	}

	public Block func_149675_a(boolean tickRandomly) {
		this.tickRandomly = tickRandomly;
		return this;
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public int getHarvestLevel(IBlockState state) {
		return harvestLevel;
	}

	// The hardness a state reports; -1 means unbreakable.
	public float getHardness() {
		return hardness;
	}

	public Material getMaterial() {
		return material;
	}

	public SoundType getSoundType() {
		return soundType;
	}

	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return this == Blocks.field_150350_a;
	}

	// States

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultState = state;
	}

	public final IBlockState func_176223_P() {
		return defaultState;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	/**
	 * Always 0 here; Minecraft throws for a block whose state has properties.
	 */
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_176203_a(meta);
	}

	public IBlockState getStateForEntityRender(IBlockState state) {
		return state;
	}

	// Shape

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return func_185496_a(state, worldIn, pos);
	}

	// Whether a ray may stop at this block; liquids answer hitIfLiquid.
	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
		return true;
	}

	// The mod overrides these two without saying what they mean; the host does not call them.
	public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
		return false;
	}

	public boolean func_149703_v() {
		return false;
	}

	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
		return material.isReplaceable();
	}

	/**
	 * Null here, unlike Minecraft, which gives the solid layer.
	 */
	public BlockRenderLayer func_180664_k() {
		// Drawing is not run by the host.
		return null;
	}

	// Game hooks, called by the host where the game calls them

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
		return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
	}

	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
	}

	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
	}

	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		entityIn.func_180430_e(fallDistance, 1.0F);
	}

	/**
	 * Always false here, even for farmland, unlike Forge, which accepts crops on farmland.
	 */
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		return false;
	}

	// Drops

	@Nullable
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	public int func_149679_a(int fortune, Random random) {
		return func_149745_a(random);
	}

	// Forge: the player harvesting a block now, told to BlockEvent.HarvestDropsEvent.
	protected static EntityPlayer harvester;

	// Spawns the dropped items at the centre of pos (server side only), as
	// BlockEvent.HarvestDropsEvent leaves the list.
	public void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) {
		// Unlike Minecraft, each item spawns at the exact centre with damage 0, ignoring the
		// doTileDrops game rule.
		if (worldIn.field_72995_K)
			return;
		List<ItemStack> drops = new ArrayList<>();
		int count = func_149679_a(fortune, worldIn.rand);
		for (int i = 0; i < count; i++) {
			Item item = func_180660_a(state, worldIn.rand, fortune);
			if (item != null)
				drops.add(new ItemStack(item, 1, 0));
		}
		MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(worldIn, pos, state, drops, harvester));
		for (ItemStack stack : drops)
			if (!stack.func_190926_b())
				worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	// Host: the player that broke the block harvests it: its drops, with the player as harvester.
	public void harvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state) {
		// No stats, exhaustion, silk touch or fortune here, unlike Minecraft's harvestBlock.
		harvester = player;
		try {
			func_176226_b(worldIn, pos, state, 0);
		} finally {
			harvester = null;
		}
	}

	// Forge: whether the player's held item gets the block's drops: always for a material that needs
	// no tool or a block without a harvest tool (the host's vanilla blocks), else when the held
	// item's level for that tool reaches the block's harvest level.
	public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
		// Forge asks the player instead when there is no harvest tool or the hand is empty.
		if (material.isToolNotRequired() || harvestTool == null)
			return true;
		ItemStack held = player.func_184614_ca();
		return held.func_77973_b().getHarvestLevel(held, harvestTool, player, world.func_180495_p(pos)) >= harvestLevel;
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(this);
	}

	@Override
	public String toString() {
		return "Block{" + (registryName == null ? unlocalizedName : registryName) + "}";
	}
}
