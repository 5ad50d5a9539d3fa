package io.github.apace100.apoli.power;

import net.minecraft.class_1309;

/** Stand-in for Apoli's VariableIntPower, the resource power. */
public class VariableIntPower extends Power {
	private final int min, max;
	private int value;

	public VariableIntPower(PowerType<?> type, class_1309 entity, int value, int min, int max) {
		super(type, entity);
		this.min = min;
		this.max = max;
		setValue(value);
	}

	public int getValue() { return value; }
	public int setValue(int value) { return this.value = Math.max(min, Math.min(max, value)); }
}
