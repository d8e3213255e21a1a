package com.ethiopianairlines.ethiopianairlines

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

/**
 * Host activity of the Flutter app: it makes and caches the engine and records whether it is
 * resumed or paused, so push messages know whether Flutter can take them now.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (cachedEngine == null) cachedEngine = FlutterEngine(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        state = RESUMED
    }

    override fun onPause() {
        super.onPause()
        state = PAUSED
    }

    override fun onStop() {
        super.onStop()
        state = STOPPED
    }

    companion object {
        private const val STOPPED = 0
        private const val RESUMED = 1
        private const val PAUSED = 2

        private var state = STOPPED
        private var cachedEngine: FlutterEngine? = null

        fun getCachedEngine(): FlutterEngine? = cachedEngine

        fun isResumed(): Boolean = state == RESUMED

        fun isPaused(): Boolean = state == PAUSED
    }
}
