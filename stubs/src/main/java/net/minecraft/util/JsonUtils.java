// Stand-in for the host class net.minecraft.util.JsonUtils (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import java.io.Reader;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

// Typed reads over gson; a member of the wrong type throws JsonSyntaxException naming it.
public class JsonUtils {
	// The element itself as an object; the name only goes into the error.
	public static JsonObject func_151210_l(JsonElement json, String name) {
		if (json != null && json.isJsonObject()) {
			return json.getAsJsonObject();
		}
		throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + typeOf(json));
	}

	public static JsonObject func_151218_a(JsonObject json, String name, JsonObject fallback) {
		return json.has(name) ? func_151210_l(json.get(name), name) : fallback;
	}

	public static JsonArray func_151213_a(JsonObject json, String name, JsonArray fallback) {
		if (!json.has(name)) {
			return fallback;
		}
		JsonElement e = json.get(name);
		if (e.isJsonArray()) {
			return e.getAsJsonArray();
		}
		throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + typeOf(e));
	}

	public static String func_151219_a(JsonObject json, String name, String fallback) {
		if (!json.has(name)) {
			return fallback;
		}
		JsonElement e = json.get(name);
		if (e.isJsonPrimitive()) {
			return e.getAsString();
		}
		throw new JsonSyntaxException("Expected " + name + " to be a string, was " + typeOf(e));
	}

	public static int func_151208_a(JsonObject json, String name, int fallback) {
		if (!json.has(name)) {
			return fallback;
		}
		JsonElement e = json.get(name);
		if (e.isJsonPrimitive() && ((JsonPrimitive) e).isNumber()) {
			return e.getAsInt();
		}
		throw new JsonSyntaxException("Expected " + name + " to be an int, was " + typeOf(e));
	}

	// Reads the whole reader as one value of the class; empty input gives null.
	public static <T> T func_193839_a(Gson gson, Reader reader, Class<T> type) {
		// Gson parses leniently here; Minecraft reads strictly and throws on empty input.
		return gson.fromJson(reader, type);
	}

	private static String typeOf(JsonElement e) {
		if (e == null || e.isJsonNull()) {
			return "null";
		}
		if (e.isJsonArray()) {
			return "an array";
		}
		if (e.isJsonObject()) {
			return "an object";
		}
		return "a value (" + e + ")";
	}
}
