// Stand-in for the host class net.minecraft.util.FoodStats (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

// A player's food level; full (20) at the start.
public class FoodStats {
	private int foodLevel = 20;

	public int func_75116_a() {
		return foodLevel;
	}

	public void func_75114_a(int level) {
		this.foodLevel = level;
	}
}
