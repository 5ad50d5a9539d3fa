package net.minecraft;

/** Stand-in for Minecraft's GlUniform. */
public class class_284 {
	public final float[] values = new float[4];

	public void method_35659(int index, float value) { values[index] = value; }
	public void method_1253(float[] values) { System.arraycopy(values, 0, this.values, 0, 4); }
}
