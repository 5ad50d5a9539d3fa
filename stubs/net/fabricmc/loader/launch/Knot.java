package net.fabricmc.loader.launch;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/** Stand-in for Fabric Loader; as the tests' system class loader it starts at the first class it defines. */
public class Knot extends ClassLoader {
	private static Knot instance;
	private IMixinTransformer transformer;

	public Knot(ClassLoader parent) {
		super(parent);
		instance = this;
	}

	public static ClassLoader start() throws ReflectiveOperationException {
		(instance != null ? instance : new Knot(Knot.class.getClassLoader())).init();
		return instance;
	}

	private synchronized void init() throws ReflectiveOperationException {
		if (transformer != null) return;
		var mod = JsonParser.parseReader(new InputStreamReader(getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		// The side is always CLIENT here and "client" entrypoints always run; Fabric Loader runs
		// client entrypoints only in a client environment.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		transformer = ((Service) MixinService.getService()).createTransformer();
		MixinExtrasBootstrap.init();
		for (String[] entrypoint : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint[0])) {
				var type = loadClass(name.getAsString());
				type.getMethod(entrypoint[1]).invoke(type.getConstructor().newInstance());
			}
		}
	}

	public static void main(String[] args) throws Throwable {
		// Starts main of the class named by the first argument, passing the remaining arguments;
		// Fabric Loader's Knot starts the game instead.
		start().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			var type = findLoadedClass(name);
			var url = type == null ? getParent().getResource(name.replace('.', '/') + ".class") : null;
			if (url != null && url.getProtocol().equals("file") && !name.startsWith(getClass().getPackageName())) {
				try (var in = url.openStream()) {
					init();
					byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					type = defineClass(name, bytes, 0, bytes.length);
				} catch (IOException | ReflectiveOperationException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
			return type != null ? type : super.loadClass(name, resolve);
		}
	}

	public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
		private record Key(String name) implements IPropertyKey {
		}

		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public String getName() { return "Knot"; }
		public boolean isValid() { return true; }
		public IClassProvider getClassProvider() { return null; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return Knot.class.getClassLoader().getResourceAsStream(name); }
		public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name); }

		public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
			var node = new ClassNode();
			try (var in = getResourceAsStream(name.replace('.', '/') + ".class")) { new ClassReader(in).accept(node, flags); }
			return node;
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
		public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
	}
}
