package io.github.apace100.apoli.power;

import net.minecraft.*;

/** Stand-in for Apoli's Power. */
public class Power {
	private final PowerType<?> type;

	public Power(PowerType<?> type, class_1309 entity) { this.type = type; }

	public PowerType<?> getType() { return type; }
	/**
	 * Always true in this stub; Apoli also tests the power's conditions.
	 */
	public boolean isActive() { return true; }
	public class_2520 toTag() { return null; }
	public void fromTag(class_2520 tag) {}
}
