// Stand-in for the host class mezz.jei.api.gui.IDrawable (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api.gui;

/**
 * No size or draw methods here, unlike JEI's IDrawable.
 */
public interface IDrawable {
}
