package net.minecraft;

/** Stand-in for Minecraft's Random. */
public interface class_5819 {
	long method_43055();
}
