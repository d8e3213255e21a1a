package garnofen.core.ui.modules.vehicle.list.ui

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar
import java.lang.ref.WeakReference

/**
 * The results list's progress bar while a search or a re-filter runs: it fills slowly while
 * waiting, then completes and hides. Held weakly, so it never outlives the screen's view.
 */
class ResultsFilterAnimationUtils(private val progressBar: WeakReference<ProgressBar>) {

    private var animator: ObjectAnimator? = null

    fun startProgressBarAnimation() {
        val bar = progressBar.get() ?: return
        animator?.cancel()
        bar.visibility = View.VISIBLE
        bar.max = MAX
        bar.progress = 0
        animator = ObjectAnimator.ofInt(bar, "progress", 0, WAITING_PROGRESS).apply {
            duration = WAITING_DURATION_MS
            start()
        }
    }

    fun finishProgressBarAnimation() {
        val bar = progressBar.get() ?: return
        animator?.cancel()
        bar.progress = MAX
        bar.visibility = View.GONE
        animator = null
    }

    private companion object {
        const val MAX = 100
        const val WAITING_PROGRESS = 90
        const val WAITING_DURATION_MS = 8000L
    }
}
