package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's SoundSystem. */
public class class_1140 {
	public final List<String> played = new ArrayList<>();

	/**
	 * Only records text, where Minecraft's SoundSystem starts playback.
	 */
	public void method_4854(class_1113 sound) { played.add(sound.method_4775() + " " + sound.method_4781() + " " + sound.method_4782()); }
}
