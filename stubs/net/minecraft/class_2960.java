package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public record class_2960(String namespace, String path) {
	public class_2960(String id) {
		// No character check here, unlike Minecraft, which throws on invalid ids.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public static class_2960 method_43902(String namespace, String path) { return new class_2960(namespace, path); }
	public String toString() { return namespace + ":" + path; }
}
