/* Stand-in for AmberHome's AHViewPagerTabs: a strip of the pages' titles; a tap on a title goes to its page. */
package de.amberhome.viewpager;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPagerTabs extends AbsObjectWrapper<LinearLayout> {
    private AHViewPager pager;
    private int textColor = 0xFFCCCCCC, textColorCenter = 0xFFFFFFFF, lineColorCenter = 0xFF0000FF, lineHeight;
    private float textSize = 10;

    public void Initialize(BA ba, final AHViewPager pager) {
        this.pager = pager;
        pager.tabs = this;
        LinearLayout strip = new LinearLayout(ba.context);
        strip.setGravity(Gravity.TOP);
        for (int i = 0; i < pager.container.titles.size(); i++) {
            final int page = i;
            TextView tab = new TextView(ba.context);
            tab.setText(pager.container.titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pager.GotoPage(page, true);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setObject(strip);
        update();
    }

    /** Colours the current page's title and underlines it with the centre line colour. */
    void update() {
        for (int i = 0; i < getObject().getChildCount(); i++) {
            TextView tab = (TextView) getObject().getChildAt(i);
            boolean current = i == pager.getCurrentPage();
            tab.setTextSize(textSize);
            tab.setTextColor(current ? textColorCenter : textColor);
            LayerDrawable line = new LayerDrawable(new Drawable[] {new ColorDrawable(current ? lineColorCenter : 0)});
            line.setLayerGravity(0, Gravity.BOTTOM);
            line.setLayerHeight(0, lineHeight);
            tab.setBackground(line);
        }
    }

    public void setLineHeight(int height) {
        lineHeight = height;
        update();
    }

    public void setTextSize(float size) {
        textSize = size;
        update();
    }

    public void setLineColorCenter(int color) {
        lineColorCenter = color;
        update();
    }

    public void setTextColor(int color) {
        textColor = color;
        update();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        update();
    }
}
