/*
 * Client-only initializer whose onInitializeClient hook is empty, so no client setup runs here.
 */
package com.zallevel.techo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TechoClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
