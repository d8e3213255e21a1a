package garnofen.core.utils.ui

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Loads images with Glide; handed to helpers so they can load without knowing Glide.
 */
class GlideWrapper {

    fun load(context: Context, imageView: ImageView, url: String) {
        Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
}
