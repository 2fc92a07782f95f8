/*
 * Runs the launcher screen of an Android app on the BA event runtime: the Activity lifecycle
 * methods forward to the runtime, which raises named events that reach the static
 * underscore-prefixed handlers in this class. On the first creation in a process it shows a splash
 * panel for 1.5 seconds. A timer tick then builds the menu screen: a title bar, a three-item popup
 * menu and the main layout, all inside a scalable container, plus a hidden shadow copy that
 * follows touch-driven resizing. Draw state shared with other screens lives in the mglobals
 * module; it is persisted when the activity pauses without the user closing it and restored after
 * the process restarts. mostCurrent is the instance all handlers act on, and it is null while
 * paused.
 */
package com.gmail.nihilculpa;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler reaches views and
	 * activityBA through it.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA or finishes a lingering earlier instance.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its module initializers once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built from the application context on the first onCreate, so it
	 * outlives single activity instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this instance's layout. It is created only after the
	 * first layout pass.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached on the first key press so the handler lookup is not repeated for every key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Created in _process_globals and initialized with a 1500 ms interval in _activity_create; while
 * enabled, touches are ignored.
 */
public static Timer _timersplash = null;
    /**
     * True right after _process_globals runs, meaning a fresh process. _activity_create restores
     * persisted data once and then clears it.
     */
    public static boolean _flagprocessofoireiniciado = false;
/**
 * Set when the back key is about to close the screen after persisting data, so _activity_pause
 * does not persist a second time.
 */
public static boolean _appestasendofinalizada = false;
/**
 * True once the menu screen has replaced the splash; _activity_resume rebuilds the views only when
 * it is set.
 */
public static boolean _mostrandomenu = false;
/**
 * 0 when idle; 1, 2 or 3 while the DOWN, MOVE or UP branch of the touch handler runs. Any nonzero
 * value makes new touches be skipped.
 */
public static int _touchstatus = 0;
/**
 * Reference point of the previous touch. MOVE measures its delta from here and then advances it.
 */
public static float _x0 = 0f;
public static float _y0 = 0f;
/**
 * Records whether any MOVE since the last DOWN resized the shadow. UP applies the new size only
 * when it is set.
 */
public static boolean _shadowmoveu = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _res1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butiniciarnovosorteio = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butajuda = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butcontinuarsorteio = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsplash = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butloteria = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3pontos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgiconeapk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtituloactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listamenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pansplash = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
/**
 * Scale state of the visible container. Its freeX and freeY fractions are the share of screen
 * width and height left empty around the centred container.
 */
public com.gmail.nihilculpa.dynscale._dynscalehandler _scalehandler = null;
public anywheresoftware.b4a.objects.PanelWrapper _shadowcontainer = null;
/**
 * Scale state of the shadow container, which previews a resize before UP copies it to the real
 * container.
 */
public com.gmail.nihilculpa.dynscale._dynscalehandler _shadowhandler = null;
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
public com.gmail.nihilculpa.dynscale _dynscale = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation builds processBA and records the display density. Later creations
		// instead finish any earlier instance that is still alive.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gmail.nihilculpa", "com.gmail.nihilculpa.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // Hooks run before the window features are set, so a hook sees the activity before any
        // content exists.
        processBA.runHook("oncreate", this, null);
		// full screen without a title bar
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Drops the old activity runtime reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared here so the WaitForLayout posted next does not return early for this new
		// instance.
		afterFirstLayout = false;
		// the activity is set up once the layout has been measured
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout. It stops quietly if setup already happened or
	 * if no instance is current, for example after a pause during the wait.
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
			// Fixing the measured size into the params keeps later percentage-based sizing tied to
			// this first measurement.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current during the polling delay; only the current one
        // sets itself up.
        if (this != mostCurrent)
			return;
		// The activity runtime needs the measured layout, which is why it is built here and not in
		// onCreate.
		activityBA = new BA(this, layout, processBA, "com.gmail.nihilculpa", "com.gmail.nihilculpa.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the counter for generated view ids for the views of this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // This branch is taken only when the runtime reports shell mode; it raises the runtime's
        // SHELL and CREATE events and reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.gmail.nihilculpa.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first so the splash timer and module state exist before _globals
        // and _activity_create use them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create gets the old isFirst; clearing it afterwards makes every later creation
        // in this process pass false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have started another activity and paused this one, so the resume
		// steps are skipped unless this instance is still current.
		if (this != mostCurrent)
			return;
        // The first resume is raised here: onResume ran earlier while activityBA was still null,
        // so it posted no ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild
        // the options menu from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Creates the list lazily and appends each item, including repeats; items are turned into menu
	 * entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passes 1, the platform value for showing the item in the action bar if
				        // there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, so a click raises
			// "<name>_click" in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event instead of going through the menu item listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the event sender and always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules pass this class to StartActivity to open this screen.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * With a keypress handler present, back on API 18 and up is consumed at once and handled in a
	 * posted runnable, so the handler runs after this callback returns. Other keys are handled
	 * synchronously, and an unhandled key falls through to the default behaviour.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the keypress handler: a null or true result consumes the key. A false result on back
     * finishes the activity; other keys are left unconsumed.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // For example, back with the popup hidden makes _activity_keypress return false, so
            // finish is called below.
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
	/**
	 * Same pattern as onKeyDown for key-up events, but it never finishes the activity.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null, and afterFirstLayout raises the resume event
        // itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the main handler. It does nothing if the instance has paused
     * again or another instance became current in the meantime.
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
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The runtime delivers the result first; the hook only receives the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals and creates fresh per-instance view
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * True when any of the listed screens has a non-null mostCurrent, that is, when one of them is
 * resumed.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (activityiniciarnovosorteio.mostCurrent != null);
vis = vis | (activitycolocarnomes.mostCurrent != null);
vis = vis | (activitycolocarnumeros.mostCurrent != null);
vis = vis | (activityajuda.mostCurrent != null);
vis = vis | (activitysortear.mostCurrent != null);
vis = vis | (activityloteria.mostCurrent != null);
vis = vis | (activitysobre.mostCurrent != null);
vis = vis | (loteriagerar.mostCurrent != null);
return vis;}
/**
 * Logs the app label and version and restores persisted data after a process restart. On the first
 * creation it shows the splash, starts its timer and resets the draw data unless a draw is in
 * progress. On later creations it skips the splash and marks the menu as shown so resume rebuilds
 * it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName());
// The flag is set only by _process_globals, so the restore runs once per process, before any
// screen uses the data.
if (_flagprocessofoireiniciado==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("Recuperando dados persistidos...");
mostCurrent._mglobals._recuperardadospersistidos(mostCurrent.activityBA);
_flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.False;
 };
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
// Zero free space makes the first container fill the whole screen.
mostCurrent._mglobals._livrex = (float) (0);
mostCurrent._mglobals._livrey = (float) (0);
_mostrandomenu = anywheresoftware.b4a.keywords.Common.False;
// The splash layout is loaded first because the image below is sampled to the size of _imgsplash
// from that layout.
_loadsplash("SplashLayout");
// splash image follows the language of the string resources
switch (BA.switchObjectToInt(mostCurrent._mglobals._res1.GetApplicationString("string_Sim"),"Sim","S\u00ed")) {
// A "Sim" string loads imagemsplash.png, "Sí" loads imagemsplash-es.png, and any other value loads
// imagemsplash-en.png.
case 0: {
mostCurrent._imgsplash.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imagemsplash.png",mostCurrent._imgsplash.getWidth(),mostCurrent._imgsplash.getHeight()).getObject()));
 break; }
case 1: {
mostCurrent._imgsplash.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imagemsplash-es.png",mostCurrent._imgsplash.getWidth(),mostCurrent._imgsplash.getHeight()).getObject()));
 break; }
default: {
mostCurrent._imgsplash.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imagemsplash-en.png",mostCurrent._imgsplash.getWidth(),mostCurrent._imgsplash.getHeight()).getObject()));
 break; }
}
;
// After 1500 ms the timer raises TimerSplash_tick, which reaches _timersplash_tick.
_timersplash.Initialize(processBA,"TimerSplash",(long) (1500));
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// With no draw in progress the bag is emptied: its content type is set to "vazio", the three lists
// are reinitialized and sound is switched on.
if (mostCurrent._mglobals._sorteioemandamento==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mglobals._conteudosaco = "vazio";
mostCurrent._mglobals._listadosnomes.Initialize();
mostCurrent._mglobals._listareduzida.Initialize();
mostCurrent._mglobals._listasorteados.Initialize();
mostCurrent._mglobals._somligado = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// A recreated activity goes straight to the menu; the resume event that follows builds it.
_mostrandomenu = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Returns whether the key was consumed. Back closes the popup menu if it is visible. Otherwise
 * back persists the data, marks the app as closing and returns false, so HandleKeyDelayed finishes
 * the activity. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnloverlaymenutitulo.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._pnloverlaymenutitulo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_escondermenupopup();
 }else {
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
_appestasendofinalizada = anywheresoftware.b4a.keywords.Common.True;
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
return _handled;
}
/**
 * Saves the container's free-space fractions so the next build restores its size. Data is
 * persisted only when neither the user closed the screen nor the back key already persisted it.
 * For example, the home button gives UserClosed false with the flag clear, so the data is
 * persisted; back persists in the keypress handler and sets the flag, so it is skipped here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Tipo conteudo no saco = "+mostCurrent._mglobals._conteudosaco);
mostCurrent._mglobals._livrex = mostCurrent._scalehandler.freeX;
mostCurrent._mglobals._livrey = mostCurrent._scalehandler.freeY;
if (_userclosed==anywheresoftware.b4a.keywords.Common.True || _appestasendofinalizada==anywheresoftware.b4a.keywords.Common.True) { 
 }else {
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
 };
// Cleared in every case so the back-key skip applies to one pause only.
_appestasendofinalizada = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * While the splash is showing it does nothing. Once the menu is shown it rebuilds every view,
 * enables Continue only when a draw is in progress and logs the draw state.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Activity_Resume executando");
if (_mostrandomenu==anywheresoftware.b4a.keywords.Common.True) { 
_preparacontainereshadow();
if (mostCurrent._mglobals._sorteioemandamento==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._butcontinuarsorteio.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._butcontinuarsorteio.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.Log("Tipo de conteudo atual do saco: "+mostCurrent._mglobals._conteudosaco);
anywheresoftware.b4a.keywords.Common.Log("Numero inicial = "+BA.NumberToString(mostCurrent._mglobals._numeroinicial));
anywheresoftware.b4a.keywords.Common.Log("Numero final = "+BA.NumberToString(mostCurrent._mglobals._numerofinal));
anywheresoftware.b4a.keywords.Common.Log("Pode repetir: "+BA.ObjectToString(mostCurrent._mglobals._poderepetir));
anywheresoftware.b4a.keywords.Common.Log("Qtde na lista de nomes: "+BA.NumberToString(mostCurrent._mglobals._listadosnomes.getSize()));
anywheresoftware.b4a.keywords.Common.Log("Qtde na lista reduzida: "+BA.NumberToString(mostCurrent._mglobals._listareduzida.getSize()));
anywheresoftware.b4a.keywords.Common.Log("Qtde na lista sorteados: "+BA.NumberToString(mostCurrent._mglobals._listasorteados.getSize()));
 };
return "";
}
/**
 * Handles resize gestures only after the splash timer has stopped. DOWN sizes the shadow like the
 * container, MOVE resizes and tints the shadow, and UP copies a changed shadow size to the real
 * container. It always returns true, consuming the touch.
 */
public static boolean  _activity_touch_desabilitada(int _action,float _x,float _y) throws Exception{
if (_timersplash.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// Each branch resets _touchstatus to 0 before leaving, so a nonzero value only blocks touches that
// arrive while a branch is still running.
if ((_touchstatus==1 || _touchstatus==2 || _touchstatus==3)) { 
anywheresoftware.b4a.keywords.Common.Log("Skipping touch");
 }else {
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_UP)) {
case 0: {
anywheresoftware.b4a.keywords.Common.Log("touch DOWN chamado");
_shadowmoveu = anywheresoftware.b4a.keywords.Common.False;
_touchstatus = (int) (1);
_x0 = _x;
_y0 = _y;
// The shadow starts from the container's current fractions, so a drag begins from what is on
// screen.
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._shadowhandler,mostCurrent._scalehandler.freeX,mostCurrent._scalehandler.freeY);
// The view is centred with free space split on both sides: with a 1000 px wide screen and freeX
// 0.2 the left edge is 100 and the width 800.
mostCurrent._shadowcontainer.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY)));
_touchstatus = (int) (0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log("touch MOVE chamado");
_touchstatus = (int) (2);
// The returned code decides the outcome: 0 leaves the shadow unchanged, and any other value places
// it at the handler's new fractions.
int _triggerresult = mostCurrent._dynscale._resizecontainerfromtouch(mostCurrent.activityBA,mostCurrent._shadowhandler,_x0,_y0,_x,_y);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_triggerresult)+" foi retornado por ResizeContainerFromTouch");
if (_triggerresult!=0) { 
mostCurrent._shadowcontainer.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeX/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeY/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeX)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeY)));
// A result of -1 tints the shadow semi-transparent red (alpha 172); any other nonzero result tints
// it green.
if (_triggerresult==-1) { 
mostCurrent._shadowcontainer.BringToFront();
mostCurrent._shadowcontainer.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (172),(int) (255),(int) (0),(int) (0)));
 }else {
mostCurrent._shadowcontainer.BringToFront();
mostCurrent._shadowcontainer.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (172),(int) (0),(int) (255),(int) (0)));
 };
mostCurrent._shadowcontainer.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The reference point moves only after an accepted resize, so a rejected move is measured again
// from the same origin.
_x0 = _x;
_y0 = _y;
_shadowmoveu = anywheresoftware.b4a.keywords.Common.True;
 };
_touchstatus = (int) (0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.Log("touch UP chamado");
_touchstatus = (int) (3);
mostCurrent._shadowcontainer.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_shadowmoveu==anywheresoftware.b4a.keywords.Common.True) { 
// The real container takes the shadow's fractions only if a move happened; a simple tap leaves it
// alone.
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._scalehandler,mostCurrent._shadowhandler.freeX,mostCurrent._shadowhandler.freeY);
mostCurrent._container.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeX/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeY/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeX)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeY)));
// Menu item height and text size depend on the new list and title sizes, so the popup is rescaled
// and closed.
_escalarmenudos3pontos();
mostCurrent._activity.Invalidate();
 };
_shadowmoveu = anywheresoftware.b4a.keywords.Common.False;
_touchstatus = (int) (0);
 break; }
}
;
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _butajuda_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activityajuda.getObject()));
return "";
}
/**
 * With items already drawn it continues the draw (mode 1). Otherwise it asks the user and, on the
 * positive answer, opens the draw screen in mode 0; any other answer stays here.
 */
public static String  _butcontinuarsorteio_click() throws Exception{
int _sacudirerecontinuar = 0;
if (mostCurrent._mglobals._listasorteados.getSize()>0) { 
mostCurrent._mglobals._iniciaroucontinuarsorteio = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activitysortear.getObject()));
 }else {
_sacudirerecontinuar = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_SortearAgora"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),"",mostCurrent._res1.GetApplicationString("string_Depois"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_sacudirerecontinuar==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mglobals._iniciaroucontinuarsorteio = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activitysortear.getObject()));
 };
 };
return "";
}
/**
 * A draw in progress needs the user's confirmation; without one the reset goes ahead as if
 * confirmed. The reset clears the draw data and opens the setup screen.
 */
public static String  _butiniciarnovosorteio_click() throws Exception{
int _sacudiresolo = 0;
_sacudiresolo = 0;
if (mostCurrent._mglobals._sorteioemandamento==anywheresoftware.b4a.keywords.Common.True) { 
_sacudiresolo = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_InformacoesSeraoPerdidas"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),mostCurrent._res1.GetApplicationString("string_Cancelar"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_sacudiresolo = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 };
if (_sacudiresolo==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mglobals._sorteioemandamento = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mglobals._itemsorteado = "";
mostCurrent._mglobals._listareduzida.Clear();
mostCurrent._mglobals._listasorteados.Clear();
mostCurrent._mglobals._numerofinal = (int) (0);
mostCurrent._mglobals._numeroinicial = (int) (0);
mostCurrent._mglobals._conteudosaco = "vazio";
mostCurrent._mglobals._poderepetir = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activityiniciarnovosorteio.getObject()));
 };
return "";
}
public static String  _butloteria_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activityloteria.getObject()));
return "";
}
/**
 * Same string test as the splash: "Sim" loads icon-pt.png, "Sí" icon-es.png, any other value
 * icon-en.png.
 */
public static String  _carregariconedalingua() throws Exception{
// app icon follows the language of the string resources
switch (BA.switchObjectToInt(mostCurrent._res1.GetApplicationString("string_Sim"),"Sim","S\u00ed")) {
case 0: {
mostCurrent._imgiconeapk.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-pt.png").getObject()));
 break; }
case 1: {
mostCurrent._imgiconeapk.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-es.png").getObject()));
 break; }
default: {
mostCurrent._imgiconeapk.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-en.png").getObject()));
 break; }
}
;
return "";
}
/**
 * Each item gets 98 percent of a third of the list height (a 300 px list gives 98 px items) and 86
 * percent of the title's text size. The popup is then hidden.
 */
public static String  _escalarmenudos3pontos() throws Exception{
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) (0.98*(mostCurrent._listamenutitulo.getHeight()/(double)3)));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (0.86*mostCurrent._lbtituloactivity.getTextSize()));
_escondermenupopup();
return "";
}
/**
 * Puts the overlay behind the container and hides it, so the container gets touches again.
 */
public static String  _escondermenupopup() throws Exception{
mostCurrent._pnloverlaymenutitulo.SendToBack();
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._container.BringToFront();
return "";
}
/**
 * Runs for each new instance: it takes the string resources from mglobals, creates empty view
 * wrappers that layout loading later binds, and resets the touch state.
 */
public static String  _globals() throws Exception{
mostCurrent._res1 = mostCurrent._mglobals._res1;
_appestasendofinalizada = anywheresoftware.b4a.keywords.Common.False;
_mostrandomenu = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._butiniciarnovosorteio = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butajuda = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butcontinuarsorteio = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgsplash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._butloteria = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img3pontos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgiconeapk = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtituloactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listamenutitulo = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pansplash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._container = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scalehandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
mostCurrent._shadowcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._shadowhandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
_touchstatus = 0;
_x0 = 0f;
_y0 = 0f;
_shadowmoveu = false;
return "";
}
/**
 * Toggles the popup; when shown it is raised above the container and the list takes focus.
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
/**
 * Positions follow the order of AddSingleLine in _montarmenudos3pontos: 0 help, 1 rate, 2 about.
 * The popup closes before the action runs.
 */
public static String  _listamenutitulo_itemclick(int _position,Object _value) throws Exception{
_escondermenupopup();
switch (BA.switchObjectToInt(_position,(int) (0),(int) (1),(int) (2))) {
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
 * Loads the named layout into a fresh panel that covers the whole screen.
 */
public static String  _loadsplash(String _strlayoutassplash) throws Exception{
mostCurrent._pansplash.Initialize(mostCurrent.activityBA,"");
mostCurrent._pansplash.LoadLayout(_strlayoutassplash,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pansplash.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _menuajuda_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activityajuda.getObject()));
return "";
}
public static String  _menuavaliar_click() throws Exception{
mostCurrent._funcoesshared._avaliarapp(mostCurrent.activityBA);
return "";
}
public static String  _menusobre_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(activitysobre.getObject()));
return "";
}
/**
 * Sizes the list for three rows of 40 dip each and adds the three entries in the order
 * _listamenutitulo_itemclick expects.
 */
public static String  _montarmenudos3pontos() throws Exception{
mostCurrent._listamenutitulo.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*3);
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) (0.98*(mostCurrent._listamenutitulo.getHeight()/(double)3)));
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
 * Any touch action on the overlay, not only a tap, closes the popup.
 */
public static String  _pnloverlaymenutitulo_touch(int _action,float _x,float _y) throws Exception{
_escondermenupopup();
return "";
}
/**
 * Rebuilds the whole menu screen: it removes all views, loads the title bar for the current
 * orientation, the popup overlay and the main layout, and stacks them in one container. It creates
 * scale handlers for the container and a hidden shadow from the main layout's values and places
 * both, centred, at the saved free-space fractions.
 */
public static String  _preparacontainereshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbarratitulo = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
anywheresoftware.b4a.objects.PanelWrapper _mainlayout = null;
anywheresoftware.b4a.keywords.LayoutValues _layvalues = null;
int _pnltituloheight = 0;
mostCurrent._activity.RemoveAllViews();
_pnlbarratitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarratitulo.Initialize(mostCurrent.activityBA,"");
_pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloverlaymenutitulo.Initialize(mostCurrent.activityBA,"");
_pnloverlaymenutitulo.LoadLayout("OverlayMenuTitulo",mostCurrent.activityBA);
_pnltituloheight = 0;
// portrait when the screen is taller than wide
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_pnlbarratitulo.LoadLayout("BarraTituloPortraitMenu",mostCurrent.activityBA);
// _pnltitulo is bound by the title bar layout just loaded, so its height is read right after
// loading.
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 }else {
_pnlbarratitulo.LoadLayout("BarraTituloLandscapeMenu",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 };
_carregariconedalingua();
_montarmenudos3pontos();
mostCurrent._img3pontos.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbtituloactivity.setTextSize((float) (18));
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
_mainlayout = new anywheresoftware.b4a.objects.PanelWrapper();
_mainlayout.Initialize(mostCurrent.activityBA,"");
// The layout values kept here set the reference size for both scale handlers below.
_layvalues = _mainlayout.LoadLayout("mainLayout",mostCurrent.activityBA);
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butiniciarnovosorteio,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butcontinuarsorteio,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butloteria,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butajuda,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
anywheresoftware.b4a.keywords.Common.Log("LayValues-height = "+BA.NumberToString(_layvalues.Height));
// Texts are set after the layouts bind the buttons and title label they write to.
_traduzirresources();
mostCurrent._container.Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddView((android.view.View)(_mainlayout.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// Views added later draw on top: the title bar covers the top of the main layout, and the overlay,
// added last, covers both when shown.
mostCurrent._container.AddView((android.view.View)(_pnlbarratitulo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),_pnltituloheight);
mostCurrent._container.AddView((android.view.View)(_pnloverlaymenutitulo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// A new handler replaces the previous one on every rebuild and is scaled to the fractions saved at
// pause.
mostCurrent._scalehandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._container,_layvalues,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._scalehandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
_escalarmenudos3pontos();
// Same centring formula as the shadow; with zero free space the container fills the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._container.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY)));
mostCurrent._shadowcontainer.Initialize(mostCurrent.activityBA,"");
mostCurrent._shadowhandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._shadowcontainer,_layvalues,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._shadowhandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
// The shadow stays hidden until a MOVE resizes it.
mostCurrent._shadowcontainer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._shadowcontainer.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeX/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeY/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeX)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._shadowhandler.freeY)));
mostCurrent._container.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (205),(int) (205)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (55),(int) (30)));
return "";
}

/**
 * Runs each module's process initializer once per process. The flag is set before the calls, so a
 * module that throws is not run again, and its checked exception is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
mglobals._process_globals();
activityiniciarnovosorteio._process_globals();
activitycolocarnomes._process_globals();
activitycolocarnumeros._process_globals();
activityajuda._process_globals();
activitysortear._process_globals();
activityloteria._process_globals();
activitysobre._process_globals();
loteriagerar._process_globals();
funcoesshared._process_globals();
dynscale._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the splash timer and marks the process as new, which makes the next _activity_create
 * restore persisted data.
 */
public static String  _process_globals() throws Exception{
_timersplash = new anywheresoftware.b4a.objects.Timer();
_flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Stops the timer so it fires once, marks the menu as shown, builds it and runs the resume handler
 * directly to set the button state.
 */
public static String  _timersplash_tick() throws Exception{
_timersplash.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mostrandomenu = anywheresoftware.b4a.keywords.Common.True;
_preparacontainereshadow();
_activity_resume();
return "";
}
/**
 * Sets the title and button texts from the application string resources and logs each one.
 */
public static String  _traduzirresources() throws Exception{
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._res1.GetApplicationString("NomeDoApp"));
mostCurrent._lbtituloactivity.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("NomeDoApp")));
mostCurrent._butajuda.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Ajuda")));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._res1.GetApplicationString("string_Ajuda"));
mostCurrent._butiniciarnovosorteio.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_IniciarNovo")));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._res1.GetApplicationString("string_IniciarNovo"));
mostCurrent._butcontinuarsorteio.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_ContinuarSorteio")));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._res1.GetApplicationString("string_ContinuarSorteio"));
mostCurrent._butloteria.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Loteria")));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._res1.GetApplicationString("string_Loteria"));
return "";
}
}
