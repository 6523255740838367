/*
 * Stores current and maximum mana for six elements in two maps keyed by EElements, plus a single
 * soul pool and a converted flag. Every per-element getter and setter first passes its element
 * through getSelection, so NATURE, COSMIC and LIGHTNING resolve to whichever element it picks.
 * Current mana is capped at the maximum when set. updateClient and updateSmall send values to the
 * player named by a UUID string.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Mana;

import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.Mana.ManaMessage;
import com.dorlaro.lordcraft.Utils.Networking.Mana.ManaMessageS;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class ManaClass implements IMana {
	
	private HashMap<EElements, Integer> maxMana;
	private HashMap<EElements, Integer> mana;
	private int soulMana = 0;
	private int maxSoulMana = 0;
	private boolean conerted = false;
	
	public ManaClass()
	{
		mana = new HashMap<>();
		maxMana = new HashMap<>();
		for(int i=0; i<6; i++)
		{
			mana.put(EElements.values()[i], 0);
			maxMana.put(EElements.values()[i], 0);
		}
	}

	@Override
	public boolean hasConverted() {
		return conerted;
	}

	@Override
	public void setConverted(boolean val) {
		conerted = val;
		
	}

	@Override
	public int getMana(EElements e) {
		return mana.get(getSelection(e));
	}

	@Override
	public int getMana() {
		return soulMana;
		
	}

	@Override
	public void setMana(EElements e, int mana) {
		// The value is capped at the selected element's maximum: with a maximum of 40, setMana(e,
		// 50) stores 40. Negative values pass through unchanged.
		this.mana.put(getSelection(e), Math.min(mana, getMaxMana(e)));
	}

	@Override
	public void setMana(int mana) {
		this.soulMana = Math.min(mana,  getMaxMana());
		
	}

	@Override
	public int getMaxMana(EElements e) {
		return maxMana.get(getSelection(e));
	}

	@Override
	public int getMaxMana() {
		return maxSoulMana;
		
	}

	@Override
	public void setMaxMana(EElements e, int maxMana) {
		this.maxMana.put(getSelection(e), maxMana);
		
	}

	@Override
	public void setMaxMana(int maxMana) {
		this.maxSoulMana = maxMana;
		
	}

	@Override
	public EElements getSelection(EElements e) {
		EElements toReturn = e;
		// NATURE scans slots 0 to 3, COSMIC scans slots 4 and 5, and LIGHTNING scans all six,
		// picking the slot with the most mana as reported by getMana. Because the test is >=, ties
		// go to the later slot: mana of 3, 7, 7 and 0 picks slot 2. Any other element maps to
		// itself.
		if(e == EElements.NATURE)
		{
			int num = 0;
			for(int i=0; i<4; i++)
			{
				if(getMana(EElements.values()[i]) >= num)
				{
					num = getMana(EElements.values()[i]);
					toReturn = EElements.values()[i];
				}
			}
		} else if(e == EElements.COSMIC)
		{
			int num = 0;
			for(int i=4; i<6; i++)
			{
				if(getMana(EElements.values()[i]) >= num)
				{
					num = getMana(EElements.values()[i]);
					toReturn = EElements.values()[i];
				}
			}
		} else if(e == EElements.LIGHTNING)
		{
			int num = 0;
			for(int i=0; i<6; i++)
			{
				if(getMana(EElements.values()[i]) >= num)
				{
					num = getMana(EElements.values()[i]);
					toReturn = EElements.values()[i];
				}
			}
		}
		return toReturn;
	}
	
	@Override
	public void updateClient(MinecraftServer s, String uuid)
	{
		EntityPlayerMP player = s.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if(player != null)
		{
			for(int i=0; i<6; i++)
			{
				// Sends one slot~max~current message per element and then a max#current message
				// for the soul pool. Nothing is sent if no player matches the UUID.
				ManaMessageS.sendToPlayer(new ManaMessage("" + i+ "~" + getMaxMana(EElements.values()[i]) + "~" + getMana(EElements.values()[i])), (EntityPlayerMP)player);
			}
			ManaMessageS.sendToPlayer(new ManaMessage(getMaxMana() + "#" + getMana()), (EntityPlayerMP)player);
		}
	}
	
	@Override
	public void updateSmall(MinecraftServer s, String uuid)
	{
		EntityPlayerMP player = s.func_184103_al().func_177451_a(UUID.fromString(uuid));
		if(player != null)
		{
			// Sends only the soul-pool message, in the same max#current form.
			ManaMessageS.sendToPlayer(new ManaMessage(getMaxMana() + "#" + getMana()), (EntityPlayerMP)player);
		}
	}

	@Override
	public HashMap<EElements, Integer> getAllMana() {
		return mana;
	}

	@Override
	public HashMap<EElements, Integer> getAllMaxMana() {
		return maxMana;
	}
	
	@Override
	public void setMana(HashMap<EElements, Integer> maxM, HashMap<EElements, Integer> m)
	{
		// Stores the given maps themselves, replacing both at once.
		this.maxMana = maxM;
		this.mana = m;
	}

	@Override
	public NBTTagCompound writeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for(int i=0; i<6; i++)
		{
			nbt.func_74768_a("max_mana_" + i, this.getMaxMana(EElements.values()[i]));
			nbt.func_74768_a("mana_" + i, this.getMana(EElements.values()[i]));
		}
		nbt.func_74768_a("soul_max_mana", getMaxMana());
		nbt.func_74768_a("soul_mana", getMana());
		nbt.func_74757_a("converted", conerted);
		return nbt;
	}

	@Override
	public void readNBT(NBTTagCompound nbt) {
		for(int i=0; i<6; i++)
		{
			// The maximum is loaded before the current value because setMana caps against the
			// maximum already stored. In the reverse order, mana would be clamped to the old
			// maximum.
			this.setMaxMana(EElements.values()[i], nbt.func_74762_e("max_mana_" + i));
			this.setMana(EElements.values()[i], nbt.func_74762_e("mana_" + i));
		}
		// The soul pool is loaded in the same order, maximum first.
		setMaxMana(nbt.func_74762_e("soul_max_mana"));
		setMana(nbt.func_74762_e("soul_mana"));
		conerted = nbt.func_74767_n("converted");
		
	}

}
