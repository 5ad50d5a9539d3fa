package net.minecraft;

/** Stand-in for Minecraft's PostEffectPass. */
public class class_283 {
	private final class_280 field_1540 = new class_280();

	public class_280 method_1295() { return field_1540; }
	/**
	 * Empty here, unlike Minecraft, where this renders the pass.
	 */
	public void method_1293(float time) {}
}
