// Stand-in for Minecraft/Forge, written from the mod's calls; not Minecraft's code.
package net.minecraft.resources;

import javax.annotation.Nullable;

/**
 * An id "namespace:path". The namespace may hold a-z 0-9 _ - . and the path also '/'; a missing namespace is
 * "minecraft". The constructors throw IllegalArgumentException on a bad id; m_135820_ answers null instead.
 */
public class ResourceLocation {
	public static final String DEFAULT_NAMESPACE = "minecraft";

	private final String namespace;
	private final String path;

	public ResourceLocation(String id) {
		this(split(id, ':'));
	}

	public ResourceLocation(String namespace, String path) {
		if (namespace == null || namespace.isEmpty())
			namespace = DEFAULT_NAMESPACE;
		if (!validNamespace(namespace))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		if (path == null || !validPath(path))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}

	private ResourceLocation(String[] parts) {
		this(parts[0], parts[1]);
	}

	/** of(id, separator): the id split at the given separator instead of ':'. */
	public static ResourceLocation m_135822_(String id, char separator) {
		return new ResourceLocation(split(id, separator));
	}

	/** tryParse(id): the location, or null when the id is not a valid one. */
	@Nullable
	public static ResourceLocation m_135820_(String id) {
		if (id == null)
			return null;
		String[] parts = split(id, ':');
		if (!validNamespace(parts[0]) || !validPath(parts[1]))
			return null;
		return new ResourceLocation(parts[0], parts[1]);
	}

	/** getNamespace */
	public String m_135827_() {
		return this.namespace;
	}

	/** getPath */
	public String m_135815_() {
		return this.path;
	}

	private static String[] split(String id, char separator) {
		if (id == null)
			throw new IllegalArgumentException("null location");
		int at = id.indexOf(separator);
		if (at < 0)
			return new String[]{DEFAULT_NAMESPACE, id};
		String ns = at == 0 ? DEFAULT_NAMESPACE : id.substring(0, at);
		return new String[]{ns, id.substring(at + 1)};
	}

	private static boolean validNamespace(String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.'))
				return false;
		}
		return true;
	}

	private static boolean validPath(String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || c == '/'))
				return false;
		}
		return true;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		return other instanceof ResourceLocation r && this.namespace.equals(r.namespace) && this.path.equals(r.path);
	}

	@Override
	public int hashCode() {
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
