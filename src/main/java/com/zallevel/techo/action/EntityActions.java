/*
 * Puts the mod's entity action factories into Apoli's ENTITY_ACTION registry; the public
 * register() adds only the play_sound factory.
 */
package com.zallevel.techo.action;

import com.zallevel.techo.action.entity.PlaySoundAction;

import io.github.apace100.apoli.power.factory.action.ActionFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;

import net.minecraft.class_1297;
import net.minecraft.class_2378;

public class EntityActions {
    public static void register() {
        register(PlaySoundAction.getFactory());
    }

    /**
     * Keys the entry by the factory's own serializer id, for example techo:play_sound for
     * PlaySoundAction.
     */
    private static void register(ActionFactory<class_1297> actionFactory) {
        class_2378.method_10230(ApoliRegistries.ENTITY_ACTION, actionFactory.getSerializerId(), actionFactory);
    }
}
