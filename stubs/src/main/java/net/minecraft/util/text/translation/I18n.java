// Stand-in for the host class net.minecraft.util.text.translation.I18n (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

// Translations from every assets/<modid>/lang/en_us.lang on the class path, read on first use.
// An unknown key translates to itself.
public class I18n {
	private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.lang");
	private static Map<String, String> table;

	public static String func_74838_a(String key) {
		String value = table().get(key);
		return value != null ? value : key;
	}

	public static boolean func_94522_b(String key) {
		return table().containsKey(key);
	}

	private static synchronized Map<String, String> table() {
		if (table == null) {
			Map<String, String> t = new HashMap<String, String>();
			try {
				ClassLoader loader = I18n.class.getClassLoader();
				Enumeration<URL> roots = loader.getResources("assets/");
				while (roots.hasMoreElements()) {
					readRoot(roots.nextElement(), t);
				}
				// Jars written without directory entries are not found above.
				for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
					if (entry.endsWith(".jar") && new File(entry).isFile()) {
						try (JarFile jar = new JarFile(entry)) {
							readJar(jar, t);
						}
					}
				}
			} catch (IOException e) {
				throw new RuntimeException("Could not read the language files", e);
			}
			table = t;
		}
		return table;
	}

	private static void readRoot(URL assets, Map<String, String> t) throws IOException {
		if ("file".equals(assets.getProtocol())) {
			File[] mods;
			try {
				mods = new File(assets.toURI()).listFiles();
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			if (mods != null) {
				for (File mod : mods) {
					File lang = new File(mod, "lang/en_us.lang");
					if (lang.isFile()) {
						read(new FileInputStream(lang), t);
					}
				}
			}
		} else {
			URLConnection c = assets.openConnection();
			if (c instanceof JarURLConnection) {
				readJar(((JarURLConnection) c).getJarFile(), t);
			}
		}
	}

	private static void readJar(JarFile jar, Map<String, String> t) throws IOException {
		Enumeration<JarEntry> entries = jar.entries();
		while (entries.hasMoreElements()) {
			JarEntry e = entries.nextElement();
			if (LANG_FILE.matcher(e.getName()).matches()) {
				read(jar.getInputStream(e), t);
			}
		}
	}

	// "key=value" lines; blank lines and lines starting with # are skipped.
	private static void read(InputStream in, Map<String, String> t) throws IOException {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				int eq = line.indexOf('=');
				if (eq > 0) {
					// The value is kept exactly as written, whereas Minecraft's language map also
					// rewrites number specifiers such as %d or %.1f into %s, so a pattern loaded
					// here can fail in String.format or print numbers differently.
					t.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
		}
	}
}
