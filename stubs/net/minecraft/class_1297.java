package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
	protected final class_5819 field_5974 = new java.util.Random()::nextLong;
	private final class_1937 world;
	private double x, y, z;

	public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_3419 method_5634() { return class_3419.NEUTRAL; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public void method_5783(class_3414 sound, float volume, float pitch) {
		// No silence check here, unlike Minecraft's Entity, which skips silent entities.
		world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
	}
}
