/*
 * Holds one player's primal state, starting at maxPrimal energy with no element and inactive. It
 * saves and loads that state as an NBT compound and sends it to that player's client as a
 * ManaMessage built with ModHelper.concat. updateClient sends the element, active flag and energy;
 * smallUpdate sends only energy.
 */
package com.dorlaro.lordcraft.Utils.Primals;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.Mana.ManaMessage;
import com.dorlaro.lordcraft.Utils.Networking.Mana.ManaMessageS;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class PrimalClass implements IPrimal {

	private int energy = maxPrimal;
	private EElements element = null;
	private boolean active = false;
	
	@Override
	public EElements getElement() {
		return element;
	}
	
	@Override
	public boolean isActive() {
		return active;
	}
	
	@Override
	public int getEnergy() {
		return energy;
	}
	
	@Override
	public void setEnergy(int v) {
		// Only the top is capped: setEnergy(1200) stores 1000, while a value below zero is stored
		// as given.
		energy = Math.min(v, maxPrimal);
	}
	
	@Override
	public void setActive(boolean b) {
		active = b;
	}
	
	@Override
	public void setElement(EElements e) {
		element = e;
	}
	
	@Override
	public void readNBT(NBTTagCompound nbt) {
		energy = nbt.func_74762_e("energy");
		active = nbt.func_74767_n("active");
		// element is set only when the key is present, so a state saved with no element keeps the
		// element this object already has. The stored ordinal indexes EElements.values(), so
		// reordering that enum changes what saved data means.
		if(nbt.func_74764_b("element"))
			element = EElements.values()[nbt.func_74762_e("element")];
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("energy", energy);
		tag.func_74757_a("active", active);
		// No key is written for a null element; readNBT relies on that absence.
		if(element != null)
			tag.func_74768_a("element", element.ordinal());
		return tag;
	}

	@Override
	public void smallUpdate(MinecraftServer server, String uuid) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		// Nothing is sent when the lookup for this UUID gives null.
		if(player != null)
			ManaMessageS.sendToPlayer(new ManaMessage(ModHelper.concat(",", energy)), player);
	}	

	@Override
	public void updateClient(MinecraftServer server, String uuid) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if(player != null) {
			// Values go in the order element ordinal (or -1 for none), 1 or 0 for active, then
			// energy, with "," between them; a fresh object gives -1, 0, 1000.
			ManaMessageS.sendToPlayer(new ManaMessage(ModHelper.concat(element == null ? -1 : element.ordinal(), ",", active ? 1 : 0, ",", energy)), player);
		}
	}
}
