// Stand-in for the host class net.minecraft.world.storage.WorldSavedData (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

// Data kept under a name in a MapStorage and saved as NBT when marked dirty.
public abstract class WorldSavedData {
	public final String mapName;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.mapName = name;
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	public void func_76185_a() {
		this.dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
