package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's JsonEffectShaderProgram. */
public class class_280 {
	private final Map<String, class_284> uniforms = new HashMap<>();

	/** A uniform of every name asked for. */
	public class_284 method_1271(String name) { return uniforms.computeIfAbsent(name, key -> new class_284()); }
}
