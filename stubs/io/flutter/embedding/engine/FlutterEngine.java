// Stand-in for the Flutter engine: a messenger for method channels and the plugins added to it.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Unlike Flutter's FlutterEngine, this stub runs no Dart code and needs no Context.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final Plugins plugins = new Plugins();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public static class DartExecutor {
        private final BinaryMessenger binaryMessenger = new BinaryMessenger();

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }
    }

    public static class Plugins {
        private final Map<Class<?>, Object> plugins = new HashMap<>();

        public void add(Object plugin) {
            plugins.put(plugin.getClass(), plugin);
        }

        public <T> T get(Class<T> pluginClass) {
            return pluginClass.cast(plugins.get(pluginClass));
        }
    }
}
