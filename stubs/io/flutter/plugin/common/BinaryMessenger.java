// Stand-in for the Flutter engine's messenger: carries Dart's method calls to the handler set
// under the channel's name.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    // Dart's part: a channel name with no handler is answered notImplemented
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            // Synchronous here, unlike the engine's messenger.
            handler.onMethodCall(call, result);
        }
    }
}
