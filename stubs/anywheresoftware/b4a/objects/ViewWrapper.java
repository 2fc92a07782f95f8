/* Stand-in for B4A's ViewWrapper: the properties and events common to all views (positions are BALayout's). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view; each wrapper type makes its own. */
    protected T createView(Context context) {
        throw new UnsupportedOperationException();
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        innerInitialize(ba, eventName);
    }

    /** Wires the view's events to the subs <eventName>_click and <eventName>_touch where they exist. */
    public void innerInitialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        final String click = this.eventName + "_click", touch = this.eventName + "_touch";
        // Only _click and _touch are wired here; B4A's ViewWrapper also raises a LongClick event.
        if (ba.subExists(click))
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, click);
                }
            });
        if (ba.subExists(touch))
            getObject().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    ba.raiseEvent(v, touch, e.getAction(), e.getX(), e.getY());
                    return true;
                }
            });
    }

    private BALayout.LayoutParams layoutParams() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, getObject().getWidth(), getObject().getHeight());
            getObject().setLayoutParams(p);
        }
        return p instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) p : null;
    }

    public int getLeft() {
        BALayout.LayoutParams lp = layoutParams();
        return lp == null ? getObject().getLeft() : lp.left;
    }

    public int getTop() {
        BALayout.LayoutParams lp = layoutParams();
        return lp == null ? getObject().getTop() : lp.top;
    }

    public int getWidth() {
        BALayout.LayoutParams lp = layoutParams();
        return lp == null ? getObject().getWidth() : lp.width;
    }

    public int getHeight() {
        BALayout.LayoutParams lp = layoutParams();
        return lp == null ? getObject().getHeight() : lp.height;
    }

    public void setLeft(int left) {
        SetLayout(left, getTop(), getWidth(), getHeight());
    }

    public void setTop(int top) {
        SetLayout(getLeft(), top, getWidth(), getHeight());
    }

    public void setWidth(int width) {
        SetLayout(getLeft(), getTop(), width, getHeight());
    }

    public void setHeight(int height) {
        SetLayout(getLeft(), getTop(), getWidth(), height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams lp = layoutParams();
        if (lp == null)
            return;
        lp.left = left;
        lp.top = top;
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        // Hiding sets INVISIBLE here, while B4A sets GONE.
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public void BringToFront() {
        getObject().bringToFront();
        getObject().requestLayout();
    }

    public void SendToBack() {
        View v = getObject();
        ViewGroup parent = (ViewGroup) v.getParent();
        if (parent != null && parent.indexOfChild(v) > 0) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            parent.removeView(v);
            parent.addView(v, 0, lp);
        }
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void Invalidate() {
        getObject().invalidate();
    }
}
