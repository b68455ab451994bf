// Stand-in for the mod loader: loads the game and the mod with the mod's mixin applied.
package loader;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public MixinLoader(ClassLoader parent) {
        super(parent);
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (findLoadedClass(name) != null || !name.startsWith("net.minecraft.") && !name.startsWith("dev.dalronix.")) {
            return super.loadClass(name, resolve);
        }
        if (transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("dalronix.mixins.json");
            transformer = MixinService.factory.createTransformer();
        }
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
