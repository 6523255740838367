// Stand-in for the host class mezz.jei.api.JEIPlugin (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package mezz.jei.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks the class that the host creates and calls as the mod's plugin, so it is kept at run time.
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JEIPlugin {
}
