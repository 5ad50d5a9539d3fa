package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ServerPlayNetworkHandler. */
public class class_3244 {
	public final List<class_2596<?>> sentPackets = new ArrayList<>();

	/**
	 * Stores packets instead of sending them, unlike Minecraft.
	 */
	public void method_14364(class_2596<?> packet) { sentPackets.add(packet); }
}
