package garnofen.core.ui.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import garnofen.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/** Loads a image url insert it into the desired view. */
fun ImageView.load(context: Context, url: String) {
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * A null url skips Glide and shows fallbackRes at once; a failed load shows fallbackRes through
 * error().
 */
fun ImageView.load(imageUrl: String?, @DrawableRes fallbackRes: Int) {
    if (imageUrl == null) {
        setImageResource(fallbackRes)
    } else {
        Glide.with(context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(fallbackRes)
            .into(this)
    }
}

fun ImageView.load(imageUrl: String?, fallbackUrl: String? = null) {
    // A null imageUrl shows the transparent colour through fallback(). fallbackUrl loads as a
    // thumbnail and shows until the main image arrives.
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().fallback(R.color.ct_transparent))
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(Glide.with(context).load(fallbackUrl))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide set the drawable and run the cross-fade.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                Log.e("Glide", "Image load failed for $imageUrl", e)
                // Returning false lets Glide apply the fallback drawable after the failure is logged.
                return false
            }
        })
        .into(this)
}

/** Loads a supplier image url insert it into the desired view. */
fun ImageView.loadSupplierLogo(imageUrl: String?, fallbackUrl: String? = null) {
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().transform(RoundedCorners(2)).fallback(R.color.ct_transparent))
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(Glide.with(context).load(fallbackUrl))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                // Glide does not set the resource itself because this returns true. The logo is
                // drawn here on top of the supplier canvas, with the first array entry as the
                // bottom layer.
                val background = ContextCompat.getDrawable(context, R.drawable.ct_supplier_canvas)
                setImageDrawable(LayerDrawable(arrayOf(background, resource)))
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                Log.e("Glide", "Image load failed for $imageUrl", e)
                return true
            }
        }).into(this)
}

/** Loads a image url insert them into the desired view and resizes them accordingly. */
fun ImageView.loadWithDimensions(context: Context, url: String, width: Int, height: Int, dpr: Int = -1) {
    // Any existing query string is dropped before the size parameters are added. With the default
    // dpr of -1, or any dpr of 0 or less, the dpr parameter is left out.
    val diminishedUrl = String.format(
            if (dpr > 0) "%s?w=%d&h=%d&dpr=%d" else "%s?w=%d&h=%d",
            url.substringBefore("?"),
            width,
            height,
            dpr)
    load(context, diminishedUrl)
}

/** Object-style access to the loaders above, as the supplier-logo callers use it. */
object ImageWrapper {

    fun loadSupplierLogo(view: ImageView, url: String) = view.loadSupplierLogo(url)

    /** Asks the image CDN for a PNG rendition unless the URL already names one. */
    fun addExtrasParamsToSupplierLogoUrl(url: String): String =
        if (url.isBlank() || url.endsWith("png")) url else "${url.trim()}?fm=png"

    /** The logo's address without any query string. */
    fun getSupplierUrlPath(url: String): String = url.trim().substringBefore("?")
}
