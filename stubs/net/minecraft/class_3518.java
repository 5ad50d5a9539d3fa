package net.minecraft;

import com.google.gson.*;

/** Stand-in for Minecraft's JsonHelper. */
public class class_3518 {
	public static float method_15269(JsonElement element, String name) {
		if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) return element.getAsFloat();
		throw new JsonSyntaxException("Expected " + name + " to be a Float, was " + element);
	}
}
