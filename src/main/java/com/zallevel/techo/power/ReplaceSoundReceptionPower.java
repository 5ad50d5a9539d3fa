/*
 * Uses the emission power's data fields and matching rules, but tryReplace filters on this class,
 * so only reception powers take part. Because the base method compares exact classes, a reception
 * power never answers an emission lookup, and an emission power never answers a reception lookup.
 * It is registered under its own serializer id.
 */
package com.zallevel.techo.power;

import com.zallevel.techo.Techo;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.calio.data.SerializableData;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3414;

public class ReplaceSoundReceptionPower extends ReplaceSoundEmissionPower {
	public ReplaceSoundReceptionPower(PowerType<?> type, class_1309 entity, SerializableData.Instance data) {
		super(type, entity, data);
	}

	public static void tryReplace(class_1297 entity, class_3414 sound, float volume, float pitch, SoundCallback callback) {
		tryReplace(ReplaceSoundReceptionPower.class, entity, sound, volume, pitch, callback);
	}

	public static PowerFactory<Power> createFactory() {
		return new PowerFactory<>(Techo.identifier("replace_sound_reception"), createData(),
				data -> (type, entity) -> new ReplaceSoundReceptionPower(type, entity, data))
				.allowCondition();
	}
}
