package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public abstract class class_1657 extends class_1309 {
	protected class_1657(class_1937 world) { super(null, world); }
	public class_3419 method_5634() { return class_3419.PLAYERS; }

	public void method_5783(class_3414 sound, float volume, float pitch) {
		method_37908().method_43128(this, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
	}
}
