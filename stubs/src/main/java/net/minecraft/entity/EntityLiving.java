// Stand-in for the host class net.minecraft.entity.EntityLiving (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final EntityLookHelper lookHelper = new EntityLookHelper(this);
	private boolean persistenceRequired;

	public EntityLiving(World worldIn) {
		super(worldIn);
	}

	public EntityLookHelper func_70671_ap() {
		return lookHelper;
	}

	public void func_110163_bv() {
		persistenceRequired = true;
	}

	// A player's right click on the entity; true when it was handled.
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	// The host's entry for a right click, since func_184645_a is protected.
	public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
		// Minecraft first handles leads here.
		return func_184645_a(player, hand);
	}

	protected float func_70647_i() {
		// Fixed at 1; Minecraft varies the pitch randomly.
		return 1.0F;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}
}
