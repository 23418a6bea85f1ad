// Stand-in for the mobile ads Flutter plugin: serves no ads; keeps native ad factories by id and
// shows an ad that the caller gives through one of them.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class GoogleMobileAdsPlugin {
    private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    public static void registerNativeAdFactory(FlutterEngine flutterEngine, String factoryId, NativeAdFactory nativeAdFactory) {
        // Overwrites a used id and throws without the plugin; the real one returns false.
        flutterEngine.getPlugins().get(GoogleMobileAdsPlugin.class).nativeAdFactories.put(factoryId, nativeAdFactory);
    }

    public static void unregisterNativeAdFactory(FlutterEngine flutterEngine, String factoryId) {
        flutterEngine.getPlugins().get(GoogleMobileAdsPlugin.class).nativeAdFactories.remove(factoryId);
    }

    // Dart's part: null when no factory is registered under factoryId
    public NativeAdView showNativeAd(String factoryId, NativeAd nativeAd) {
        NativeAdFactory nativeAdFactory = nativeAdFactories.get(factoryId);
        return nativeAdFactory == null ? null : nativeAdFactory.createNativeAd(nativeAd, new HashMap<>());
    }
}
