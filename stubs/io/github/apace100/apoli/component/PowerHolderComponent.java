package io.github.apace100.apoli.component;

import io.github.apace100.apoli.power.*;
import java.util.*;
import net.minecraft.*;

/** Stand-in for Apoli's PowerHolderComponent. */
public class PowerHolderComponent {
	private static final Map<class_1297, List<Power>> POWERS = new WeakHashMap<>();

	public static <T extends Power> T addPower(class_1309 entity, PowerType<T> type) {
		T power = type.create(entity);
		POWERS.computeIfAbsent(entity, key -> new ArrayList<>()).add(power);
		return power;
	}

	public static <T extends Power> List<T> getPowers(class_1297 entity, Class<T> type) {
		// Returns powers whether or not they are active, unlike Apoli, which leaves inactive ones
		// out.
		return POWERS.getOrDefault(entity, List.of()).stream().filter(type::isInstance).map(type::cast).toList();
	}
}
