/*
 * Puts the three power factories into Apoli's power-factory registry, each under the serializer id
 * it carries; register() must run before any power JSON naming these types is read, or the lookup
 * finds nothing.
 */
package com.zallevel.techo.power;

import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;

import net.minecraft.class_2378;

public class Powers {
	public static void register() {
		register(ScreenShakePower.createFactory());
		register(ReplaceSoundEmissionPower.createFactory());
		register(ReplaceSoundReceptionPower.createFactory());
	}

	private static void register(PowerFactory<?> powerFactory) {
		class_2378.method_10230(ApoliRegistries.POWER_FACTORY, powerFactory.getSerializerId(), powerFactory);
	}
}
