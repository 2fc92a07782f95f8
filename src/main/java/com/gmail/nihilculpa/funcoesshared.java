/*
 * Static helper routines shared by the activities: styling a button's background for its pressed
 * and enabled states, centering a view on the screen, reading a view's parent, setting its padding
 * through reflection, sizing ListView single-line items from the measured height of sample text,
 * estimating the screen diagonal, and opening a market page with an error dialog on failure. The
 * only state the helpers keep is _thereflector, which _process_globals creates and _minimumpadding
 * reuses, so _process_globals must run before any padding call. The error text comes from the
 * resource lookup held in mglobals._res1.
 */
package com.gmail.nihilculpa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;

public class funcoesshared
{
/**
 * The single instance through which _avaliarapp reaches the mglobals module and its resource
 * lookup.
 */
private static funcoesshared mostCurrent = new funcoesshared();
/**
 * Shared reflection helper; every _minimumpadding call overwrites its Target, so after a call it
 * still points at the last view padded.
 */
public static Reflection _thereflector = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public mglobals _mglobals = null;
public activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public activitycolocarnomes _activitycolocarnomes = null;
public activitycolocarnumeros _activitycolocarnumeros = null;
public activityajuda _activityajuda = null;
public activitysortear _activitysortear = null;
public activityloteria _activityloteria = null;
public activitysobre _activitysobre = null;
public loteriagerar _loteriagerar = null;
public dynscale _dynscale = null;

    /**
     * The module exposes only static routines, so asking it for an underlying object always
     * throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Builds a VIEW intent for a market: URI and starts it; like the other String helpers here it
  * returns an empty string and carries no data back.
  */
 public static String  _avaliarapp(BA ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _chamarplaystore = null;
String _app_url = "";
_chamarplaystore = new anywheresoftware.b4a.objects.IntentWrapper();
_app_url = "market://details?id=com.example.sorteador";
_chamarplaystore.Initialize("android.intent.action.VIEW",_app_url);
// The thank-you toast is shown only when StartActivity returns normally; if it throws, the
// exception is stored as the process's last exception and a dialog shows two localized strings
// instead.
try {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_chamarplaystore.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Thank you!",anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._mglobals._res1.GetApplicationString("string_ErroPlayStore"),mostCurrent._mglobals._res1.GetApplicationString("string_Erro"),ba);
 };
return "";
}
/**
 * Gives the button a StateListDrawable with three solid-color states; _spread is the second
 * ColorDrawable argument (the corner radius), so all three states share the same shape.
 */
public static String  _changebuttoncolor(BA ba,anywheresoftware.b4a.objects.ButtonWrapper _mbutton,int _colornormal,int _colorhover,int _colordisabled,int _spread) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordraw = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stat = null;
_colordraw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordraw.Initialize(_colornormal,_spread);
_stat = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// Android uses the first added state set that matches, so the order matters: enabled and not
// pressed first, then any pressed state, then disabled.
_stat.Initialize();
// enabled and not pressed
_stat.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_colordraw.getObject()));
// Each state gets its own new ColorDrawable because each added state keeps the drawable passed to
// it.
_colordraw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordraw.Initialize(_colorhover,_spread);
_stat.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_colordraw.getObject()));
_colordraw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordraw.Initialize(_colordisabled,_spread);
_stat.AddState2(new int[]{-android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_colordraw.getObject()));
_mbutton.setBackground((android.graphics.drawable.Drawable)(_stat.getObject()));
return "";
}
/**
 * Same three-state layout as _changebuttoncolor, but the normal and pressed states are two-color
 * vertical gradients with the first color of each pair at the top; the disabled state stays a
 * solid ColorDrawable, and _spread is the corner radius for all three.
 */
public static String  _changebuttoncolorgrad(BA ba,anywheresoftware.b4a.objects.ButtonWrapper _mbutton,int _colornormalcima,int _colornormalbaixo,int _colorhovercima,int _colorhoverbaixo,int _colordisabled,int _spread) throws Exception{
int[] _colorsgradnormal = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _graddrawnormal = null;
int[] _colorsgradwhenpress = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _graddrawwhenpress = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stat = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colordraw = null;
_colorsgradnormal = new int[(int) (2)];
;
_colorsgradnormal[(int) (0)] = _colornormalcima;
_colorsgradnormal[(int) (1)] = _colornormalbaixo;
_graddrawnormal = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_graddrawnormal.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorsgradnormal);
// rounds the corners
_graddrawnormal.setCornerRadius((float) (_spread));
_colorsgradwhenpress = new int[(int) (2)];
;
_colorsgradwhenpress[(int) (0)] = _colorhovercima;
_colorsgradwhenpress[(int) (1)] = _colorhoverbaixo;
_graddrawwhenpress = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_graddrawwhenpress.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorsgradwhenpress);
_graddrawwhenpress.setCornerRadius((float) (_spread));
_stat = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stat.Initialize();
// enabled and not pressed
_stat.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_graddrawnormal.getObject()));
_stat.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_graddrawwhenpress.getObject()));
_colordraw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colordraw.Initialize(_colordisabled,_spread);
_stat.AddState2(new int[]{-android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_colordraw.getObject()));
_mbutton.setBackground((android.graphics.drawable.Drawable)(_stat.getObject()));
return "";
}
/**
 * Converts pixels to inches by dividing by Scale (pixels per dip) and then by 160 dips per inch,
 * then takes the diagonal by Pythagoras; for example, 1080x1920 pixels at Scale 3 give 2.25 by 4
 * inches, and sqrt(5.0625 + 16) ≈ 4.59.
 */
public static float  _getdevicephysicalsize(BA ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
double _screenheightininches = 0;
double _screenwidthininches = 0;
double _physicalsize = 0;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
_screenheightininches = 0;
_screenwidthininches = 0;
_physicalsize = 0;
_screenheightininches = ((double)(_lv.Height)/(double)_lv.Scale/(double)160);
_screenwidthininches = ((double)(_lv.Width)/(double)_lv.Scale/(double)160);
// screen diagonal in inches
_physicalsize = anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_screenheightininches,2)+anywheresoftware.b4a.keywords.Common.Power(_screenwidthininches,2));
return (float) (_physicalsize);
}
/**
 * Calls View.getParent through JavaObject with no arguments and wraps the result; the cast to View
 * means a parent that is not a View fails here.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getparent(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_view.getObject()));
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_jo.RunMethod("getParent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
}
/**
 * Sets Left to half the space left over across 100% of the activity width; for example, a width of
 * 1080 and a view width of 300 give Left 390, and Left goes negative when the view is wider than
 * the activity.
 */
public static String  _horizontalcenter(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
_view.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_view.getWidth())/(double)2));
return "";
}
/**
 * Calls setPadding(int,int,int,int) by reflection with 2 dip on every side, converted to pixels
 * for the current screen density.
 */
public static String  _minimumpadding(BA ba,Object _view) throws Exception{
Object[] _values = null;
_thereflector.Target = _view;
_values = new Object[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))};
_thereflector.RunMethod4("setPadding",_values,new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Measures one line of "Ag" in the list's single-line label and picks an item height so that a
 * whole number of such lines fits the list.
 */
public static String  _outrolistviewitemheight(BA ba,anywheresoftware.b4a.objects.ListViewWrapper _listview) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _linhas = 0;
int _defaultmaximum = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _listview.getSingleLineLayout().Label;
_linhas = 0;
_linhas = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),"Ag"));
_defaultmaximum = 0;
// number of text lines that fill 88% of the list height
_defaultmaximum = (int) (_listview.getHeight()/(double)_linhas*0.88);
_listview.getSingleLineLayout().setItemHeight((int) (_listview.getHeight()/(double)_defaultmaximum));
return "";
}
/**
 * Creates the shared Reflection object that _minimumpadding depends on.
 */
public static String  _process_globals() throws Exception{
_thereflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
return "";
}
/**
 * Sizes single-line items from the measured "Ag" height of the list's label, with a top margin
 * placed above the label.
 */
public static String  _setarlistviewitemheight(BA ba,anywheresoftware.b4a.objects.ListViewWrapper _listview,float _dpid) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
float _twobp = 0f;
float _heightmaxtotext = 0f;
float _heightofime = 0f;
float _heighttotext = 0f;
float _itemheight = 0f;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = _listview.getSingleLineLayout().Label;
_heighttotext = 0f;
_heighttotext = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),"Ag");
_twobp = 0f;
_heightofime = 0f;
// the margins are computed from zero; the dpid argument is not used
_heightofime = (float) (0.07*0f);
_twobp = (float) (2*_heightofime);
_heightmaxtotext = 0f;
_heightmaxtotext = (float) (0f-_twobp);
// With the margin fixed at zero, _heightmaxtotext is 0, so this branch runs only for a negative
// measured height; for any normal height the item height becomes exactly the measured text height
// and the label's top is 0.
if (_heighttotext<_heightmaxtotext) { 
// When the branch runs, the size starts at 100 and drops by 1 until the measured height falls
// below the limit.
_lbl.setTextSize((float) (100));
_heighttotext = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),"Ag");
while (!(_heighttotext<_heightmaxtotext)) {
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
_heighttotext = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),"Ag");
 };
 };
_itemheight = 0f;
_itemheight = (float) (anywheresoftware.b4a.keywords.Common.Max(_heightmaxtotext,_heighttotext));
_lbl.setTop((int) (_heightofime));
_listview.getSingleLineLayout().setItemHeight((int) (_itemheight+2*_heightofime));
return "";
}
/**
 * Sets Top to half the space left over across 100% of the activity height, the vertical
 * counterpart of _horizontalcenter.
 */
public static String  _verticalcenter(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
_view.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_view.getHeight())/(double)2));
return "";
}
}
