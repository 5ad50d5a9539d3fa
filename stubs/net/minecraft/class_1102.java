package net.minecraft;

/** Stand-in for Minecraft's AbstractSoundInstance. */
public class class_1102 implements class_1113 {
	protected final class_2960 field_5448;
	protected float field_5442, field_5441;

	public class_1102(class_3414 sound, float volume, float pitch) {
		field_5448 = sound.method_14833();
		field_5442 = volume;
		field_5441 = pitch;
	}

	public class_2960 method_4775() { return field_5448; }
	/**
	 * Returns the stored volume unchanged, while Minecraft multiplies it by the volume of the
	 * loaded sound.
	 */
	public float method_4781() { return field_5442; }
	public float method_4782() { return field_5441; }
}
