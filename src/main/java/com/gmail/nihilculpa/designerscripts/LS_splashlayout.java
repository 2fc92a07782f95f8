/*
 * Centres the "imgsplash" view on screen for each layout variant, given the screen width and
 * height; the general variant also rescales every view before centring it.
 */
package com.gmail.nihilculpa.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//This class stores the layout-specific code.
public class LS_splashlayout
{
    public static void LS_480x320_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        {
            LayoutBuilder.setScaleRate(0.300);
        }
        //Automatically Centered
        views.get("imgsplash").vw.setLeft((int)((width * 0.5) - (views.get("imgsplash").vw.getWidth() / 2)));
        // Top is half the height minus half the view's height, e.g. height 320 and view height 100
        // give 160 - 50 = 110; an odd view size loses half a pixel to integer division.
        views.get("imgsplash").vw.setTop((int)((height * 0.5) - (views.get("imgsplash").vw.getHeight() / 2)));
    }
    public static void LS_320x480_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        {
            LayoutBuilder.setScaleRate(0.300);
        }
        //Automatically Centered
        views.get("imgsplash").vw.setLeft((int)((width * 0.5) - (views.get("imgsplash").vw.getWidth() / 2)));
        views.get("imgsplash").vw.setTop((int)((height * 0.5) - (views.get("imgsplash").vw.getHeight() / 2)));
    }
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        {
            LayoutBuilder.setScaleRate(0.300);
        }
        // This overrides the 0.300 rate set just above, so scaleAll runs with rate 1.
        LayoutBuilder.setScaleRate(1);
        // Scaling must come before centring, which reads the view's current size.
        LayoutBuilder.scaleAll(views);
        //Automatically Centered
        views.get("imgsplash").vw.setTop((int)((height * 0.5) - (views.get("imgsplash").vw.getHeight() / 2)));
        views.get("imgsplash").vw.setLeft((int)((width * 0.5) - (views.get("imgsplash").vw.getWidth() / 2)));
    }
}
