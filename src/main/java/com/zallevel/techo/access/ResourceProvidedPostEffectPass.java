/*
 * Client-only interface for attaching a named ResourcePowerValueProvider to a post-effect pass;
 * PostEffectProcessorMixin calls it while parsing uniform values.
 */
package com.zallevel.techo.access;

import com.zallevel.techo.util.ResourcePowerValueProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface ResourceProvidedPostEffectPass {
    void techo$addProvider(String name, ResourcePowerValueProvider provider);
}
