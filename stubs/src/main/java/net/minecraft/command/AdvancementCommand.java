// Stand-in for the host class net.minecraft.command.AdvancementCommand (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.command;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class AdvancementCommand {
	// Advancements are the same for every server of a run: read once from the class path.
	private static final Map<ResourceLocation, Advancement> LOADED = new HashMap<ResourceLocation, Advancement>();

	// The advancement "domain:path" from assets/<domain>/advancements/<path>.json; throws when there is none.
	public static Advancement func_192551_a(MinecraftServer server, String id) throws CommandException {
		// This stub ignores the server and builds each advancement from a class-path JSON file,
		// keeping only its criteria names and caching it for the whole run; Minecraft instead asks
		// the server's advancement manager.
		ResourceLocation key = new ResourceLocation(id);
		synchronized (LOADED) {
			Advancement adv = LOADED.get(key);
			if (adv == null) {
				adv = load(key);
				if (adv == null) {
					throw new CommandException("commands.advancement.advancementNotFound", id);
				}
				LOADED.put(key, adv);
			}
			return adv;
		}
	}

	private static Advancement load(ResourceLocation key) {
		String path = "assets/" + key.getResourceDomain() + "/advancements/" + key.getResourcePath() + ".json";
		InputStream in = AdvancementCommand.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			return null;
		}
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonElement json = new JsonParser().parse(r);
			Set<String> criteria = new LinkedHashSet<String>();
			if (json.isJsonObject() && json.getAsJsonObject().has("criteria")) {
				JsonObject c = json.getAsJsonObject().getAsJsonObject("criteria");
				for (Map.Entry<String, JsonElement> e : c.entrySet()) {
					criteria.add(e.getKey());
				}
			}
			return new Advancement(key, criteria);
		} catch (IOException e) {
			return null;
		}
	}
}
