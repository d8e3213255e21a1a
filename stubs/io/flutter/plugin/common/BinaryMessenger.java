// Stand-in for the Flutter embedding's BinaryMessenger (io.flutter:flutter_embedding is not served on Maven Central).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);
}
