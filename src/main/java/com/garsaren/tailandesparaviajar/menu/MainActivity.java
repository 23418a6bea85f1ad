/*
 * Connects a Flutter engine to native code. d opens a method channel, routes its calls to
 * handleMethodCall, adds GoogleMobileAdsPlugin and registers a NativeAdLayoutFactory under the id
 * nativeAdFactory, and c unregisters that factory by the same id. Only the call named migrate is
 * served, by a DataMigrator built on the application context.
 */
package com.garsaren.tailandesparaviajar.menu;

import ads.NativeAdLayoutFactory;
import io.flutter.embedding.android.j_2;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;
import migration.DataMigrator;

public class MainActivity extends j_2 {
    private void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("migrate".equals(call.method)) {
            DataMigrator dataMigrator = new DataMigrator(getApplicationContext());
            // The channel result is handed to the migrator, so this path sends no reply itself.
            dataMigrator.migrate(result);
        } else {
            // Any method other than migrate gets a not-implemented response instead of no reply.
            result.notImplemented();
        }
    }

    // releases the native ad factory when the engine is cleaned up
    @Override
    public void c(FlutterEngine flutterEngine) {
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine,
                "nativeAdFactory");
    }

    // sets up the method channel, the ads plugin and the native ad factory
    @Override
    public void d(FlutterEngine flutterEngine) {
        super.d(flutterEngine);

        // The Dart side must use this exact channel name for its calls to reach this handler.
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.garsaren.tailandesparaviajar/methodChannel");

        channel.setMethodCallHandler((call, result) -> {
            handleMethodCall(call, result);
        });

        // native ads configuration
        flutterEngine
                .getPlugins()
                .add(new GoogleMobileAdsPlugin());

        // This id must equal the one passed to unregisterNativeAdFactory in c, or that call will
        // not remove this factory.
        GoogleMobileAdsPlugin.registerNativeAdFactory(flutterEngine,
                "nativeAdFactory", new NativeAdLayoutFactory(getLayoutInflater()));

    }
}
