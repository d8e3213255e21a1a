// Stand-in for the Flutter embedding's MethodChannel (io.flutter:flutter_embedding is not served on Maven Central).
// invokeMethod sends "method\narguments" as UTF-8 on the messenger; Result has the one member the project calls.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        String text = method + "\n" + arguments;
        messenger.send(name, ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8)));
    }

    public interface Result {
        void success(Object result);
    }
}
