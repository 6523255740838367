// Stand-in for the host class net.minecraftforge.common.config.Configuration (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A config file of categories holding typed properties:
 *
 * <pre>
 * "world gen crystals" {
 *     B:"Generate Crystal Ore"=true
 * }
 * </pre>
 *
 * Category names are lower case; names with characters other than letters, digits, '_' and '-'
 * are quoted.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		// The file is not read here, unlike Forge, whose constructor loads it; call load().
		this.file = file;
	}

	/** Reads the file if it exists; properties in it override the defaults given to get. */
	public void load() {
		categories.clear();
		if (!file.exists()) {
			return;
		}
		try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<String, Property> current = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.endsWith("{")) {
					current = category(unquote(line.substring(0, line.length() - 1).trim()));
				} else if (line.equals("}")) {
					current = null;
				} else if (current != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 2) {
					int eq = nameEnd(line, 2);
					String name = unquote(line.substring(2, eq).trim());
					current.put(name, new Property(line.charAt(0), name, line.substring(eq + 1)));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Can't read config " + file, e);
		}
	}

	public void save() {
		try {
			File dir = file.getAbsoluteFile().getParentFile();
			if (dir != null) {
				dir.mkdirs();
			}
			try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
				out.write("# Configuration file\n");
				for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
					out.write("\n" + quote(cat.getKey()) + " {\n");
					for (Property p : cat.getValue().values()) {
						out.write("    " + p.type + ":" + quote(p.name) + "=" + p.value + "\n");
					}
					out.write("}\n");
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Can't write config " + file, e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, 'B', Boolean.toString(defaultValue));
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, 'I', Integer.toString(defaultValue));
	}

	private Property get(String category, String key, char type, String defaultValue) {
		Map<String, Property> cat = category(category);
		Property p = cat.get(key);
		if (p == null) {
			p = new Property(type, key, defaultValue);
			cat.put(key, p);
		}
		return p;
	}

	private Map<String, Property> category(String name) {
		name = name.toLowerCase(Locale.ENGLISH);
		Map<String, Property> cat = categories.get(name);
		if (cat == null) {
			cat = new LinkedHashMap<String, Property>();
			categories.put(name, cat);
		}
		return cat;
	}

	/** The index of the '=' ending a property name that starts at from, skipping a quoted name. */
	private static int nameEnd(String line, int from) {
		if (line.charAt(from) == '"') {
			int close = line.indexOf('"', from + 1);
			if (close > 0) {
				return line.indexOf('=', close);
			}
		}
		return line.indexOf('=', from);
	}

	private static String quote(String s) {
		return s.matches("[A-Za-z0-9_\\-]+") ? s : "\"" + s + "\"";
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}
}
