/* Stand-in for B4A's StringUtils: only MeasureMultilineTextHeight. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public int MeasureMultilineTextHeight(TextView tv, String text) {
        // The width is the view's current width, or 10000 pixels while the view has not been laid
        // out yet, so such text barely wraps; padding is not subtracted.
        int width = tv.getWidth() > 0 ? tv.getWidth() : 10000;
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width).build().getHeight();
    }
}
