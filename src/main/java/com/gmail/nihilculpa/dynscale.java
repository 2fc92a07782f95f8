/*
 * Scales a panel and every view inside it so that a layout designed for one screen size fills a
 * chosen fraction of the current screen, and lets a drag from the panel's edge grow or shrink that
 * fraction. _initialize builds a _dynscalehandler and snapshots the position, size and text size
 * of each descendant. _scaleviewstodevicesize turns the designer and device sizes, plus the
 * free-space fractions, into X and Y ratios and reapplies them to those snapshots, so repeated
 * scaling never compounds. _resizecontainerfromtouch picks an edge from where the touch starts and
 * calls _aumentarcontainer or _diminuircontainer, which compute new free fractions and rescale.
 * The handler's freeX and freeY are the shared state that every resize reads and updates.
 */
package com.gmail.nihilculpa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class dynscale {
private static dynscale mostCurrent = new dynscale();
public Common __c = null;
/**
 * _minscreen is 0 until _process_globals sets it to 0.70, and until then _diminuircontainer has a
 * floor of zero width.
 */
public static float _minscreen = 0f;
public com.gmail.nihilculpa.main _main = null;
public com.gmail.nihilculpa.mglobals _mglobals = null;
public com.gmail.nihilculpa.activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public com.gmail.nihilculpa.activitycolocarnomes _activitycolocarnomes = null;
public com.gmail.nihilculpa.activitycolocarnumeros _activitycolocarnumeros = null;
public com.gmail.nihilculpa.activityajuda _activityajuda = null;
public com.gmail.nihilculpa.activitysortear _activitysortear = null;
public com.gmail.nihilculpa.activityloteria _activityloteria = null;
public com.gmail.nihilculpa.activitysobre _activitysobre = null;
public com.gmail.nihilculpa.loteriagerar _loteriagerar = null;
public com.gmail.nihilculpa.funcoesshared _funcoesshared = null;
public static Object getObject() {
// Code modules have no instance, so any call to this throws.
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Grows each axis by 2*_amount of its current size, because the amount applies to both opposite
 * sides. Example: freeX 0.2 and amount 0.05 give a width of W*0.8*1.1 = 0.88W, so the new freeX is
 * 0.12. Amount 0.2 would give 1.12W, which is capped to W, so freeX becomes 0. Both axes use the
 * same amount, so a horizontal drag also grows the height.
 */
public static String  _aumentarcontainer(BA _ba,dynscale._dynscalehandler _handler,float _amount) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Executando AumentarPn - lados aumentando em: +"+BA.NumberToString(_amount*2*100)+"%");
float _newcontainerwidth = (float) (Common.PerXToCurrent((float) (100),_ba)*(1-_handler.freeX)*(1+_amount*2));
if (_newcontainerwidth>=Common.PerXToCurrent((float) (100),_ba)) { 
_newcontainerwidth = Common.PerXToCurrent((float) (100),_ba);
 };
float _newcontainerheight = (float) (Common.PerYToCurrent((float) (100),_ba)*(1-_handler.freeY)*(1+_amount*2));
if (_newcontainerheight>=Common.PerYToCurrent((float) (100),_ba)) { 
_newcontainerheight = Common.PerYToCurrent((float) (100),_ba);
 };
// The new size is turned back into a free fraction because that is what _scaleviewstodevicesize
// and later resizes read.
float _newfreex = (float) (1-(_newcontainerwidth/(double)Common.PerXToCurrent((float) (100),_ba)));
float _newfreey = (float) (1-(_newcontainerheight/(double)Common.PerYToCurrent((float) (100),_ba)));
anywheresoftware.b4a.keywords.Common.Log("LivreX = "+BA.NumberToString(_newfreex));
anywheresoftware.b4a.keywords.Common.Log("LivreY = "+BA.NumberToString(_newfreey));
_scaleviewstodevicesize(_ba,_handler,_newfreex,_newfreey);
return "";
}
/**
 * Shrinks both axes by 2*_amount of their current size, with a floor of _minscreen of the screen.
 * Example with _minscreen 0.70: freeX 0.2 and amount 0.05 give 0.8*0.9 = 0.72W, so freeX becomes
 * 0.28. Amount 0.1 gives 0.64W, which is raised to 0.70W, so freeX becomes 0.30. An amount above
 * 0.5 makes the factor negative, which the floor also catches.
 */
public static String  _diminuircontainer(BA _ba,dynscale._dynscalehandler _handler,float _amount) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Executando DiminuirPn - lados diminuindo em: -"+BA.NumberToString(_amount*2*100)+"%");
float _newcontainerwidth = (float) (Common.PerXToCurrent((float) (100),_ba)*(1-_handler.freeX)*(1-_amount*2));
if (_newcontainerwidth<=_minscreen*Common.PerXToCurrent((float) (100),_ba)) { 
_newcontainerwidth = Common.PerXToCurrent((float) (100),_ba)*_minscreen;
 };
float _newcontainerheight = (float) (Common.PerYToCurrent((float) (100),_ba)*(1-_handler.freeY)*(1-_amount*2));
if (_newcontainerheight<=_minscreen*Common.PerYToCurrent((float) (100),_ba)) { 
_newcontainerheight = Common.PerYToCurrent((float) (100),_ba)*_minscreen;
 };
float _newfreex = (float) (1-(_newcontainerwidth/(double)Common.PerXToCurrent((float) (100),_ba)));
float _newfreey = (float) (1-(_newcontainerheight/(double)Common.PerYToCurrent((float) (100),_ba)));
anywheresoftware.b4a.keywords.Common.Log("LivreX = "+BA.NumberToString(_newfreex));
anywheresoftware.b4a.keywords.Common.Log("LivreY = "+BA.NumberToString(_newfreey));
_scaleviewstodevicesize(_ba,_handler,_newfreex,_newfreey);
return "";
}
/**
 * Rebuilds the view's bounds from its stored snapshot rather than from its current bounds, so each
 * call starts from the original layout and ratios do not accumulate. The int casts truncate, so a
 * left of 45 at ratio 0.9 becomes 40.
 */
public static String  _escalarview(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _myview,dynscale._viewattribs _myviewattribs,float _ratiox,float _ratioy) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tempview = null;
anywheresoftware.b4a.objects.SpinnerWrapper _tempspinner = null;
_myview.setLeft((int) (_myviewattribs.left*_ratiox));
_myview.setTop((int) (_myviewattribs.top*_ratioy));
_myview.setWidth((int) (_myviewattribs.width*_ratiox));
_myview.setHeight((int) (_myviewattribs.height*_ratioy));
if (_myview.getObjectOrNull() instanceof android.widget.TextView) { 
_tempview = new anywheresoftware.b4a.objects.LabelWrapper();
_tempview.setObject((android.widget.TextView)(_myview.getObject()));
// text size follows the average of both ratios
_tempview.setTextSize((float) (_myviewattribs.textSize*(_ratiox+_ratioy)/(double)2));
 };
// A spinner is not a TextView, so it needs this separate class-name test to get the same averaged
// text size.
if ((anywheresoftware.b4a.keywords.Common.GetType(_myview.getObject())).equals("anywheresoftware.b4a.objects.SpinnerWrapper$B4ASpinner")) { 
_tempspinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_tempspinner.setObject((anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_myview.getObject()));
_tempspinner.setTextSize((float) (_myviewattribs.textSize*(_ratiox+_ratioy)/(double)2));
 };
return "";
}
/**
 * Applies the ratios to every descendant of the container, pairing the j-th view not tagged
 * "dontresize" with the j-th snapshot in initialAttribs. The pairing depends on
 * GetAllViewsRecursive returning the views in the same order and number as when
 * _guardaratributosoriginais ran.
 */
public static String  _escalarviewsfromlayout(BA _ba,dynscale._dynscalehandler _handler,float _ratiox,float _ratioy) throws Exception{
dynscale._viewattribs _oldvaluesview = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
BA.IterableList _childviews = null;
int _i = 0;
int _j = 0;
anywheresoftware.b4a.keywords.Common.Log("Iniciando EscalarViewsFromLayout"+"  handler.freeX = "+BA.NumberToString(_handler.freeX)+" freeY = "+BA.NumberToString(_handler.freeY)+" layoutvalues = "+BA.ObjectToString(_handler.layValues));
_oldvaluesview = new dynscale._viewattribs();
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.keywords.Common.Log("Numero de views: "+BA.NumberToString(_handler.container.getNumberOfViews()));
_childviews = _handler.container.GetAllViewsRecursive();
// index into the stored attributes, which skip the "dontresize" views
_j = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (_childviews.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_view.setObject((android.view.View)(_childviews.Get(_i)));
if ((_view.getTag() instanceof java.lang.String)) { 
if ((_view.getTag()).equals((Object)("dontresize"))) { 
continue;
 };
 };
// A failure on one view, such as a missing list entry, is logged and stored as the last exception,
// and the loop moves on.
try { 
_oldvaluesview = (dynscale._viewattribs)(_handler.initialAttribs.Get(_j));
_escalarview(_ba,_view,_oldvaluesview,_ratiox,_ratioy);
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Erro ao acessar posicoes da suposta view: "+BA.ObjectToString(_view));
 };
// j advances even after a failure, so later views stay aligned with their own snapshots.
_j = (int) (_j+1);
 }
};
return "";
}
/**
 * Height and Width divided by Scale give dip, and 160 dip make an inch, so the result is the
 * diagonal in inches. Example: 1280x720 at scale 2 is 640x360 dip, or 4 by 2.25 inches, which
 * gives a diagonal of about 4.59.
 */
public static float  _getdevicephysicalsize(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
// screen diagonal in inches
return (float) (anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power((_lv.Height/(double)_lv.Scale)/(double)160,2)+anywheresoftware.b4a.keywords.Common.Power((_lv.Width/(double)_lv.Scale)/(double)160,2)));
}
/**
 * Walks the container's descendants in GetAllViewsRecursive order and replaces initialAttribs with
 * one snapshot per view not tagged "dontresize". A view whose capture throws is logged and gets no
 * entry.
 */
public static String  _guardaratributosoriginais(BA _ba,dynscale._dynscalehandler _handler) throws Exception{
dynscale._viewattribs _temp = null;
anywheresoftware.b4a.objects.collections.List _tempdynattribslist = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
BA.IterableList _childviews = null;
int _i = 0;
_tempdynattribslist = new anywheresoftware.b4a.objects.collections.List();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_tempdynattribslist.Initialize();
_childviews = _handler.container.GetAllViewsRecursive();
{
final int step10 = 1;
final int limit10 = (int) (_childviews.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_v.setObject((android.view.View)(_childviews.Get(_i)));
// views tagged "dontresize" keep their size
if ((_v.getTag() instanceof java.lang.String)) { 
if ((_v.getTag()).equals((Object)("dontresize"))) { 
continue;
 };
 };
try { 
_temp = new dynscale._viewattribs();
_temp = _guardarattribsview(_ba,_v);
_tempdynattribslist.Add((Object)(_temp));
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("Erro ao acessar posicoes da suposta view: "+BA.ObjectToString(_v));
 };
 }
};
_handler.initialAttribs = _tempdynattribslist;
return "";
}
/**
 * Snapshots the view's current bounds in pixels, plus its text size when it is a TextView or a
 * spinner. For any other view textSize stays 0 from Initialize, and _escalarview never reads it
 * for such views.
 */
public static dynscale._viewattribs  _guardarattribsview(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _myview) throws Exception{
dynscale._viewattribs _viewattribsref = null;
anywheresoftware.b4a.objects.LabelWrapper _tempview = null;
anywheresoftware.b4a.objects.SpinnerWrapper _tempspinner = null;
_viewattribsref = new dynscale._viewattribs();
_tempview = new anywheresoftware.b4a.objects.LabelWrapper();
_tempspinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_viewattribsref.Initialize();
_viewattribsref.left = _myview.getLeft();
_viewattribsref.top = _myview.getTop();
_viewattribsref.width = _myview.getWidth();
_viewattribsref.height = _myview.getHeight();
if (_myview.getObjectOrNull() instanceof android.widget.TextView) { 
_tempview.setObject((android.widget.TextView)(_myview.getObject()));
_viewattribsref.textSize = (float) (_tempview.getTextSize());
 };
if ((anywheresoftware.b4a.keywords.Common.GetType(_myview.getObject())).equals("anywheresoftware.b4a.objects.SpinnerWrapper$B4ASpinner")) { 
_tempspinner.setObject((anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_myview.getObject()));
_viewattribsref.textSize = (float) (_tempspinner.getTextSize());
 };
return _viewattribsref;
}
/**
 * Starts with 20% of each axis free, so once scaled the container covers 80% of the screen. The
 * snapshot is taken here from the container as currently laid out, so its views must already be
 * loaded. Nothing is rescaled until _scaleviewstodevicesize or a resize runs.
 */
public static dynscale._dynscalehandler  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _container,anywheresoftware.b4a.keywords.LayoutValues _layvalues,boolean _hastitle,boolean _isfullscreen) throws Exception{
dynscale._dynscalehandler _handler = null;
_handler = new dynscale._dynscalehandler();
_handler.container = _container;
_handler.layValues = _layvalues;
_handler.freeX = (float) (0.2);
_handler.freeY = (float) (0.2);
_handler.lastRatioX = (float) (1);
_handler.lastRatioY = (float) (1);
_handler.hasTitle = _hastitle;
_handler.isFullScreen = _isfullscreen;
_guardaratributosoriginais(_ba,_handler);
anywheresoftware.b4a.keywords.Common.Log("Retornando handler: "+BA.ObjectToString(_handler));
return _handler;
}
public static String  _process_globals() throws Exception{
// smallest fraction of the screen the container may shrink to
_minscreen = (float) (0.70);
return "";
}
/**
 * Interprets a drag from (_xi,_yi) to (_xf,_yf). The touch must start within 8 dip of the
 * container's edge, and the edge is placed at half the free space on each side. Example: a 1000 px
 * wide screen with freeX 0.2 gives a 100 px margin, and at density 2 the threshold is 16 px. A
 * start below x 116 is then the left edge, and a start above 884 is the right edge.
 */
public static int  _resizecontainerfromtouch(BA _ba,dynscale._dynscalehandler _handler,float _xi,float _yi,float _xf,float _yf) throws Exception{
// returns 1 if the container grew, -1 if it shrank, 0 if unchanged
int _clockposition0 = 0;
float _deltax = 0f;
float _deltay = 0f;
float _xliv = 0f;
float _yliv = 0f;
int _threshold = 0;
int _return = 0;
_clockposition0 = 0;
_deltax = 0f;
_deltay = 0f;
_xliv = (float) (_handler.freeX/(double)2*Common.PerXToCurrent((float) (100),_ba));
_yliv = (float) (_handler.freeY/(double)2*Common.PerYToCurrent((float) (100),_ba));
_threshold = Common.DipToCurrent((int) (8));
_return = 0;
_deltax = (float) (_xf-_xi);
_deltay = (float) (_yf-_yi);
// edge where the touch started, as a clock position: 3 right, 6 bottom, 9 left, 12 top
if (_xi<_threshold+_xliv) { 
_clockposition0 = (int) (9);
 }else if(_xi>Common.PerXToCurrent((float) (100),_ba)-_xliv-_threshold) { 
_clockposition0 = (int) (3);
 };
// The Y test runs second and overwrites the X result, so a start in a corner counts as the top or
// bottom edge. A start away from every edge leaves 0, no case matches and nothing changes.
if (_yi<_threshold+_yliv) { 
_clockposition0 = (int) (12);
 }else if(_yi>Common.PerYToCurrent((float) (100),_ba)-_yliv-_threshold) { 
_clockposition0 = (int) (6);
 };
anywheresoftware.b4a.keywords.Common.Log("ClockPosition0 = "+BA.NumberToString(_clockposition0));
anywheresoftware.b4a.keywords.Common.Log("dx = "+BA.NumberToString(_deltax));
anywheresoftware.b4a.keywords.Common.Log("dy = "+BA.NumberToString(_deltay));
// Dragging outward from the edge grows the container and dragging inward shrinks it. The amount is
// the drag length divided by the container's current size on that axis. Example: dragging from x
// 900 to 950 on the right edge of an 800 px container gives 0.0625, and a width of 0.8 of a 1000
// px screen becomes 900 px. A zero-length drag takes the shrink branch with amount 0 and still
// returns -1.
switch (_clockposition0) {
case 3: {
if (_deltax>0) { 
_aumentarcontainer(_ba,_handler,(float) (Common.Abs(_deltax/(double)_handler.container.getWidth())));
_return = (int) (1);
 }else {
_diminuircontainer(_ba,_handler,(float) (Common.Abs(_deltax/(double)_handler.container.getWidth())));
_return = (int) (-1);
 };
 break; }
case 6: {
if (_deltay>0) { 
_aumentarcontainer(_ba,_handler,(float) (Common.Abs(_deltay/(double)_handler.container.getHeight())));
_return = (int) (1);
 }else {
_diminuircontainer(_ba,_handler,(float) (Common.Abs(_deltay/(double)_handler.container.getHeight())));
_return = (int) (-1);
 };
 break; }
case 9: {
if (_deltax<0) { 
_aumentarcontainer(_ba,_handler,(float) (Common.Abs(_deltax/(double)_handler.container.getWidth())));
_return = (int) (1);
 }else {
_diminuircontainer(_ba,_handler,(float) (Common.Abs(_deltax/(double)_handler.container.getWidth())));
_return = (int) (-1);
 };
 break; }
case 12: {
if (_deltay<0) { 
_aumentarcontainer(_ba,_handler,(float) (Common.Abs(_deltay/(double)_handler.container.getHeight())));
_return = (int) (1);
 }else {
_diminuircontainer(_ba,_handler,(float) (Common.Abs(_deltay/(double)_handler.container.getHeight())));
_return = (int) (-1);
 };
 break; }
}
;
return _return;
}
/**
 * Computes one ratio per axis as device size in dip over designer size in dip, then multiplies it
 * by the fraction the container should occupy. Example: a 320 px wide layout at scale 1 on a 720
 * px screen with density 2 gives 720/320/2 = 1.125, and with freeX 0.2 ratiox becomes 0.9.
 */
public static String  _scaleviewstodevicesize(BA _ba,dynscale._dynscalehandler _handler,float _freex,float _freey) throws Exception{
double _dimexporpixel = 0;
int _tituloyoffset = 0;
int _barrainferioryoffset = 0;
float _ratiox = 0f;
float _ratioy = 0f;
// Pixels per dip; for example, 2.0 when 160 dip map to 320 px.
_dimexporpixel = Common.DipToCurrent((int) (160))/(double)160;
// title bar and status bar heights subtracted from the layout height
_tituloyoffset = (int) (0);
if (_handler.hasTitle) { 
_tituloyoffset = (int) (25);};
_barrainferioryoffset = (int) (25);
if (_handler.isFullScreen) { 
_barrainferioryoffset = (int) (0);};
anywheresoftware.b4a.keywords.Common.Log("Layout width = "+BA.NumberToString(_handler.layValues.Width));
anywheresoftware.b4a.keywords.Common.Log("Layout height = "+BA.NumberToString(_handler.layValues.Height));
_ratiox = (float) (((double)Common.PerXToCurrent((float) (100),_ba)/_handler.layValues.Width/_handler.layValues.Scale)/_dimexporpixel);
_ratioy = (float) (((double)Common.PerYToCurrent((float) (100),_ba)/(_handler.layValues.Height-_tituloyoffset-_barrainferioryoffset)/_handler.layValues.Scale)/_dimexporpixel);
_ratiox = (float) (_ratiox*(1-_freex));
_ratioy = (float) (_ratioy*(1-_freey));
anywheresoftware.b4a.keywords.Common.Log("ratiox = "+BA.NumberToString(_ratiox));
anywheresoftware.b4a.keywords.Common.Log("ratioy = "+BA.NumberToString(_ratioy));
_escalarviewsfromlayout(_ba,_handler,_ratiox,_ratioy);
// The new free fractions are stored only after scaling, and they are the values the next
// _aumentarcontainer or _diminuircontainer call grows or shrinks from.
_handler.freeX = _freex;
_handler.freeY = _freey;
_handler.lastRatioX = _ratiox;
_handler.lastRatioY = _ratioy;
return "";
}
/**
 * Per-container state shared by every function here. freeX and freeY are the fractions of screen
 * width and height left outside the container, split evenly between the two sides.
 */
public static class _dynscalehandler{
public boolean IsInitialized;
public float freeX;
public float freeY;
public anywheresoftware.b4a.objects.PanelWrapper container;
public anywheresoftware.b4a.keywords.LayoutValues layValues;
/**
 * One _viewattribs per resizable descendant, in GetAllViewsRecursive order.
 */
public anywheresoftware.b4a.objects.collections.List initialAttribs;
public float lastRatioX;
public float lastRatioY;
public boolean hasTitle;
public boolean isFullScreen;
/**
 * _initialize fills the fields directly without calling this, so IsInitialized stays false on the
 * handlers it returns.
 */
public void Initialize() {
IsInitialized = true;
freeX = 0f;
freeY = 0f;
container = new anywheresoftware.b4a.objects.PanelWrapper();
layValues = new anywheresoftware.b4a.keywords.LayoutValues();
initialAttribs = new anywheresoftware.b4a.objects.collections.List();
lastRatioX = 0f;
lastRatioY = 0f;
hasTitle = false;
isFullScreen = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Snapshot of one view's original bounds and text size, the fixed base that every rescale
 * multiplies.
 */
public static class _viewattribs{
public boolean IsInitialized;
public int top;
public int left;
public int width;
public int height;
public float textSize;
public int ItemHeight;
public anywheresoftware.b4a.objects.collections.List subList;
public void Initialize() {
IsInitialized = true;
top = 0;
left = 0;
width = 0;
height = 0;
textSize = 0f;
ItemHeight = 0;
subList = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
