package io.github.apace100.calio.data;

import com.google.gson.JsonElement;
import net.minecraft.class_2960;

/** Stand-in for Calio's SerializableDataTypes. */
public class SerializableDataTypes {
	public static final SerializableDataType<class_2960> IDENTIFIER = new SerializableDataType<>(element -> new class_2960(element.getAsString()));
	public static final SerializableDataType<Float> FLOAT = new SerializableDataType<>(JsonElement::getAsFloat);
	public static final SerializableDataType<Boolean> BOOLEAN = new SerializableDataType<>(JsonElement::getAsBoolean);
}
