/*
 * Implements ReplaceableSoundInstance on class_1102 by shadowing its id, volume and pitch fields.
 * techo$replaceWith changes the instance in place and returns it, so SoundSystemMixin can hand the
 * same object on to the original play call.
 */
package com.zallevel.techo.mixin.client;

import com.zallevel.techo.access.ReplaceableSoundInstance;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1102;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(class_1102.class)
public class AbstractSoundInstanceMixin implements ReplaceableSoundInstance {
    @Mutable
    @Shadow @Final protected class_2960 field_5448;

    @Shadow protected float field_5442;

    @Shadow protected float field_5441;

    @Override
    public ReplaceableSoundInstance techo$replaceWith(class_3414 sound, float volume, float pitch) {
        // The instance stores only an id, so the new class_3414 is reduced to its method_14833
        // value.
        this.field_5448 = sound.method_14833();
        this.field_5442 = volume;
        this.field_5441 = pitch;

        return this;
    }

    /**
     * Returns field_5442 as currently stored; after techo$replaceWith this is the replaced volume,
     * not the original one.
     */
    @Override
    public float techo$getBaseVolume() {
        return this.field_5442;
    }

    @Override
    public float techo$getBasePitch() {
        return this.field_5441;
    }
}
