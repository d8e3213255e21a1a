package com.ethiopianairlines.ethiopianairlines

/** Names of the method channels shared with the Flutter side. */
object ChannelNames {
    fun getPlatformChannelName(): String = "com.ethiopianairlines.ethiopianairlines/platform"
}
