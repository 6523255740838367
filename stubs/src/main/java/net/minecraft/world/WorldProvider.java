// Stand-in for the host class net.minecraft.world.WorldProvider (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.world;

// What kind of world a dimension is; DimensionType makes one per world and gives it the dimension id.
public class WorldProvider {
	private int dimension;

	public int getDimension() {
		return dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}

	public DimensionType func_186058_p() {
		return DimensionType.byId(dimension);
	}

	// The plain terrain's ground height: stone below it, air from it up.
	public int func_76557_i() {
		return 64;
	}
}
