// Stand-in for the host class net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

// Extra drawing for one kind of tile entity.
public class TileEntitySpecialRenderer<T extends TileEntity> {
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
	}
}
