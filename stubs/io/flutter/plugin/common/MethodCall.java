// Stand-in for the Flutter engine's method call: the name of the method that Dart calls.
package io.flutter.plugin.common;

public class MethodCall {
    public final String method;

    /**
     * No arguments, unlike Flutter's.
     */
    public MethodCall(String method) {
        this.method = method;
    }
}
