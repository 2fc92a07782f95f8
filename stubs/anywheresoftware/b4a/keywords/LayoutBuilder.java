/*
 * Stand-in for B4A's LayoutBuilder: builds a layout file into a panel and runs its designer script.
 * Layout files are plain JSON in the assets, <name lower case>.json:
 *   {"variants": [{"width": 320, "height": 480, "scale": 1}],
 *    "views": [{"type": "Label", "name": "lbTitulo", "left": 0, "top": 0, "width": 100, "height": 30,
 *               "text": "...", "textSize": 16, "tag": "...", "image": "picture in the assets", "views": [children of a Panel]}]}
 * Positions are in dip. A layout may hold more than one variant (320x480 and 480x320); LoadLayout picks the one
 * whose orientation is the panel's, and a view's left, top, width and height may each be an array with one value per
 * variant, in the order of "variants" (a single number holds for every variant): the view is placed at the values
 * of the variant that was picked. Each view goes into the activity's field _<name lower case> with its events wired.
 */
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    private static LayoutValues variant;
    private static int layoutWidth, layoutHeight;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by the variant-to-panel size ratio, weighted by the scale rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double ratio = (layoutWidth + layoutHeight) / ((variant.Width + variant.Height) * variant.Scale * BALayout.getDeviceScale());
        double s = 1 + scaleRate * (ratio - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * s), (int) (w.getTop() * s), (int) (w.getWidth() * s), (int) (w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView tv = (TextView) w.getObject();
                tv.setTextSize(0, (float) (tv.getTextSize() * s));
            }
        }
    }

    public static LayoutValues loadLayout(BALayout parent, String name, BA ba) throws Exception {
        String file = name.toLowerCase(BA.cul);
        JSONObject json = new JSONObject(Common.File.ReadString(Common.File.getDirAssets(), file + ".json"));
        // a panel with no size yet lays out with the activity's size
        BALayout.LayoutParams plp = parent.getLayoutParams() instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) parent.getLayoutParams() : null;
        int width = plp != null && plp.width > 0 ? plp.width : ba.vg.getWidth();
        int height = plp != null && plp.height > 0 ? plp.height : ba.vg.getHeight();
        JSONArray variants = json.getJSONArray("variants");
        int index = 0;
        for (int i = 0; i < variants.length(); i++) {
            JSONObject v = variants.getJSONObject(i);
            if ((v.getInt("width") > v.getInt("height")) == (width > height)) {
                index = i;
                break;
            }
        }
        JSONObject chosen = variants.getJSONObject(index);
        LayoutValues lv = new LayoutValues();
        lv.Width = chosen.getInt("width");
        lv.Height = chosen.getInt("height");
        lv.Scale = (float) chosen.getDouble("scale");
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        addViews(parent, json.getJSONArray("views"), index, ba, views);
        Class<?> script;
        try {
            script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return lv;
        }
        variant = lv;
        layoutWidth = width;
        layoutHeight = height;
        for (String sub : new String[] {"LS_general", "LS_" + lv.Width + "x" + lv.Height + "_" + BA.NumberToString(lv.Scale)}) {
            Method m = script.getMethod(sub, LinkedHashMap.class, int.class, int.class, float.class);
            m.invoke(null, views, width, height, lv.Scale);
        }
        return lv;
    }

    private static void addViews(BALayout parent, JSONArray items, int variant, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            String key = o.getString("name").toLowerCase(BA.cul);
            Field field = null;
            try {
                field = ba.activity.getClass().getField("_" + key);
            } catch (NoSuchFieldException e) {
                // a view that the code does not bind
            }
            ViewWrapper<?> vw = field != null && ViewWrapper.class.isAssignableFrom(field.getType())
                    ? (ViewWrapper<?>) field.getType().newInstance() : newWrapper(o.getString("type"));
            vw.Initialize(ba, key);
            View v = vw.getObject();
            if (o.has("text"))
                ((TextView) v).setText(o.getString("text"));
            if (o.has("textSize"))
                ((TextView) v).setTextSize((float) o.getDouble("textSize"));
            if (o.has("tag"))
                v.setTag(o.getString("tag"));
            if (o.has("image"))
                vw.SetBackgroundImage((android.graphics.Bitmap) Common.LoadBitmap(Common.File.getDirAssets(), o.getString("image")).getObject());
            parent.addView(v, new BALayout.LayoutParams(dip(o, "left", variant), dip(o, "top", variant), dip(o, "width", variant), dip(o, "height", variant)));
            views.put(key, new ViewWrapperAndAnchor(vw));
            if (field != null)
                field.set(ba.activity, vw);
            if (o.has("views"))
                addViews((BALayout) v, o.getJSONArray("views"), variant, ba, views);
        }
    }

    /** A view's position or size in the variant picked: a single number, or an array with one value per variant. */
    private static int dip(JSONObject o, String key, int variant) throws Exception {
        JSONArray values = o.optJSONArray(key);
        return Common.DipToCurrent(values != null ? values.getInt(variant) : o.getInt(key));
    }

    private static ViewWrapper<?> newWrapper(String type) {
        switch (type) {
            case "Panel": return new PanelWrapper();
            case "Button": return new ButtonWrapper();
            case "EditText": return new EditTextWrapper();
            case "ImageView": return new ImageViewWrapper();
            case "ListView": return new ListViewWrapper();
            case "RadioButton": return new CompoundButtonWrapper.RadioButtonWrapper();
            case "CheckBox": return new CompoundButtonWrapper.CheckBoxWrapper();
            default: return new LabelWrapper();
        }
    }
}
