// Stand-in for the Flutter embedding's DartExecutor (io.flutter:flutter_embedding is not served on Maven Central).
// With no Dart VM here, it keeps what is sent to it, in order.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DartExecutor implements BinaryMessenger {
    private final List<String> sent = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        sent.add(channel + "\n" + StandardCharsets.UTF_8.decode(message));
    }

    public List<String> getSentMessages() {
        return sent;
    }
}
