package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's World. */
public class class_1937 {
	public record PlayedSound(class_1657 except, class_1297 entity, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public final List<PlayedSound> playedSounds = new ArrayList<>();

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		// Records the call, whereas Minecraft's server world sends the sound to nearby players.
		playedSounds.add(new PlayedSound(except, null, x, y, z, sound, category, volume, pitch));
	}

	public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
		playedSounds.add(new PlayedSound(except, entity, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch));
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
	}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		method_43128(null, x, y, z, sound, category, volume, pitch);
	}
}
