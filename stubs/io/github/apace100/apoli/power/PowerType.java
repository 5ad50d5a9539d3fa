package io.github.apace100.apoli.power;

import java.util.function.BiFunction;
import net.minecraft.*;

/** Stand-in for Apoli's PowerType. */
public record PowerType<T extends Power>(class_2960 getIdentifier, BiFunction<PowerType<T>, class_1309, T> factory) {
	public T create(class_1309 entity) { return factory.apply(this, entity); }
}
