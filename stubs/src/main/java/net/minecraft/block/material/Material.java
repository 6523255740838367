// Stand-in for the host class net.minecraft.block.material.Material (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.block.material;

// What a block is made of: whether it is solid, and whether placing a block may replace it.
public class Material {
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151578_c = new Material(true, false);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151587_i = new Material(false, true);

	private final boolean solid;
	private final boolean replaceable;

	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean isReplaceable() {
		return replaceable;
	}

	// Host: rock gives its drops only to the right tool; the other materials to any hand.
	public boolean isToolNotRequired() {
		return this != field_151576_e;
	}
}
