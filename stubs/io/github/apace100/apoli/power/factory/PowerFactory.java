package io.github.apace100.apoli.power.factory;

import com.google.gson.JsonObject;
import io.github.apace100.apoli.power.*;
import io.github.apace100.calio.data.SerializableData;
import java.util.function.*;
import net.minecraft.*;

/** Stand-in for Apoli's PowerFactory. */
public record PowerFactory<T extends Power>(class_2960 getSerializerId, SerializableData data, Function<SerializableData.Instance, BiFunction<PowerType<T>, class_1309, T>> constructor) {
	/**
	 * Adds nothing here, whereas Apoli's allowCondition adds a "condition" field.
	 */
	public PowerFactory<T> allowCondition() { return this; }
	public BiFunction<PowerType<T>, class_1309, T> read(JsonObject json) { return constructor.apply(data.read(json)); }
}
