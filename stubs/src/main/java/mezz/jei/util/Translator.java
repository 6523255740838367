// Stand-in for the host class mezz.jei.util.Translator (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.util;

import net.minecraft.util.text.translation.I18n;

public class Translator {
	// An unknown key comes back as itself.
	public static String translateToLocal(String key) {
		return I18n.func_74838_a(key);
	}
}
