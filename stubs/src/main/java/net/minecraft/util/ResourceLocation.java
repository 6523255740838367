// Stand-in for the host class net.minecraft.util.ResourceLocation (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

// "domain:path", both lower-cased; a name without a colon is in the "minecraft" domain.
public class ResourceLocation {
	protected final String domain;
	protected final String path;

	public ResourceLocation(String name) {
		this(domainOf(name), pathOf(name));
	}

	public ResourceLocation(String domain, String path) {
		// This uses the default locale; Minecraft lower-cases with Locale.ROOT.
		this.domain = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase();
		this.path = path.toLowerCase();
	}

	private static String domainOf(String name) {
		int i = name.indexOf(':');
		return i >= 0 ? name.substring(0, i) : "minecraft";
	}

	private static String pathOf(String name) {
		int i = name.indexOf(':');
		return i >= 0 ? name.substring(i + 1) : name;
	}

	public String getResourceDomain() {
		return domain;
	}

	public String getResourcePath() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ResourceLocation)) {
			return false;
		}
		ResourceLocation r = (ResourceLocation) o;
		return domain.equals(r.domain) && path.equals(r.path);
	}

	@Override
	public int hashCode() {
		return 31 * domain.hashCode() + path.hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
