package io.github.apace100.calio.data;

import com.google.gson.*;
import java.util.Arrays;
import java.util.function.Function;

/** Stand-in for Calio's SerializableDataType. */
public record SerializableDataType<T>(Function<JsonElement, T> read) {
	public static <T extends Enum<T>> SerializableDataType<T> enumValue(Class<T> type) {
		return new SerializableDataType<>(element -> Arrays.stream(type.getEnumConstants()).filter(constant -> constant.name().equalsIgnoreCase(element.getAsString())).findFirst()
				.orElseThrow(() -> new JsonSyntaxException("unknown " + element)));
	}
}
