/*
 * A data-driven entity action that plays a sound from the entity's world, either at a fixed
 * position or tied to the entity. getFactory declares the accepted fields and their defaults and
 * binds them to action. action then reads the parsed instance to choose how the sound is built,
 * its category, the player passed as except, and the emission method.
 */
package com.zallevel.techo.action.entity;

import com.zallevel.techo.Techo;

import io.github.apace100.apoli.power.factory.action.ActionFactory;
import io.github.apace100.calio.data.SerializableData;
import io.github.apace100.calio.data.SerializableDataType;
import io.github.apace100.calio.data.SerializableDataTypes;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class PlaySoundAction {

    public static void action(SerializableData.Instance data, class_1297 entity) {
        // Get sound
        class_3414 sound;
        // When global is true, the sound is built with method_47909 and an infinite float;
        // otherwise method_47908 gets only the id. global defaults to follow_entity's value, so a
        // followed sound takes the first branch unless global is set to false.
        if ((boolean)data.get("global")) {
            sound = class_3414.method_47909(data.get("sound"), Float.POSITIVE_INFINITY);
        } else {
            sound = class_3414.method_47908(data.get("sound"));
        }

        // Get category
        class_3419 category;
        // category defaults to null in the schema, so when it is absent the entity's own
        // method_5634 category is used.
        if (data.isPresent("category")) {
            category = data.get("category");
        } else {
            category = entity.method_5634();
        }

        // Play sound
        class_1657 except;
        // Only a player entity with internal set to true is passed as except; a non-player, or
        // internal false, passes null.
        if (entity instanceof class_1657 playerEntity && data.getBoolean("internal")) {
            except = playerEntity;
        } else {
            except = null;
        }

        // follow_entity picks method_43129, which takes the entity itself, over method_8396, which
        // takes the entity's method_24515 position fixed at the moment of the call.
        if ((boolean)data.get("follow_entity")) {
            entity.method_37908().method_43129(except, entity, sound, category, data.getFloat("volume"),
                    data.getFloat("pitch"));
        } else {
            entity.method_37908().method_8396(except, entity.method_24515(), sound, category, data.getFloat("volume"),
                    data.getFloat("pitch"));
        }
    }

    public static ActionFactory<class_1297> getFactory() {
        // sound has no default and must be given; volume and pitch default to 1.0, follow_entity
        // and internal to false, and global to whatever follow_entity holds.
        return new ActionFactory<>(
                Techo.identifier("play_sound"),
                new SerializableData()
                        .add("sound", SerializableDataTypes.IDENTIFIER)
                        .add("category", SerializableDataType.enumValue(class_3419.class), null) // TODO check which is more appropriate as default parameter
                        .add("volume", SerializableDataTypes.FLOAT, 1.0f)
                        .add("pitch", SerializableDataTypes.FLOAT, 1.0f)
                        .add("follow_entity", SerializableDataTypes.BOOLEAN, false)
                        .addFunctionedDefault("global", SerializableDataTypes.BOOLEAN,
                                data -> data.get("follow_entity"))
                        .add("internal", SerializableDataTypes.BOOLEAN, false),
                PlaySoundAction::action);
    }
}
