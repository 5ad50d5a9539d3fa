package io.github.apace100.calio.data;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;

/** Stand-in for Calio's SerializableData. */
public class SerializableData {
	private final Map<String, SerializableDataType<?>> types = new LinkedHashMap<>();
	private final Map<String, Function<Instance, ?>> defaults = new HashMap<>();

	public SerializableData add(String name, SerializableDataType<?> type) {
		types.put(name, type);
		return this;
	}

	public <T> SerializableData add(String name, SerializableDataType<T> type, T value) {
		return addFunctionedDefault(name, type, data -> value);
	}

	public <T> SerializableData addFunctionedDefault(String name, SerializableDataType<T> type, Function<Instance, T> function) {
		defaults.put(name, function);
		return add(name, type);
	}

	public Instance read(JsonObject json) {
		var data = new Instance();
		types.forEach((name, type) -> {
			if (!json.has(name) && !defaults.containsKey(name)) throw new JsonSyntaxException("Missing field \"" + name + "\"");
			try {
				data.put(name, json.has(name) ? type.read().apply(json.get(name)) : defaults.get(name).apply(data));
			} catch (RuntimeException e) {
				throw new JsonSyntaxException("Field \"" + name + "\": " + e.getMessage(), e);
			}
		});
		return data;
	}

	public static class Instance extends HashMap<String, Object> {
		public <T> T get(String name) { return (T) super.get(name); }
		public boolean isPresent(String name) { return get(name) != null; }
		public boolean getBoolean(String name) { return get(name); }
		public float getFloat(String name) { return get(name); }
	}
}
