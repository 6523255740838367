// Stand-in for the host class net.minecraft.entity.player.EntityPlayer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class EntityPlayer extends EntityLivingBase {
	// Forge: how far the player reaches.
	public static final IAttribute REACH_DISTANCE = new RangedAttribute("generic.reachDistance", 5.0D, 0.0D, 1024.0D);

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	// The player's own inventory container, and the container open now (the own one when none is).
	public Container field_71069_bz;
	public Container field_71070_bA;
	public int field_71068_ca;
	// Chat lines sent to this player, in order, where a run can read them.
	public final List<ITextComponent> chatLines = new ArrayList<ITextComponent>();
	private final GameProfile gameProfile;
	private final FoodStats foodStats = new FoodStats();

	public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
		super(worldIn);
		this.gameProfile = gameProfileIn;
		this.entityUniqueID = gameProfileIn.getId();
		// Minecraft makes a ContainerPlayer here; this one only lets every player use it.
		this.field_71069_bz = new Container() {
			@Override
			public boolean func_75145_c(EntityPlayer playerIn) {
				return true;
			}
		};
		this.field_71070_bA = field_71069_bz;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public String func_70005_c_() {
		return gameProfile.getName();
	}

	// Forge: the name as shown.
	public String getDisplayNameString() {
		return func_70005_c_();
	}

	@Override
	public void sendMessage(ITextComponent message) {
		chatLines.add(message);
	}

	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public void func_82242_a(int levels) {
		field_71068_ca = Math.max(0, field_71068_ca + levels);
	}

	public SoundCategory func_184176_by() {
		return SoundCategory.PLAYERS;
	}

	// Draws the sweep attack; nothing to draw in the host.
	public void func_184810_cG() {
	}

	// Whether the player may change the block at pos from that side with the stack; always so here.
	public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
		return true;
	}

	// Forge: PlayerTickEvent START before the player's update and END after it, on the player's side.
	// The update ticks every carried stack (the selected hotbar stack as selected); the client's own
	// player reads its input (InputUpdateEvent); the server closes a container the player may no
	// longer use and sends the open one's changes.
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		if (field_70170_p.field_72995_K && Minecraft.func_71410_x().field_71439_g == this) {
			MinecraftForge.EVENT_BUS.post(new InputUpdateEvent());
		}
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = field_71071_by.func_70301_a(i);
			if (!stack.func_190926_b()) {
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.currentItem);
			}
		}
		// Food never drains here; Minecraft updates FoodStats on each server tick.
		if (!field_70170_p.field_72995_K) {
			if (field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) {
				func_71053_j();
			}
			field_71070_bA.func_75142_b();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	// Forge: how fast the player mines the state: the held item's speed, a fifth of it with the eyes
	// in water, then as PlayerEvent.BreakSpeed leaves it; -1 when that is cancelled.
	public float getDigSpeed(IBlockState state, BlockPos pos) {
		ItemStack held = func_184614_ca();
		// No enchantment, potion or off-ground slowdown here, unlike Minecraft.
		float speed = held.func_77973_b().func_150893_a(held, state);
		if (func_70055_a(Material.field_151586_h)) {
			speed /= 5.0F;
		}
		PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, speed);
		// A cancelled event gives -1 here; Forge's method returns 0.
		return MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.getNewSpeed();
	}

	// Host: throws the stack out in front of the player (server side; the client's copy throws nothing).
	public void dropItem(ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K) {
			return;
		}
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		item.func_174867_a(40);
		Vec3d look = func_70040_Z();
		item.motionX = look.field_72450_a * 0.3D;
		item.motionY = look.field_72448_b * 0.3D + 0.1D;
		item.motionZ = look.field_72449_c * 0.3D;
		field_70170_p.func_72838_d(item);
	}

	// Creative players take only void damage.
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_184812_l_() && source != DamageSource.field_76380_i) {
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	@Override
	public ItemStack getItemStackFromSlot(EntityEquipmentSlot slotIn) {
		if (slotIn == EntityEquipmentSlot.MAINHAND) {
			return field_71071_by.getCurrentItem();
		}
		if (slotIn == EntityEquipmentSlot.OFFHAND) {
			return field_71071_by.offHandInventory.get(0);
		}
		return field_71071_by.field_70460_b.get(slotIn.func_188454_b());
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
		if (slotIn == EntityEquipmentSlot.MAINHAND) {
			field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
		} else if (slotIn == EntityEquipmentSlot.OFFHAND) {
			field_71071_by.offHandInventory.set(0, stack);
		} else {
			field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
		}
	}

	// Forge: opens the mod's GUI with that id. On the server the handler's container becomes the open
	// container and the client shows the matching screen, as the game's open message does; on the
	// client the screen is shown directly.
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		if (world.field_72995_K) {
			showClientScreen(mod, modGuiId, x, y, z);
			return;
		}
		Object element = NetworkRegistry.INSTANCE.getLocalGuiElement(Side.SERVER, mod, modGuiId, this, world, x, y, z);
		if (element instanceof Container) {
			field_71070_bA = (Container) element;
			if (clientPlayer() != null) {
				clientPlayer().showClientScreen(mod, modGuiId, x, y, z);
			}
		}
	}

	private void showClientScreen(Object mod, int modGuiId, int x, int y, int z) {
		Object screen = NetworkRegistry.INSTANCE.getLocalGuiElement(Side.CLIENT, mod, modGuiId, this, field_70170_p, x, y, z);
		if (screen instanceof GuiScreen) {
			Minecraft.func_71410_x().displayGuiScreen((GuiScreen) screen);
		}
	}

	// The client's copy of this player, when the client runs one.
	private EntityPlayer clientPlayer() {
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		return client != null && client != this && client.func_110124_au().equals(func_110124_au()) ? client : null;
	}

	// Closes the open container (and the client's screen). Closed on the client, the client tells
	// the server, in order with its messages, whose player closes its open container too.
	public void func_71053_j() {
		if (field_70170_p.field_72995_K) {
			Minecraft.func_71410_x().displayGuiScreen(null);
			EntityPlayer server = SimpleNetworkWrapper.clientConnection == null ? null : SimpleNetworkWrapper.clientConnection.field_147369_b;
			if (server != null && server != this) {
				SimpleNetworkWrapper.send(() -> {
					if (server.field_71070_bA != server.field_71069_bz) {
						server.func_71053_j();
					}
				});
			}
		} else {
			field_71070_bA.func_75134_a(this);
			field_71070_bA = field_71069_bz;
			if (clientPlayer() != null) {
				clientPlayer().func_71053_j();
			}
		}
		field_71070_bA = field_71069_bz;
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound compound) {
		super.writeEntityToNBT(compound);
		compound.func_74782_a("Inventory", field_71071_by.writeToNBT(new NBTTagList()));
		compound.func_74768_a("SelectedItemSlot", field_71071_by.currentItem);
		compound.func_74768_a("XpLevel", field_71068_ca);
		// These flags sit at the top level here; Minecraft nests them in an "abilities" compound.
		compound.func_74757_a("Creative", field_71075_bZ.field_75098_d);
		compound.func_74757_a("MayFly", field_71075_bZ.field_75101_c);
		compound.func_74757_a("Flying", field_71075_bZ.field_75100_b);
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound compound) {
		super.readEntityFromNBT(compound);
		field_71071_by.readFromNBT(compound.func_150295_c("Inventory", 10));
		field_71071_by.currentItem = compound.func_74762_e("SelectedItemSlot");
		field_71068_ca = compound.func_74762_e("XpLevel");
		field_71075_bZ.field_75098_d = compound.func_74767_n("Creative");
		field_71075_bZ.field_75101_c = compound.func_74767_n("MayFly");
		field_71075_bZ.field_75100_b = compound.func_74767_n("Flying");
	}
}
