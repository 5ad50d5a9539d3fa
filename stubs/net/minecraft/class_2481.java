package net.minecraft;

/** Stand-in for Minecraft's NbtByte. */
public record class_2481(byte method_10698) implements class_2520 {
	/**
	 * Makes a new record on each call, while Minecraft returns one of two shared cached instances.
	 */
	public static class_2481 method_23234(boolean value) { return new class_2481((byte) (value ? 1 : 0)); }
}
