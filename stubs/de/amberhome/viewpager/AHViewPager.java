/* Stand-in for AmberHome's AHViewPager: shows one page at a time and raises <name>_pagechanged. */
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<FrameLayout> {
    private BA ba;
    private String eventName;
    private int currentPage;
    AHPageContainer container;
    AHViewPagerTabs tabs;

    public void Initialize(BA ba, AHPageContainer container, String eventName) {
        this.ba = ba;
        this.container = container;
        this.eventName = eventName.toLowerCase(BA.cul);
        FrameLayout frame = new FrameLayout(ba.context);
        for (View page : container.pages)
            frame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(frame);
        currentPage = 0;
        showCurrent();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * smoothScroll is ignored, and pages switch at once by visibility with no swiping, unlike the
     * library's ViewPager.
     */
    public void GotoPage(int page, boolean smoothScroll) {
        if (page == currentPage)
            return;
        currentPage = page;
        showCurrent();
        ba.raiseEvent(getObject(), eventName + "_pagechanged", page);
    }

    private void showCurrent() {
        for (int i = 0; i < container.pages.size(); i++)
            container.pages.get(i).setVisibility(i == currentPage ? View.VISIBLE : View.INVISIBLE);
        if (tabs != null)
            tabs.update();
    }
}
