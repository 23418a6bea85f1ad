// Stand-in for the Flutter engine's host activity (Flutter's Android embedding is not served here).
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class j_2 extends Activity {
    private final FlutterEngine flutterEngine = new FlutterEngine();

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(flutterEngine);
    }

    @Override
    protected void onDestroy() {
        c(flutterEngine);
        super.onDestroy();
    }

    // cleans up the engine
    public void c(FlutterEngine flutterEngine) {
    }

    // configures the engine
    public void d(FlutterEngine flutterEngine) {
    }
}
