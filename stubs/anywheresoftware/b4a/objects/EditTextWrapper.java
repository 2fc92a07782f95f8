/* Stand-in for B4A's EditTextWrapper: a single-line text field that raises <name>_focuschanged. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        EditText e = new EditText(context);
        e.setSingleLine(true);
        return e;
    }

    @Override
    public void innerInitialize(final BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        final String focus = this.eventName + "_focuschanged";
        if (ba.subExists(focus))
            getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    ba.raiseEvent(v, focus, hasFocus);
                }
            });
    }
}
