package io.github.apace100.apoli.registry;

import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.power.factory.action.ActionFactory;
import net.minecraft.*;

/** Stand-in for Apoli's registries. */
public class ApoliRegistries {
	public static final class_2378<ActionFactory<class_1297>> ENTITY_ACTION = new class_2378<>();
	public static final class_2378<PowerFactory> POWER_FACTORY = new class_2378<>();
}
