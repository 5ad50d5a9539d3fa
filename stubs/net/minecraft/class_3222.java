package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity. */
public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244();

	public class_3222(class_1937 world) { super(world); }

	public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
		field_13987.method_14364(new class_2767(class_7923.field_41172.method_47983(sound), category, method_23317(), method_23318(), method_23321(), volume, pitch, field_5974.method_43055()));
	}
}
