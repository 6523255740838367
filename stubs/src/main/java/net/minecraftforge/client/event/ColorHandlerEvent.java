// Stand-in for the host class net.minecraftforge.client.event.ColorHandlerEvent (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.fml.common.eventhandler.Event;

// Posted when colour handlers are registered.
public class ColorHandlerEvent extends Event {
	public static class Item extends ColorHandlerEvent {
		private final ItemColors itemColors;

		public Item(ItemColors itemColors) {
			this.itemColors = itemColors;
		}

		public ItemColors getItemColors() {
			return itemColors;
		}
	}
}
