/*
 * Runs an Android screen where the user picks one of three fixed lottery kinds or a custom range,
 * types how many numbers to draw, and opens the draw screen once the input passes range checks.
 * onCreate builds the process-wide BA once and a layout, then polls until the layout has a size.
 * afterFirstLayout creates the per-screen BA, runs _globals, raises activity_create and then
 * activity_resume; these event names match the static underscore handlers further down. Handlers
 * reach views only through the static mostCurrent. The static _outraactivityestasendoiniciada flag
 * tells _activity_pause whether another screen opened from here, which skips persisting data.
 */
package com.gmail.nihilculpa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activityloteria extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared in onPause, so static
	 * handlers and posted runnables check it before touching views.
	 */
	public static activityloteria mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width for the current instance; reset to false
	 * in each onCreate so polling restarts.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout ends; while true, onCreate builds processBA and
	 * activity_create receives true as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that paused without finishing, so the next onCreate can finish it
     * and only one stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Lazily cached answer to whether an activity_keypress handler exists; null means not
         * asked yet, which avoids a lookup on every key press.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    

	public static Class<?> getObject() {
		return activityloteria.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // processBA is static, so it is built only on the first creation in a process; later
        // creations reuse it and finish any leftover paused instance instead.
        super.onCreate(savedInstanceState);

        if (isFirst) {
        	processBA = new BA(this.getApplicationContext(), null, null, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activityloteria");
			
			
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activityloteria).");
                p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		
		// Window features must be requested before setContentView further down, which is why the
		// title and fullscreen settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } 
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
        // Clears the shared link to the old per-screen BA; it is set again only in
        // afterFirstLayout, once the new layout has a real size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// Views have no size until Android lays them out, so WaitForLayout checks back in 5 ms
		// instead of building the screen right away.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout of mostCurrent has a non-zero width, then pins its layout
	 * params to the measured size and calls afterFirstLayout once. It stops quietly when layout
	 * already happened or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * A newer instance may have replaced this one while the layout was pending; only the current
	 * one builds the per-screen BA, wrappers and globals.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activityloteria");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.gmail.nihilculpa.activityloteria", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, then screen globals, must be ready before activity_create, because the
        // create handler reads _mglobals and every view wrapper.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activityloteria) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The create handler can finish this screen or start another, so the second mostCurrent
		// check keeps resume from running on a screen that is already leaving.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activityloteria) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items before the options menu exists; onCreateOptionsMenu turns each one into
	 * a real menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises its lowercased event name plus _click, with the item title as
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // A press on the item with this fixed id raises activity_actionbarhomeclick and is consumed;
     // any other item falls through to the default handling.
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	
	/**
	 * When an activity_keypress handler exists, Back on API 18 or later is consumed at once and
	 * handled on a later handler pass; other keys go straight to the handler and fall back to the
	 * default only when it declines them.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler; a null or true result consumes the key. A false result
	 * on Back finishes the screen, so Back always closes it unless the handler returns true.
	 */
	private class HandleKeyDelayed implements java.lang.Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
    	// Same lazy existence check as onKeyDown, for activity_keyup; a null or true result
    	// consumes the key release.
    	if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls on this screen see it and not the one it
		// started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the screen pauses before its first layout finished; then
        // there are no handlers to notify.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activityloteria) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag, which _activity_pause uses to decide
        // whether to persist data.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a screen paused without finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Skipping the post while activityBA is null avoids a second resume event, because
        // afterFirstLayout raises activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event that fires only if the instance it was built for is still current when
     * it runs; a weak reference keeps it from holding the screen alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activityloteria) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to processBA first, then to any onactivityresult hook with only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives every view field a fresh wrapper
	 * before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Reaches the initializeProcessGlobals method of the package's main class through reflection;
     * any failure, including a missing class, is rethrown as an unchecked exception.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _res1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butok = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcustom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblotofacil = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbmegasena = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbquina = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbcustom = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rblotofacil = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbmegasena = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbquina = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcustomtot = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcustomqtde = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtlotofacil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmegasena = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtquina = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbde25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbde60 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbde80 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbde = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public com.gmail.nihilculpa.dynscale._dynscalehandler _scalehandler = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3pontos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetinha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtituloactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listamenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
public com.gmail.nihilculpa.main _main = null;
public com.gmail.nihilculpa.mglobals _mglobals = null;
public com.gmail.nihilculpa.activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public com.gmail.nihilculpa.activitycolocarnomes _activitycolocarnomes = null;
public com.gmail.nihilculpa.activitycolocarnumeros _activitycolocarnumeros = null;
public com.gmail.nihilculpa.activityajuda _activityajuda = null;
public com.gmail.nihilculpa.activitysortear _activitysortear = null;
public com.gmail.nihilculpa.activitysobre _activitysobre = null;
public com.gmail.nihilculpa.loteriagerar _loteriagerar = null;
public com.gmail.nihilculpa.funcoesshared _funcoesshared = null;
public com.gmail.nihilculpa.dynscale _dynscale = null;
/**
 * Set to true just before this screen starts another screen or finishes itself on purpose;
 * _activity_pause reads it to skip persisting data and then clears it.
 */
public static boolean _outraactivityestasendoiniciada = false;
/**
 * Builds the screen from three stacked panels: content, title bar and menu overlay. They are
 * scaled together in _container and centered on the activity. When _main reports a restarted
 * process, persisted data is restored first and the flag is cleared so it happens once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbarra = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloverlay = null;
int _pnltituloheight = 0;
String _stringsim = "";
anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
if (mostCurrent._main._flagprocessofoireiniciado) { 
anywheresoftware.b4a.keywords.Common.Log("Recuperando dados persistidos...");
mostCurrent._mglobals._recuperardadospersistidos(mostCurrent.activityBA);
mostCurrent._main._flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.False;
 };
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_pnlbarra = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloverlay = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarra.Initialize(mostCurrent.activityBA,"");
_pnloverlay.Initialize(mostCurrent.activityBA,"");
_pnloverlay.LoadLayout("OverlayMenuTitulo",mostCurrent.activityBA);
// Height above width picks the portrait title bar layout, otherwise the landscape one; both read
// the loaded title panel height, which sizes the bar in the container.
if ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA))) { 
_pnlbarra.LoadLayout("BarraTituloPortrait",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 }else {
_pnlbarra.LoadLayout("BarraTituloLandscape",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 };
mostCurrent._img3pontos.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsetinha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbtituloactivity.setTextSize((float) (16));
mostCurrent._lbtituloactivity.setText(mostCurrent._res1.GetApplicationString("string_GeradorDeLoteria"));
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
_montarmenudos3pontos();
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(mostCurrent.activityBA,"");
// The layout values returned here are passed to the scale handler below, so this layout sets the
// reference size for scaling.
_lv = _pnlcontent.LoadLayout("LoteriaLayout",mostCurrent.activityBA);
mostCurrent._lbtitulo.setText(mostCurrent._res1.GetApplicationString("string_SelecioneLoteria"));
mostCurrent._lbde25.setText(mostCurrent._res1.GetApplicationString("string_De25"));
mostCurrent._lbde60.setText(mostCurrent._res1.GetApplicationString("string_De60"));
mostCurrent._lbde80.setText(mostCurrent._res1.GetApplicationString("string_De80"));
mostCurrent._lbde.setText(mostCurrent._res1.GetApplicationString("string_DeNNN"));
mostCurrent._butok.setText(mostCurrent._res1.GetApplicationString("string_OK"));
mostCurrent._funcoesshared._minimumpadding(mostCurrent.activityBA,mostCurrent._butok.getObject());
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butok,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
// Lotofácil starts checked, so pressing OK without any choice still has a valid selection.
mostCurrent._rblotofacil.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbcustom.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// the localized "yes" string tells which language's image to use
_stringsim = mostCurrent._res1.GetApplicationString("string_Sim");
if ((_stringsim).equals((Object)("Sim"))) { 
mostCurrent._lbcustom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"outraLoteria.png").getObject()));
 }else if ((_stringsim).equals((Object)("Sí"))) { 
mostCurrent._lbcustom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"otraLoteria.png").getObject()));
 }else {
mostCurrent._lbcustom.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"otherLottery.png").getObject()));
 };
mostCurrent._container.Initialize(mostCurrent.activityBA,"");
// Order of adding sets the stacking: content at the bottom, the title bar over its top strip, and
// the full-size overlay last, on top until _escalarmenudos3pontos hides it.
mostCurrent._container.AddView((android.view.View)(_pnlcontent.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._container.AddView((android.view.View)(_pnlbarra.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),_pnltituloheight);
mostCurrent._container.AddView((android.view.View)(_pnloverlay.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._scalehandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._container,_lv,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._scalehandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
// Rescales the popup list after the container scaling and hides the overlay, so the menu starts
// closed.
_escalarmenudos3pontos();
// center the scaled container, splitting the free space evenly on both sides
mostCurrent._activity.AddView((android.view.View)(mostCurrent._container.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX/2.0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY/2.0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY));
mostCurrent._container.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (18),(int) (18)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (55),(int) (30)));
return "";
}
/**
 * Back with the popup menu open only hides the menu and returns true, so the screen stays. Back
 * with the menu closed, or any other key, returns false, and HandleKeyDelayed then finishes the
 * screen on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnloverlaymenutitulo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_escondermenupopup();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Persists data only when the system, not the user, pauses the screen and no screen opened from
 * here. For example, a call arriving persists, Back does not, and opening Help does not. The flag
 * is then cleared for the next pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && _outraactivityestasendoiniciada==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados em ActivityLoteria...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
 };
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * switchObjectToInt compares true against the four checked states in the listed order, so the
 * first checked button picks the handler. If none is checked the default branch shows the
 * nothing-selected error.
 */
public static String  _butok_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Status das opções: ");
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._rblotofacil.getChecked()));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._rbmegasena.getChecked()));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._rbquina.getChecked()));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._rbcustom.getChecked()));
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,mostCurrent._rblotofacil.getChecked(),mostCurrent._rbmegasena.getChecked(),mostCurrent._rbquina.getChecked(),mostCurrent._rbcustom.getChecked())) {
case 0: {
_tratarlotofacil();
 break; }
case 1: {
_tratarmegasena();
 break; }
case 2: {
_tratarquina();
 break; }
case 3: {
_trataroutra();
 break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroNadaSelecionado"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * Repeats the item sizing after scaling has changed the list height, and sets item text to 90% of
 * the title label's text size so the menu follows the scaled title.
 */
public static String  _escalarmenudos3pontos() throws Exception{
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) ((mostCurrent._listamenutitulo.getHeight()/(double)3)*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbtituloactivity.getTextSize()*0.9));
_escondermenupopup();
return "";
}
/**
 * Hides the overlay and brings the container forward, so touches reach the content again.
 */
public static String  _escondermenupopup() throws Exception{
mostCurrent._pnloverlaymenutitulo.SendToBack();
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._container.BringToFront();
return "";
}
/**
 * Runs before activity_create on each creation; the resource helper is shared from _mglobals and
 * each view field gets a new wrapper, so the create handler never meets a null field.
 */
public static String  _globals() throws Exception{
mostCurrent._res1 = mostCurrent._mglobals._res1;
mostCurrent._lbtitulo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbcustom = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblotofacil = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbmegasena = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbquina = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbcustom = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rblotofacil = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbmegasena = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbquina = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._txtcustomtot = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcustomqtde = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtlotofacil = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmegasena = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtquina = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbde25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbde60 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbde80 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbde = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._container = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scalehandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._img3pontos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetinha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtituloactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listamenutitulo = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Toggles the popup menu: when it is visible it hides it, otherwise it shows the overlay on top
 * and gives the list focus.
 */
public static String  _img3pontos_click() throws Exception{
if (mostCurrent._pnloverlaymenutitulo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_escondermenupopup();
 }else {
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnloverlaymenutitulo.BringToFront();
mostCurrent._listamenutitulo.RequestFocus();
 };
return "";
}
public static String  _imgiconeapk_click() throws Exception{
_imgsetinha_click();
return "";
}
/**
 * Finishing through this button sets the flag first, so the pause handler does not persist data on
 * the way out.
 */
public static String  _imgsetinha_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Each label click checks its matching radio button, so tapping a lottery's name selects it.
 */
public static String  _lbcustom_click() throws Exception{
mostCurrent._rbcustom.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lblotofacil_click() throws Exception{
mostCurrent._rblotofacil.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lbmegasena_click() throws Exception{
mostCurrent._rbmegasena.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _lbquina_click() throws Exception{
mostCurrent._rbquina.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Positions follow the order in which _montarmenudos3pontos adds the rows: help, rate, about. The
 * menu is hidden before the chosen action runs.
 */
public static String  _listamenutitulo_itemclick(int _position,Object _value) throws Exception{
_escondermenupopup();
switch (_position) {
case 0: {
_menuajuda_click();
 break; }
case 1: {
_menuavaliar_click();
 break; }
case 2: {
_menusobre_click();
 break; }
}
;
return "";
}
/**
 * Help and About set the flag before starting their screen, so this screen's pause does not
 * persist data.
 */
public static String  _menuajuda_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._activityajuda.getObject()));
return "";
}
public static String  _menuavaliar_click() throws Exception{
mostCurrent._funcoesshared._avaliarapp(mostCurrent.activityBA);
return "";
}
public static String  _menusobre_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._activitysobre.getObject()));
return "";
}
/**
 * Sizes the list to three rows of 40 dip each; each row gets 98% of a third of that. For example,
 * at density 2 the list is 240 px and each row is 78 px after truncation. Rows are added in the
 * order _listamenutitulo_itemclick expects.
 */
public static String  _montarmenudos3pontos() throws Exception{
mostCurrent._listamenutitulo.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*3));
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) ((mostCurrent._listamenutitulo.getHeight()/(double)3)*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._listamenutitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAjuda"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAvaliar"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuSobre"));
return "";
}
public static String  _pnloverlaymenutitulo_click() throws Exception{
_escondermenupopup();
return "";
}
/**
 * Any touch on the overlay, including outside the list, closes the menu.
 */
public static String  _pnloverlaymenutitulo_touch(int _action,float _x,float _y) throws Exception{
_escondermenupopup();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The checked-change handlers only log when a button becomes checked; nothing else reacts here.
 */
public static String  _rbcustom_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.Log("rbCustom selecionado");
 };
return "";
}
public static String  _rblotofacil_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.Log("rbLotoFacil selecionado");
 };
return "";
}
public static String  _rbmegasena_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.Log("rbSena selecionado");
 };
return "";
}
public static String  _rbquina_checkedchange(boolean _checked) throws Exception{
if (_checked) { 
anywheresoftware.b4a.keywords.Common.Log("rbQuina selecionado");
 };
return "";
}
/**
 * Non-numeric text counts as 0 and fails the range check; numeric text is truncated, so "16.9"
 * becomes 16. Counts 15 to 18 of 25 set type "L" in _mglobals, mark the draw as starting and open
 * _loteriagerar; anything else shows the Lotofácil error.
 */
public static String  _tratarlotofacil() throws Exception{
int _dezenas = 0;
anywheresoftware.b4a.keywords.Common.Log("Dezenas lotofácil: "+mostCurrent._txtlotofacil.getText());
_dezenas = (int) (0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtlotofacil.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_dezenas = (int) (0);
 }else {
_dezenas = (int)(Double.parseDouble(mostCurrent._txtlotofacil.getText()));
 };
if (_dezenas>=15 && _dezenas<=18) { 
mostCurrent._mglobals._tipoloteria = "L";
mostCurrent._mglobals._dezenastotal = (int) (25);
// Parsing again truncates the same way, so this equals _dezenas after the range check has passed.
mostCurrent._mglobals._dezenassortear = (int)(Double.parseDouble(mostCurrent._txtlotofacil.getText()));
mostCurrent._mglobals._statuslot = mostCurrent._loteriagerar._iniciando;
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._loteriagerar.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroDezenasLotoFacil"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same flow as _tratarlotofacil with a range of 6 to 15 out of 60 and type "M"; out-of-range or
 * non-numeric input shows the Mega-Sena error.
 */
public static String  _tratarmegasena() throws Exception{
int _dezenas = 0;
anywheresoftware.b4a.keywords.Common.Log("Dezenas Mega-Sena: "+mostCurrent._txtmegasena.getText());
_dezenas = (int) (0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtmegasena.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_dezenas = (int) (0);
 }else {
_dezenas = (int)(Double.parseDouble(mostCurrent._txtmegasena.getText()));
 };
if (_dezenas>=6 && _dezenas<=15) { 
mostCurrent._mglobals._tipoloteria = "M";
mostCurrent._mglobals._dezenastotal = (int) (60);
mostCurrent._mglobals._dezenassortear = (int)(Double.parseDouble(mostCurrent._txtmegasena.getText()));
mostCurrent._mglobals._statuslot = mostCurrent._loteriagerar._iniciando;
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._loteriagerar.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroDezenasMegaSena"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Checks the custom choice in three steps, each with its own error: quantity 1 to 30, total 1 to
 * 999, and total greater than quantity. For example, quantity 6 and total 50 give 44, which passes
 * and stores type "O" with total 50 and 6 to draw; quantity 10 and total 10 give 0, which shows
 * the third error.
 */
public static String  _trataroutra() throws Exception{
int _dezenas = 0;
int _dezenasde = 0;
int _dezenasate = 0;
anywheresoftware.b4a.keywords.Common.Log("Dezenas outra-De: "+mostCurrent._txtcustomqtde.getText());
anywheresoftware.b4a.keywords.Common.Log("Dezenas outra-Até: "+mostCurrent._txtcustomtot.getText());
_dezenas = (int) (0);
_dezenasde = (int) (0);
_dezenasate = (int) (0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtcustomqtde.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_dezenasde = (int) (0);
 }else {
_dezenasde = (int)(Double.parseDouble(mostCurrent._txtcustomqtde.getText()));
 };
if (_dezenasde>=1 && _dezenasde<=30) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtcustomtot.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_dezenasate = (int) (0);
 }else {
_dezenasate = (int)(Double.parseDouble(mostCurrent._txtcustomtot.getText()));
 };
if (_dezenasate>=1 && _dezenasate<=999) { 
// Only the sign of this difference is used; it enforces that more numbers exist than are drawn.
_dezenas = (int) (_dezenasate-_dezenasde);
if (_dezenas<=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroDezenasOutra3"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else {
mostCurrent._mglobals._tipoloteria = "O";
mostCurrent._mglobals._dezenastotal = _dezenasate;
mostCurrent._mglobals._dezenassortear = _dezenasde;
mostCurrent._mglobals._statuslot = mostCurrent._loteriagerar._iniciando;
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._loteriagerar.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroDezenasOutra2"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroDezenasOutra1"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Same flow as the other fixed lotteries with a range of 5 to 7 out of 80 and type "Q"; the log
 * text is shared with the Mega-Sena handler.
 */
public static String  _tratarquina() throws Exception{
int _dezenas = 0;
anywheresoftware.b4a.keywords.Common.Log("Dezenas Mega-Sena: "+mostCurrent._txtquina.getText());
_dezenas = (int) (0);
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtquina.getText())==anywheresoftware.b4a.keywords.Common.False) { 
_dezenas = (int) (0);
 }else {
_dezenas = (int)(Double.parseDouble(mostCurrent._txtquina.getText()));
 };
if (_dezenas>=5 && _dezenas<=7) { 
mostCurrent._mglobals._tipoloteria = "Q";
mostCurrent._mglobals._dezenastotal = (int) (80);
mostCurrent._mglobals._dezenassortear = (int)(Double.parseDouble(mostCurrent._txtquina.getText()));
mostCurrent._mglobals._statuslot = mostCurrent._loteriagerar._iniciando;
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._loteriagerar.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ErroDezenasQuina"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Focusing a count field checks its lottery's radio button, so the number typed matches the choice
 * OK reads.
 */
public static String  _txtcustomqtde_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._rbcustom.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtcustomtot_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._rbcustom.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtlotofacil_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._rblotofacil.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtmegasena_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._rbmegasena.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _txtquina_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus) { 
mostCurrent._rbquina.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
