// Stand-in for Microblink BlinkCard's Recognizer (the BlinkCard SDK is not served on Maven Central).
// norlaren.recognizers.RecognizerJsonConverter only passes it on, so it has no members.
package com.microblink.blinkcard.entities.recognizers;

public abstract class Recognizer {
}
