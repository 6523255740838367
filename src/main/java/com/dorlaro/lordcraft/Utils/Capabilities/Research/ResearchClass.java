/*
 * Holds a player's unlocked research as an ordered list of EResearch constants, plus one pending
 * entry that is kept only in memory and never written to NBT. addResearch skips an entry already
 * present, while the constructors and readNBT append without checking. Entries are saved as their
 * ordinals under keys research_0, research_1 and so on, and readNBT reads keys from 0 upward until
 * the first missing one. updateClient sends an empty ResearchMessage first, then one "+~ordinal"
 * message per entry.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Research;

import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.Research.ResearchMessage;
import com.dorlaro.lordcraft.Utils.Networking.Research.ResearchMessageS;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class ResearchClass implements IResearch {

	private ArrayList<EResearch> researches;
	private EResearch pendingResearch = null;

	public ResearchClass() {
		this.researches = new ArrayList<EResearch>();
	}

	public ResearchClass(EResearch... res) {
		this();
		for (EResearch r : res) {
			this.researches.add(r);
		}
	}

	public ResearchClass(EntityPlayer inv, EResearch... res) {
		this.researches = new ArrayList<EResearch>();
		for (EResearch r : res) {
			this.researches.add(r);
		}
	}

	@Override
	public void addResearch(EResearch research) {
		if (!this.hasResearch(research))
			this.researches.add(research);
	}

	@Override
	public void removeResearch(EResearch research) {
		if (this.hasResearch(research))
			this.researches.remove(research);
	}

	@Override
	public void setResearch(ArrayList<EResearch> research) {
		// Stores a shallow copy, so later changes to the caller's list do not reach this one.
		this.researches = (ArrayList<EResearch>) research.clone();
	}

	@Override
	public void updateClient(MinecraftServer server, String uuid) {
		EntityPlayerMP player = server.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if (player != null) {
			// Sent before the per-entry messages; with no research this is the only message the
			// player gets.
			ResearchMessageS.sendToPlayer(new ResearchMessage(""), player);
			for (EResearch r : researches) {
				ResearchMessageS.sendToPlayer(new ResearchMessage("+~" + r.ordinal()), player);
			}
		}
	}

	@Override
	public EResearch getPendingResearch() {
		return this.pendingResearch;
	}

	@Override
	public void setPendingResearch(EResearch Resch) {
		this.pendingResearch = Resch;
	}

	@Override
	public boolean hasResearch(EResearch research) {
		return this.researches.contains(research);
	}

	@Override
	public ArrayList<EResearch> getResearch() {
		// Returns the live list rather than a copy, so changes made through it are kept and later
		// saved.
		return this.researches;
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for (int i = 0; i < this.getResearch().size(); i++) {
			// Example: a list [A, B] is written as research_0 = ordinal of A and research_1 =
			// ordinal of B.
			nbt.func_74768_a("research_" + i, this.getResearch().get(i).ordinal());
		}
		return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt) {
		int i = 0;
		while (nbt.func_74764_b("research_" + i)) {
			// Loaded entries are appended to the current list. A saved ordinal maps back to the
			// same constant only while EResearch keeps its order, and an ordinal outside values()
			// throws ArrayIndexOutOfBoundsException.
			this.researches.add(EResearch.values()[nbt.func_74762_e("research_" + i)]);
			i = i+1;
		}
	}

}
