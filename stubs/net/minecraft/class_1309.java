package net.minecraft;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

	public void method_6116(class_3414 sound) {
		method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), 1, 1);
	}

	public void method_6045(class_3414 sound) {
		method_37908().method_8486(method_23317(), method_23318(), method_23321(), sound, method_5634(), 0.8f, 0.8f, false);
	}

	public void method_18866(class_1937 world, class_3414 sound) {
		world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.NEUTRAL, 1, 1);
	}
}
