/*
 * Loads a remote image into an ImageView with Glide after appending optional height, width and dpr
 * query parameters, and does nothing for an empty URL. Java callers see these functions as the
 * ImageUtils class and get generated overloads for the defaulted parameters.
 */
@file:JvmName("ImageUtils")

package garnofen.core.data.helpers

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import garnofen.core.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@JvmOverloads
fun loadWithGlide(context: Context, imageView: ImageView, imageURL: String, pixelHeight: Int = 0, pixelWidth: Int = 0, dpr: Int = 0) {
    if (!TextUtils.isEmpty(imageURL)) {
        val options = RequestOptions()
        options.placeholder(R.color.ct_transparent)
        var updatedImageURL = imageURL
        if (pixelHeight > 0) {
            updatedImageURL = updatedImageURL + "?h=" + pixelHeight + "&w=" + pixelWidth
        }
        // Example: "a.jpg" with height 100, width 0 and dpr 2 becomes "a.jpg?h=100&w=0&dpr=2".
        // Width is appended only together with a positive height.
        if (dpr > 0) updatedImageURL = updatedImageURL + (if (updatedImageURL.contains("?")) "&" else "?") + "dpr=" + dpr
        // The thumbnail requests the same URL and is shown until the main request
        // completes.
        Glide.with(context).load(updatedImageURL)
                .apply(options)
                .thumbnail(Glide.with(context).load(updatedImageURL))
                .into(imageView)
    }
}
