// Stand-in for the host class net.minecraft.entity.item.EntityItem (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	// The angle the dropped item is drawn at.
	public float field_70290_d;
	private ItemStack item;
	private int pickupDelay;

	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
		func_70107_b(x, y, z);
		this.item = stack;
	}

	public ItemStack getItem() {
		return item;
	}

	public void func_174867_a(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	public void func_70071_h_() {
		// Vanilla leaves a delay of 32767 uncounted and despawns the item after its lifespan; here
		// the delay always counts down.
		super.func_70071_h_();
		if (pickupDelay > 0) {
			--pickupDelay;
		}
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound compound) {
		compound.func_74768_a("PickupDelay", pickupDelay);
		compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound compound) {
		pickupDelay = compound.func_74762_e("PickupDelay");
		item = new ItemStack(compound.func_74775_l("Item"));
	}
}
