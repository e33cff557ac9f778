/*
 * Stand-in for the one class of com.android.support:support-v4 23.1.1 that ShowcaseView 5.4.3
 * calls. That library is not served by the registry; the call is handed on to AndroidX core.
 */
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) throws Resources.NotFoundException {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
