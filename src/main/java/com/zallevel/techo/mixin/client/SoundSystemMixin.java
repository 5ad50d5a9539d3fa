/*
 * Wraps method_4854 of class_1140 so the sounds the client is about to play can be swapped by
 * ReplaceSoundReceptionPower for the player in field_1724. Only class_1102 instances with a
 * non-null player go through tryReplace, whose callback changes the instance with
 * techo$replaceWith and plays it. Anything else plays unchanged.
 */
package com.zallevel.techo.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.zallevel.techo.access.ReplaceableSoundInstance;
import com.zallevel.techo.power.ReplaceSoundReceptionPower;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1102;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_310;
import net.minecraft.class_3414;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_1140.class)
public class SoundSystemMixin {
    @WrapMethod(method = "method_4854(Lnet/minecraft/class_1113;)V")
    private void techo$play(class_1113 sound, Operation<Void> original) {
        // The later cast to ReplaceableSoundInstance holds only for class_1102, which
        // AbstractSoundInstanceMixin implements.
        if (sound instanceof class_1102) {
            var player = class_310.method_1551().field_1724;
            if (player != null) {
                var instance = (ReplaceableSoundInstance)sound;
                // The method_4775 id is wrapped with method_47908, and the shadowed volume and
                // pitch are passed as the starting values.
                ReplaceSoundReceptionPower.tryReplace(player, class_3414.method_47908(sound.method_4775()),
                        instance.techo$getBaseVolume(), instance.techo$getBasePitch(),
                        (newSound, newVolume, newPitch) -> {
                            original.call(instance.techo$replaceWith(newSound, newVolume, newPitch));
                        });
                // Returning here means original.call runs only if tryReplace invokes the callback.
                return;
            }
        }

        original.call(sound);
    }
}
