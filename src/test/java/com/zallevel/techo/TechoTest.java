/*
 * Checks the mod's behaviour by reading what the world, the sound system, sent packets and uniform
 * arrays record: factory and action registration, the play_sound action, saved screen_shake state,
 * emission and reception replacement, and uniforms fed from resource powers. grant builds a power
 * from JSON through the registered factory, play runs play_sound and returns the newest world
 * sound, and played formats the world's whole sound log.
 */
package com.zallevel.techo;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.*;
import io.github.apace100.apoli.registry.ApoliRegistries;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Each job in the launcher (system class loader). */
class TechoTest {
	/**
	 * These are instance fields, so JUnit builds a fresh world and entities for every test; all
	 * four entities share this world, so played() lists sounds from any of them.
	 */
	class_1937 world = new class_1937();
	class_1309 living = new class_1309(null, world);
	class_3222 player = new class_3222(world);
	class_746 client = new class_746(world);
	class_3414 a = sound("a");

	static class_3414 sound(String id) { return class_3414.method_47908(new class_2960(id)); }
	static JsonObject json(String json) { return JsonParser.parseString(json).getAsJsonObject(); }

	Power grant(class_1309 entity, String type, String json) {
		// Every granted power gets the type id t:p; the factory is found under the mod's own id
		// for the given type name.
		return PowerHolderComponent.addPower(entity, new PowerType<>(new class_2960("t:p"), ApoliRegistries.POWER_FACTORY.method_10223(Techo.identifier(type)).read(json(json))));
	}

	class_1937.PlayedSound play(class_1297 entity, String json) {
		ApoliRegistries.ENTITY_ACTION.method_10223(Techo.identifier("play_sound")).read(json(json)).accept(entity);
		// Returns only the newest recorded sound, so an action that records nothing makes this
		// index -1 and throw.
		return world.playedSounds.get(world.playedSounds.size() - 1);
	}

	String played() {
		// Formats each sound as id, volume and pitch, such as minecraft:b 0.4 3.0, so one string
		// comparison checks both order and values.
		return world.playedSounds.stream().map(sound -> sound.sound().method_14833() + " " + sound.volume() + " " + sound.pitch()).toList().toString();
	}

	@Test
	void startRegisters() {
		for (String id : List.of("screen_shake", "replace_sound_emission", "replace_sound_reception")) {
			assertNotNull(ApoliRegistries.POWER_FACTORY.method_10223(Techo.identifier(id)), id);
		}
		assertNotNull(ApoliRegistries.ENTITY_ACTION.method_10223(Techo.identifier("play_sound")));
	}

	@Test
	void playSound() {
		living.method_5814(2, 64.7, -3.5);
		// The expected coordinates are the block centre of 2, 64.7, -3.5: the floors 2, 64, -4
		// plus 0.5 give 2.5, 64.5, -3.5, with category NEUTRAL and volume and pitch 1.
		assertEquals(new class_1937.PlayedSound(null, null, 2.5, 64.5, -3.5, a, class_3419.NEUTRAL, 1, 1), play(living, "{sound: a}"));
		// Category names are matched ignoring case, so Hostile selects HOSTILE.
		assertEquals(class_3419.HOSTILE, play(living, "{sound: a, category: Hostile}").category());
		// With follow_entity the player is recorded as both the excluded player and the entity, at
		// 0, 0, 0, and internal expects the sound built by method_47909 with infinite range.
		assertEquals(new class_1937.PlayedSound(player, player, 0, 0, 0, class_3414.method_47909(a.method_14833(), Float.POSITIVE_INFINITY), class_3419.PLAYERS, 0.5f, 2), play(player, "{sound: a, volume: 0.5, pitch: 2, follow_entity: true, internal: true}"));
		assertEquals(a, play(player, "{sound: a, follow_entity: true, global: false}").sound());
	}

	@Test
	void screenShakeState() {
		Power off = grant(living, "screen_shake", "{}");
		Power on = grant(living, "screen_shake", "{active_by_default: true}");
		// active_by_default sets the starting state; {} starts inactive.
		assertTrue(on.isActive() && !off.isActive());
		class_2520 onTag = on.toTag();
		assertEquals(List.of(class_2481.method_23234(false), class_2481.method_23234(true)), List.of(off.toTag(), onTag));
		// Each tag holds only the active flag as a byte, so exchanging tags through fromTag
		// exchanges the two states.
		on.fromTag(off.toTag());
		off.fromTag(onTag);
		assertEquals(List.of(onTag, class_2481.method_23234(false)), List.of(off.toTag(), on.toTag()));
	}

	@Test
	void emissionReplacesOrMutes() {
		// This reception power matches every sound and has no replacement, yet the living entity's
		// emitted sounds still play, because emission lookups skip reception powers.
		grant(living, "replace_sound_reception", "{}");
		grant(living, "replace_sound_emission", "{sound: a, replacement: b, volume: 0.5, pitch: 2}");
		grant(player, "replace_sound_emission", "{sound: a}");
		// a becomes b at 0.8 * 0.5 = 0.4 and 1.5 * 2 = 3.0.
		living.method_5783(a, 0.8f, 1.5f);
		living.method_5783(sound("c"), 0.8f, 1.5f);
		// The player's power matches a but has no replacement, so nothing is recorded for this
		// call.
		player.method_5783(a, 1, 1);
		// An entity without powers plays a unchanged at 1.0 and 1.0.
		new class_1297(null, world).method_5783(a, 1, 1);
		assertEquals("[minecraft:b 0.4 3.0, minecraft:c 0.8 1.5, minecraft:a 1.0 1.0]", played());
	}

	@Test
	void emissionHooks() {
		grant(living, "replace_sound_emission", "{replacement: b, volume: 0.5}");
		grant(player, "replace_sound_emission", "{replacement: b, volume: 0.5}");
		// These powers name no sound, so every sound becomes b at half volume; pitch is untouched.
		living.method_6116(a);
		// The call's 0.8 and 0.8 become 0.4 and 0.8.
		living.method_6045(a);
		living.method_18866(world, a);
		player.method_5783(a, 1, 1);
		// Only four world sounds are expected from five calls; this call's replacement is checked
		// in the player's first sent packet below.
		player.method_17356(a, class_3419.PLAYERS, 1, 1);
		assertEquals("[minecraft:b 0.5 1.0, minecraft:b 0.4 0.8, minecraft:b 0.5 1.0, minecraft:b 0.5 1.0]", played());
		// Index 3 is the player's method_5783 call, which must still exclude the player who made
		// it.
		assertEquals(player, world.playedSounds.get(3).except());
		assertEquals(sound("b"), ((class_2767) player.field_13987.sentPackets.get(0)).sound().comp_349());
	}

	@Test
	void receptionReplacesOrMutes() {
		grant(client, "replace_sound_reception", "{sound: a, replacement: b, volume: 0.5, pitch: 2}");
		grant(client, "replace_sound_reception", "{sound: c}");
		class_1140 system = new class_1140();
		class_310.method_1551().field_1724 = client;
		// a becomes b at 0.4 and 3.0, while c matches a power without a replacement and is not
		// played at all.
		List.of("a", "c").forEach(id -> system.method_4854(new class_1102(sound(id), 0.8f, 1.5f)));
		class_310.method_1551().field_1724 = null;
		// With field_1724 cleared, the test expects a to play unchanged at 0.8 and 1.5.
		system.method_4854(new class_1102(a, 0.8f, 1.5f));
		assertEquals(List.of("minecraft:b 0.4 3.0", "minecraft:a 0.8 1.5"), system.played);
	}

	@Test
	void uniformsFollowResources() {
		class_279 effect = new class_279(json("{passes: [{uniforms: [{name: M, values: ['t:mana', {resource: 't:mana', default: 2}, 0.5]}]}]}"));
		// values is the uniform's own array; the later asserts see each method_1258 update without
		// fetching it again.
		float[] values = effect.field_1497.get(0).method_1295().method_1271("M").values;
		effect.method_1258(0);
		// Before a client player is set, 't:mana' falls back to default 0 and the object form to
		// its default 2; 0.5 is fixed and the unlisted fourth slot stays 0.
		assertArrayEquals(new float[] {0, 2, 0.5f, 0}, values);
		class_310.method_1551().field_1724 = client;
		// Both powers hold 7 within 0..9, but only t:mana matches the providers' resource.
		List.of("t:other", "t:mana").forEach(id -> PowerHolderComponent.addPower(client, new PowerType<>(new class_2960(id), (type, entity) -> new VariableIntPower(type, entity, 7, 0, 9))));
		effect.method_1258(0);
		assertArrayEquals(new float[] {7, 7, 0.5f, 0}, values);
		// Powers keep insertion order, so index 1 is t:mana; setting it to 3 changes both provided
		// slots on the next method_1258 call.
		PowerHolderComponent.getPowers(client, VariableIntPower.class).get(1).setValue(3);
		effect.method_1258(0);
		class_310.method_1551().field_1724 = null;
		assertArrayEquals(new float[] {3, 3, 0.5f, 0}, values);
	}
}
