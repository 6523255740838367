/*
 * Counts how many times each item has been researched, keyed by "registryName~meta" strings, and
 * carries one boolean converted flag. The ItemStack methods build that key from the stack's item
 * and metadata, treating wildcard metadata 32767 as 0, while the String methods take the key
 * exactly as given. A missing key reads as a count of 0. writeNBT stores each key under an indexed
 * name and its count under the key itself, and readNBT walks those indexes back. updateClient
 * sends an empty message, then one "+~key" message per unit of each count.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Transmutation;

import com.dorlaro.lordcraft.Utils.Networking.Transmutation.TransMessage;
import com.dorlaro.lordcraft.Utils.Networking.Transmutation.TransMessageS;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class TransClass implements ITrans {

	private HashMap<String, Integer> researches;
	private boolean conerted = false;

	public TransClass() {
		this.researches = new HashMap<String, Integer>();
	}

	public TransClass(ItemStack... res) {
		this();
		for (ItemStack r : res) {
			this.addResearch(r);
		}
	}

	@Override
	public void addResearch(ItemStack research) {

		ItemStack stack = new ItemStack(research.func_77973_b(), 1, research.func_77960_j());
		// wildcard metadata is stored as meta 0
		if (research.func_77960_j() == 32767)
			stack = new ItemStack(research.func_77973_b(), 1, 0);
		// The old count comes from getResearch(research), which builds the same key, so adding
		// minecraft:stone at meta 2 twice leaves "minecraft:stone~2" at 2.
		this.researches.put(stack.func_77973_b().getRegistryName().toString() + "~" + stack.func_77960_j(), this.getResearch(research)+1);
	}

	@Override
	public void removeResearch(ItemStack research) {
		if (this.hasResearch(research)) {
			ItemStack stack = new ItemStack(research.func_77973_b(), 1, research.func_77960_j());
			if (research.func_77960_j() == 32767)
				stack = new ItemStack(research.func_77973_b(), 1, 0);
			// Drops the whole key whatever its count, not just one unit.
			this.researches.remove(stack.func_77973_b().getRegistryName().toString() + "~" + stack.func_77960_j());
		}
	}
	
	@Override
	public void addResearch(String stack) {
		// Counts the same way as the ItemStack overload but builds no key, so the string must
		// already be in "registryName~meta" form to match stack lookups.
		this.researches.put(stack, this.getResearch(stack)+1);
	}

	@Override
	public void removeResearch(String stack) {
		this.researches.remove(stack);
	}

	@Override
	public boolean hasResearch(ItemStack research) {
		return this.getResearch(research) == 0 ? false : true;
	}

	@Override
	public void setResearch(HashMap<String, Integer> research) {
		this.researches = (HashMap<String, Integer>) research.clone();
	}

	@Override
	public void updateClient(MinecraftServer server, String uuid) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if (player != null) {
			TransMessageS.sendToPlayer(new TransMessage(""), player);
			for (String st : this.researches.keySet()) {
				// A count of 3 sends three identical messages for that key.
				for (int i = 0; i < this.researches.get(st); i++) {
					TransMessageS.sendToPlayer(new TransMessage("+~" + st), player);
				}
			}
		}
	}

	@Override
	public boolean hasConverted() {
		return this.conerted;
	}

	@Override
	public void setConverted(boolean bool) {
		this.conerted = bool;
	}

	@Override
	public HashMap<String, Integer> getResearch() {
		return this.researches;
	}

	@Override
	public int getResearch(ItemStack research) {

		ItemStack stack = new ItemStack(research.func_77973_b(), 1, research.func_77960_j());
		// wildcard metadata is looked up as meta 0
		if (research.func_77960_j() == 32767)
			stack = new ItemStack(research.func_77973_b(), 1, 0);
		// An absent key yields 0, which lets addResearch store 1 without a null check.
		return this.researches.get(stack.func_77973_b().getRegistryName().toString() + "~" + stack.func_77960_j()) == null ? 0
				: this.researches.get(stack.func_77973_b().getRegistryName().toString() + "~" + stack.func_77960_j());
	}
	
	@Override
	public int getResearch(String stack) {
		return this.researches.get(stack) == null ? 0
				: this.researches.get(stack);
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		int i = 0;
		for (String s : this.researches.keySet()) {
			// Example: "minecraft:stone~0" with count 2 is written as 0res = "minecraft:stone~0"
			// and minecraft:stone~0 = 2. Index order follows HashMap iteration.
			nbt.func_74778_a(i + "res", s);
			nbt.func_74768_a(s, this.researches.get(s));
			i++;
		}
		// The "convert" flag is stored in the same compound as the item keys.
		nbt.func_74757_a("convert", this.conerted);
		return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt) {
		int i = 0;
		String s;
		// Reads index 0 before any check; the loop condition then tests the next index.
		do {
			s = nbt.func_74779_i(i + "res");
			this.researches.put(s, nbt.func_74762_e(s));
			i = i + 1;
		} while (nbt.func_74764_b(i + "res"));
		this.conerted = nbt.func_74767_n("convert");
	}

}
