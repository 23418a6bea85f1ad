/*
 * Runs MainActivity under Robolectric and plays the Dart side. send pushes a method call through
 * the engine's messenger on the app's channel and collects every answer given. showNativeAd asks
 * the ads plugin for a view from the factory registered as nativeAdFactory. MainActivityTest
 * reuses these helpers, and start prints the migrate answer, the answer to an unknown method and a
 * sample ad's texts.
 */
package com.garsaren.tailandesparaviajar.menu;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin;

// The start: Robolectric hosts MainActivity and this does Dart's part.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    // Dart's part: a call on the app's channel, with the answers it gets
    static List<Object> send(MainActivity activity, String method) {
        // The stub messenger calls the handler directly, so an answer given at once is already in
        // the list when send returns. Each success, error code or notImplemented adds one entry.
        List<Object> answers = new ArrayList<>();
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send(
                "com.garsaren.tailandesparaviajar/methodChannel", new MethodCall(method), new MethodChannel.Result() {
                    public void success(Object result) {
                        answers.add(result);
                    }

                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        answers.add(errorCode);
                    }

                    public void notImplemented() {
                        answers.add("notImplemented");
                    }
                });
        return answers;
    }

    static NativeAdView showNativeAd(MainActivity activity, NativeAd nativeAd) {
        // If the plugin was never added, get gives null and this line throws NullPointerException.
        // If no factory is registered under the id, the result is null.
        return activity.getFlutterEngine().getPlugins().get(GoogleMobileAdsPlugin.class)
                .showNativeAd("nativeAdFactory", nativeAd);
    }

    static String text(android.view.View view) {
        // Throws ClassCastException unless the view is a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("migrate: " + send(controller.get(), "migrate"));
        System.out.println("other: " + send(controller.get(), "other"));
        NativeAdView adView = showNativeAd(controller.get(), new NativeAd("Learn Thai", "Phrases for your trip", "Install"));
        System.out.println("native ad: " + text(adView.getHeadlineView()) + ", " + text(adView.getBodyView()) + ", "
                + text(adView.getCallToActionView()));
        controller.destroy();
    }
}
