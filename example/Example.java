/*
 * Arguments are handled strictly in order, so powers granted by earlier JSON files are already
 * held by the player when later arguments play sounds. Each JSON file's "type" is looked up in the
 * power-factory registry first and, only if absent there, in the entity-action registry, whose
 * action then runs once on the player; the world's recorded sounds are printed last.
 */
import com.google.gson.JsonParser;
import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.registry.ApoliRegistries;
import java.nio.file.*;
import net.minecraft.*;

/** Grants power files to a player, runs action files on it, plays other arguments as its sounds; prints it all. */
public class Example {
	public static void main(String[] args) throws Exception {
		var player = new class_3222(new class_1937());
		for (String arg : args) {
			if (!arg.endsWith(".json")) {
				player.method_5783(class_3414.method_47908(new class_2960(arg)), 1, 1);
				continue;
			}
			var json = JsonParser.parseString(Files.readString(Path.of(arg))).getAsJsonObject();
			var type = new class_2960(json.get("type").getAsString());
			var power = ApoliRegistries.POWER_FACTORY.method_10223(type);
			if (power != null) {
				PowerHolderComponent.addPower(player, new PowerType<>(type, power.read(json)));
			} else {
				ApoliRegistries.ENTITY_ACTION.method_10223(type).read(json).accept(player);
			}
		}
		player.method_37908().playedSounds.forEach(System.out::println);
	}
}
