/*
 * Swaps or silences sounds by power. tryReplace walks the entity's powers of the requested class,
 * and the first one whose "sound" equals the sound's id, or that names no sound, decides the
 * outcome: with a "replacement" the callback gets that sound with volume and pitch multiplied by
 * the power's factors, and without one nothing plays. If no power matches, the callback gets the
 * original sound unchanged.
 */
package com.zallevel.techo.power;

import com.zallevel.techo.Techo;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.calio.data.SerializableData;
import io.github.apace100.calio.data.SerializableDataTypes;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class ReplaceSoundEmissionPower extends Power {
	private final SerializableData.Instance data;

	public ReplaceSoundEmissionPower(PowerType<?> type, class_1309 entity, SerializableData.Instance data) {
		super(type, entity);

		this.data = data;
	}

	public static void tryReplace(class_1297 entity, class_3414 sound, float volume, float pitch, SoundCallback callback) {
		tryReplace(ReplaceSoundEmissionPower.class, entity, sound, volume, pitch, callback);
	}

	protected static void tryReplace(Class<? extends ReplaceSoundEmissionPower> powerClass, class_1297 entity, class_3414 sound, float volume, float pitch, SoundCallback callback) {
		for (ReplaceSoundEmissionPower power : PowerHolderComponent.getPowers(entity, powerClass)) {
			class_2960 replaced = power.data.get("sound");
			// getPowers also returns subclasses, so the exact class comparison keeps reception
			// powers out of emission lookups. For example, sound a at volume 0.8 and pitch 1.5,
			// matched by {sound: a, replacement: b, volume: 0.5, pitch: 2}, plays b at 0.4 and
			// 3.0.
			if (power.getClass() == powerClass && (replaced == null || replaced.equals(sound.method_14833()))) {
				if (power.data.isPresent("replacement")) {
					callback.play(class_3414.method_47908(power.data.get("replacement")),
							volume * power.data.getFloat("volume"), pitch * power.data.getFloat("pitch"));
				}
				// Returning here without calling back mutes the sound when no replacement is set;
				// later matching powers are never consulted.
				return;
			}
		}
		callback.play(sound, volume, pitch);
	}

	public static PowerFactory<Power> createFactory() {
		return new PowerFactory<>(Techo.identifier("replace_sound_emission"), createData(),
				data -> (type, entity) -> new ReplaceSoundEmissionPower(type, entity, data))
				.allowCondition();
	}

	protected static SerializableData createData() {
		return new SerializableData()
				.add("sound", SerializableDataTypes.IDENTIFIER, null)
				.add("replacement", SerializableDataTypes.IDENTIFIER, null)
				.add("volume", SerializableDataTypes.FLOAT, 1.0f)
				.add("pitch", SerializableDataTypes.FLOAT, 1.0f);
	}

	public interface SoundCallback {
		void play(class_3414 sound, float volume, float pitch);
	}
}
