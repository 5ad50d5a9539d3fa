package net.minecraft;

import com.google.gson.*;
import java.util.*;

/** Stand-in for Minecraft's PostEffectProcessor. */
public class class_279 {
	public final List<class_283> field_1497 = new ArrayList<>();

	public class_279(JsonObject effect) {
		for (JsonElement pass : effect.getAsJsonArray("passes")) {
			field_1497.add(new class_283());
			pass.getAsJsonObject().getAsJsonArray("uniforms").forEach(this::method_1263);
		}
	}

	private void method_1263(JsonElement json) {
		String name = json.getAsJsonObject().get("name").getAsString();
		// Minecraft throws a JSON syntax error for a uniform name the pass lacks; this stub never
		// fails here.
		class_284 uniform = field_1497.get(field_1497.size() - 1).method_1295().method_1271(name);
		float[] values = new float[4];
		int index = 0;
		for (JsonElement value : json.getAsJsonObject().getAsJsonArray("values")) {
			values[index] = class_3518.method_15269(value, "value");
			index++;
		}
		uniform.method_1253(values);
	}

	public void method_1258(float tickDelta) {
		field_1497.forEach(pass -> pass.method_1293(tickDelta));
	}
}
