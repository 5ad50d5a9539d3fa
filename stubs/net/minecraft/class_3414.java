package net.minecraft;

/** Stand-in for Minecraft's SoundEvent. */
public record class_3414(class_2960 method_14833, Float range) {
	public static class_3414 method_47908(class_2960 id) { return new class_3414(id, null); }
	public static class_3414 method_47909(class_2960 id, float range) { return new class_3414(id, range); }
}
