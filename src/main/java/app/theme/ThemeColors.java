/*
 * Reads color attributes from a context's or view's theme through MaterialAttributes and blends
 * colors with ColorUtils. getViewColor and blendViewColors throw when an attribute cannot be
 * resolved, while getThemeColor and getViewColorOrDefault return the given fallback instead.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/** Small helpers for reading theme colors from Android views. */
public abstract class ThemeColors {

    /**
     * When the attribute resolves, its data holds the color. Otherwise fallbackResId is returned
     * unchanged and is not looked up as a resource.
     */
    public static int getThemeColor(Context context, int attr, int fallbackResId) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        return typedValue != null
                ? typedValue.data
                : fallbackResId;
    }

    public static int getViewColor(View view, int attr) {
        return MaterialAttributes.resolveOrThrow(view, attr);
    }

    public static int getViewColorOrDefault(View view, int attr, int fallbackResId) {
        return getThemeColor(view.getContext(), attr, fallbackResId);
    }

    public static int applyAlphaOver(int baseColor, int overlay, float opacity) {
        // The overlay's own alpha is scaled by opacity. A fully opaque overlay at 0.5 gets alpha
        // round(127.5) = 128 and is then composited over baseColor.
        int transparent = ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * opacity));
        return blendColors(baseColor, transparent);
    }

    public static int blendViewColors(View view, int attrBase, int attrOverlay, float opacity) {
        // Both attributes must resolve, or getViewColor throws.
        return applyAlphaOver(getViewColor(view, attrBase), getViewColor(view, attrOverlay), opacity);
    }

    // Composites color2 over color1
    public static int blendColors(int color1, int color2) {
        // compositeColors takes the foreground first, so the arguments are swapped relative to
        // this method's order.
        return ColorUtils.compositeColors(color2, color1);
    }

    public static int getThemeColorByName(Context context, int defaultColor, String attribute) {
        return MaterialAttributes.resolveOrThrow(context, defaultColor, attribute);
    }
}
