// Stand-in for the data-binding runtime's DynamicUtil (missing from runtime 1.3.1): resolves drawables via the view's context.
package android.databinding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class DynamicUtil {

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }
}
