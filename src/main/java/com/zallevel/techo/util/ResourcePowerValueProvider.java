/*
 * Supplies one float for a shader uniform slot from a resource power. getValue scans the
 * VariableIntPower list of class_310.method_1551().field_1724 for a power whose type id equals
 * resource and returns that power's current value; with no such player or power it returns
 * defaultValue. parse requires "resource" and takes an optional "default" of 0.0.
 */
package com.zallevel.techo.util;

import com.google.gson.JsonObject;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.VariableIntPower;
import io.github.apace100.calio.data.SerializableData;
import io.github.apace100.calio.data.SerializableDataTypes;

import net.minecraft.class_2960;
import net.minecraft.class_310;

public class ResourcePowerValueProvider {
	private final int index;
	private final class_2960 resource;
	/**
	 * Not final because parse sets it after construction; the public constructor leaves it at 0.
	 */
	private float defaultValue;

	public ResourcePowerValueProvider(int index, String resource) {
		this.index = index;
		this.resource = new class_2960(resource);
	}

	public static ResourcePowerValueProvider parse(int index, JsonObject object) {
		SerializableData.Instance data = new SerializableData()
				.add("resource", SerializableDataTypes.IDENTIFIER)
				.add("default", SerializableDataTypes.FLOAT, 0.0f)
				.read(object);
		ResourcePowerValueProvider provider = new ResourcePowerValueProvider(index, data.get("resource").toString());
		provider.defaultValue = data.getFloat("default");
		return provider;
	}

	public int getIndex() {
		return index;
	}

	public float getValue() {
		var player = class_310.method_1551().field_1724;
		if (player != null) {
			for (VariableIntPower power : PowerHolderComponent.getPowers(player, VariableIntPower.class)) {
				if (power.getType().getIdentifier().equals(resource)) {
					// The first matching power wins, and its int value is widened to float, so 7
					// becomes 7.0.
					return power.getValue();
				}
			}
		}
		return defaultValue;
	}
}
