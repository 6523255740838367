// Stand-in for the host class net.minecraft.world.storage.WorldInfo (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world.storage;

// Time and weather of a world (shared by the server's dimensions).
public class WorldInfo {
	private long totalTime;
	private long worldTime;
	private boolean raining;
	private int rainTime;
	private boolean thundering;
	private int thunderTime;

	public long getTotalWorldTime() {
		return totalTime;
	}

	public void setTotalWorldTime(long time) {
		this.totalTime = time;
	}

	public long getWorldTime() {
		return worldTime;
	}

	public void func_76068_b(long time) {
		this.worldTime = time;
	}

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	public void func_76080_g(int time) {
		this.rainTime = time;
	}

	public void func_76069_a(boolean thundering) {
		this.thundering = thundering;
	}

	public void func_76090_f(int time) {
		this.thunderTime = time;
	}

	// Host: takes the other's time and weather, as the client's copy does from the server's.
	public void copyFrom(WorldInfo other) {
		totalTime = other.totalTime;
		worldTime = other.worldTime;
		raining = other.raining;
		rainTime = other.rainTime;
		thundering = other.thundering;
		thunderTime = other.thunderTime;
	}
}
