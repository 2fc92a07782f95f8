/* Stand-in for AmberHome's AHViewPager library: the pages (views with titles) that a pager shows. */
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<View>();
    final ArrayList<String> titles = new ArrayList<String>();

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPageAt(View page, String title, int index) {
        pages.add(index, page);
        titles.add(index, title);
    }
}
