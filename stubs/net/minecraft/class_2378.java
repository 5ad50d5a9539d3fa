package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Registry. */
public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// Overwrites a repeated id, whereas Minecraft's registries reject duplicate ids.
		registry.entries.put(id, entry);
		return entry;
	}

	public T method_10223(class_2960 id) { return entries.get(id); }
	public class_6880<T> method_47983(T value) { return new class_6880<>(value); }
}
