/*
 * Tests what MainActivity offers Dart. The migrate call must return the learned categories and
 * star counts stored by the native app. The native ad factory must build views while the activity
 * lives and be gone once it is destroyed.
 */
package com.garsaren.tailandesparaviajar.menu;

import static com.garsaren.tailandesparaviajar.menu.AppStart.send;
import static com.garsaren.tailandesparaviajar.menu.AppStart.showNativeAd;
import static com.garsaren.tailandesparaviajar.menu.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import app.db.FeedReaderDbHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void migrateAnswersWithWhatTheNativeAppSaved() {
        // Going through the helper creates its tables, so rows exist before the activity starts
        // and reads them.
        SQLiteDatabase db = new FeedReaderDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("INSERT INTO th_learned (th_learned_category) VALUES (?), (?), (?)",
                new Object[]{"food", "colors", "food"});
        // A repeated food category and a NULL quantity for colors check how stars are folded into
        // one count per category.
        db.execSQL("INSERT INTO th_stars (th_stars_category, th_stars_quatity) VALUES (?, ?), (?, ?), (?, ?)",
                new Object[]{"food", 1, "colors", null, "food", 3});
        db.close();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Worked case: learned keeps every row in insertion order, the duplicate food included. In
        // stars, food ends at 3 from its rows 1 and 3, and colors turns NULL into 0. The outer
        // list has one element because one answer was given.
        assertEquals(List.of(Map.of("learned", List.of("food", "colors", "food"), "stars", Map.of("food", 3, "colors", 0))),
                send(activity, "migrate"));
        // A method other than migrate, here learned, is answered notImplemented.
        assertEquals(List.of("notImplemented"), send(activity, "learned"));
    }

    @Test
    public void nativeAdFactoryShowsTheAdUntilTheActivityIsDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        NativeAd nativeAd = new NativeAd("Headline", "Body", "Call to action");

        NativeAdView adView = showNativeAd(controller.get(), nativeAd);
        assertEquals("Headline", text(adView.getHeadlineView()));
        assertEquals("Body", text(adView.getBodyView()));
        assertEquals("Call to action", text(adView.getCallToActionView()));

        controller.destroy();
        // After destroy the factory id no longer resolves, so null comes back instead of a view.
        assertNull(showNativeAd(controller.get(), nativeAd));
    }
}
