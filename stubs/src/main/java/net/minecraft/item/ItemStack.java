// Stand-in for the host class net.minecraft.item.ItemStack (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.item;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.world.BlockEvent;

public final class ItemStack {
	// The item of every empty stack.
	private static final Item AIR = new Item().func_77655_b("air");
	static {
		AIR.setRegistryName("minecraft:air");
	}

	// The one shared empty stack; callers compare against it by reference.
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int meta;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = Math.max(meta, 0);
	}

	// Reads what func_77955_b writes: "id", "Count", "Damage" and, when present, "tag".
	public ItemStack(NBTTagCompound nbt) {
		this(Item.func_111206_d(nbt.func_74779_i("id")), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag"))
			this.tag = nbt.func_74775_l("tag");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		Item it = func_77973_b();
		nbt.func_74778_a("id", it.getRegistryName() == null ? "minecraft:air" : it.getRegistryName().toString());
		nbt.func_74774_a("Count", (byte) count);
		nbt.func_74782_a("Damage", new NBTTagShort((short) meta));
		if (tag != null)
			nbt.func_74782_a("tag", tag);
		return nbt;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == AIR || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? AIR : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		if (this != field_190927_a)
			this.count = count;
	}

	public void func_190918_g(int amount) {
		func_190920_e(count - amount);
	}

	public int func_77960_j() {
		return meta;
	}

	public int func_77952_i() {
		return meta;
	}

	public void func_77964_b(int meta) {
		if (this != field_190927_a)
			this.meta = Math.max(meta, 0);
	}

	public int func_77958_k() {
		return func_77973_b().maxDamage;
	}

	public boolean func_77984_f() {
		return !func_190926_b() && item.maxDamage > 0;
	}

	// Wears the stack by amount; past its maximum damage it breaks, losing one item.
	public void func_77972_a(int amount, EntityLivingBase entity) {
		// Unlike Minecraft, a creative player still wears the stack, Unbreaking is never rolled
		// and no break effect plays; entity is not used.
		if (!func_77984_f())
			return;
		meta += amount;
		if (meta > item.maxDamage) {
			func_190918_g(1);
			meta = 0;
		}
	}

	// Uses this stack on a block, as a right-click on it does. On the server, as Forge does, blocks the
	// use placed are posted as BlockEvent.PlaceEvent (at the first of them); when that is cancelled,
	// those blocks and this stack go back to what they were and the use fails.
	public EnumActionResult func_179546_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (worldIn.field_72995_K || worldIn.capturedStates != null)
			return func_77973_b().func_180614_a(player, worldIn, pos, hand, side, hitX, hitY, hitZ);
		int oldCount = count;
		int oldMeta = meta;
		NBTTagCompound oldTag = tag == null ? null : (NBTTagCompound) tag.copy();
		Map<BlockPos, IBlockState> placed = new LinkedHashMap<>();
		EnumActionResult result;
		worldIn.capturedStates = placed;
		try {
			result = func_77973_b().func_180614_a(player, worldIn, pos, hand, side, hitX, hitY, hitZ);
		} finally {
			worldIn.capturedStates = null;
		}
		if (result == EnumActionResult.SUCCESS && !placed.isEmpty()) {
			BlockPos first = placed.keySet().iterator().next();
			// Several placed blocks still give one PlaceEvent here; Forge posts a MultiPlaceEvent
			// for them.
			if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(worldIn, first, worldIn.func_180495_p(first), player))) {
				List<BlockPos> undo = new ArrayList<>(placed.keySet());
				Collections.reverse(undo);
				for (BlockPos p : undo)
					worldIn.func_180501_a(p, placed.get(p), 3);
				count = oldCount;
				meta = oldMeta;
				tag = oldTag;
				return EnumActionResult.FAIL;
			}
		}
		return result;
	}

	public int func_77976_d() {
		return func_77973_b().maxStackSize;
	}

	public boolean func_77981_g() {
		return func_77973_b().func_77614_k();
	}

	public String func_77977_a() {
		return func_77973_b().func_77667_c(this);
	}

	public String func_82833_r() {
		return func_77973_b().func_77653_i(this);
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		if (this != field_190927_a)
			this.tag = tag;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, meta);
		if (tag != null)
			copy.tag = (NBTTagCompound) tag.copy();
		return copy;
	}

	// Takes up to amount items off this stack into a new stack of the same item, meta and tag.
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		if (taken <= 0)
			return field_190927_a;
		ItemStack split = func_77946_l();
		split.count = taken;
		func_190918_g(taken);
		return split;
	}

	// Enchantments sit in the tag's "ench" list as {id:short, lvl:short}.
	public NBTTagList func_77986_q() {
		return tag != null ? tag.func_150295_c("ench", 10) : new NBTTagList();
	}

	public boolean func_77948_v() {
		return func_77986_q().func_74745_c() > 0;
	}

	public void func_77966_a(Enchantment ench, int level) {
		if (tag == null)
			func_77982_d(new NBTTagCompound());
		if (!tag.func_74764_b("ench"))
			tag.func_74782_a("ench", new NBTTagList());
		int id = 0;
		while (id < 256 && Enchantment.func_185262_c(id) != ench)
			id++;
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74782_a("id", new NBTTagShort((short) id));
		entry.func_74782_a("lvl", new NBTTagShort((short) level));
		tag.func_150295_c("ench", 10).func_74742_a(entry);
	}

	// True when both tags are absent or equal (an empty stack has none).
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + meta;
	}

	// Host entry point: the tooltip the client shows: the name, the item's own lines, what it gives in the main hand
	// (a weapon's damage and speed as the holder's totals, others as a signed change), then ItemTooltipEvent.
	public List<String> getTooltipLines(EntityPlayer player, ITooltipFlag flag) {
		List<String> lines = new ArrayList<String>();
		lines.add(func_82833_r());
		func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
		// Only main-hand modifiers are listed; Minecraft lists a block for every slot with
		// modifiers (armour shows "When on body:" and the like), with translated names and
		// colours, and adds the enchantment bonus to attack damage.
		Multimap<String, AttributeModifier> mods = func_77973_b().func_111205_h(EntityEquipmentSlot.MAINHAND);
		if (!mods.isEmpty()) {
			lines.add("");
			lines.add("When in main hand:");
		}
		DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
		for (Map.Entry<String, AttributeModifier> e : mods.entries()) {
			double amount = e.getValue().getAmount();
			IAttribute base = e.getValue().getID().equals(Item.field_111210_e) ? SharedMonsterAttributes.field_111264_e
					: e.getValue().getID().equals(Item.field_185050_h) ? SharedMonsterAttributes.field_188790_f : null;
			if (base != null && player != null) amount += player.func_110140_aT().func_111151_a(base).getBaseValue();
			// "generic.attackDamage" is shown as "Attack Damage".
			String name = e.getKey().substring(e.getKey().indexOf('.') + 1).replaceAll("([A-Z])", " $1");
			name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
			lines.add((base != null && player != null ? " " : amount >= 0 ? "+" : "") + format.format(amount) + " " + name);
		}
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
		return lines;
	}
}
