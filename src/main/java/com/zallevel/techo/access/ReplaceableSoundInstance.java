/*
 * Client-only interface for swapping a sound instance's sound, volume and pitch in place and
 * reading those values back; AbstractSoundInstanceMixin implements it.
 */
package com.zallevel.techo.access;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3414;

@Environment(EnvType.CLIENT)
public interface ReplaceableSoundInstance {
    ReplaceableSoundInstance techo$replaceWith(class_3414 sound, float volume, float pitch);
    float techo$getBaseVolume();
    float techo$getBasePitch();
}
