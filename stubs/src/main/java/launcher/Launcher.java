// Stand-in for Fabric Loader: a Mixin service and a class loader that weaves the mod's mixins, calls its entrypoints and starts the stand-in game.
package launcher;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final String WOVEN = "(net\\.minecraft|net\\.fabricmc|com\\.mojang|name\\.modid)\\..*";
	private static final Map<String, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformerFactory factory;
	private static IMixinTransformer transformer;
	private static ClassLoader loader;

	private record Key(String name) implements IPropertyKey {
	}

	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(resource("fabric.mod.json"), "UTF-8")).getAsJsonObject();
		if (transformer == null) {
			MixinBootstrap.init();
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			transformer = factory.createTransformer();
			MixinExtrasBootstrap.init();
			// Each entry is read as a plain string; Fabric Loader also accepts objects naming a
			// config and an environment, which would fail here.
			for (JsonElement config : mod.getAsJsonArray("mixins"))
				Mixins.addConfiguration(config.getAsString());
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		}
		loader = new ClassLoader(Launcher.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.matches(WOVEN))
					return super.loadClass(name, resolve);
				synchronized (getClassLoadingLock(name)) {
					Class<?> type = findLoadedClass(name);
					if (type != null)
						return type;
					byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
					return defineClass(name, bytes, 0, bytes.length);
				}
			}
		};
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		if (args.length > 0 && args[0].equals("--datagen")) {
			call(entrypoints, "fabric-datagen", loader.loadClass("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator").getConstructor().newInstance());
			return;
		}
		call(entrypoints, "main");
		call(entrypoints, "client");
		loader.loadClass("net.minecraft.server.MinecraftServer").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	private static void call(JsonObject entrypoints, String key, Object... arguments) throws Exception {
		// Entries are read as class names only; Fabric also accepts objects with an adapter and
		// value, and Class::member references.
		for (JsonElement name : entrypoints.getAsJsonArray(key)) {
			Class<?> type = loader.loadClass(name.getAsString());
			// Invokes the first method of the class's first interface, where Fabric calls the
			// method of the entrypoint type that the key names.
			type.getInterfaces()[0].getMethods()[0].invoke(type.getConstructor().newInstance(), arguments);
		}
	}

	private static InputStream resource(String name) {
		return Launcher.class.getClassLoader().getResourceAsStream(name);
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = resource(name.replace('.', '/') + ".class")) {
			if (in == null)
				throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory f)
			factory = f;
		super.offer(internal);
	}

	public String getName() { return "stand-in loader"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
	public InputStream getResourceAsStream(String name) { return resource(name); }
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Launcher.class.getClassLoader()); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(bytes(name)).accept(node, flags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(((Key) key).name, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(getProperty(key, fallback), null); }
}
