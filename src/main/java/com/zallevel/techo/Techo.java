/*
 * Entry point run once at mod start: it registers the mod's powers, then its entity actions, then
 * logs a greeting. identifier() builds class_2960 values in the techo namespace.
 */
package com.zallevel.techo;

import com.zallevel.techo.action.EntityActions;
import com.zallevel.techo.power.Powers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Techo implements ModInitializer {
    public static final String MOD_ID = "techo";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Pairs MOD_ID with the given path, so identifier("play_sound") gives the techo:play_sound id
     * used by PlaySoundAction.
     */
    public static class_2960 identifier(String path) {
        return class_2960.method_43902(Techo.MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        Powers.register();
        EntityActions.register();

        LOGGER.info("Hello Fabric world!");
    }
}
