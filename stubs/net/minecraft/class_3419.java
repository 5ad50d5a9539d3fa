package net.minecraft;

/** Stand-in for Minecraft's SoundCategory. */
public enum class_3419 { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }
