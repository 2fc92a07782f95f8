/*
 * Shows an About screen as an Android activity whose lifecycle, key and menu callbacks are passed
 * through a process-wide BA object as named events such as activity_create, activity_pause and
 * activity_keypress, which the underscore-prefixed static methods further down match by name.
 * onCreate installs an empty BALayout and polls until it has a size. Only then does
 * afterFirstLayout build the per-instance BA, run the global initializers and raise create and
 * then resume. The static fields mostCurrent, isFirst, afterFirstLayout and previousOne are shared
 * by all instances and tell the live instance from stale ones. The create handler loads a title
 * bar and the About layout into a container, scales it to the device, and fills in the app name,
 * the version and a share button.
 */
package com.gmail.nihilculpa;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class activitysobre extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume, and null after onPause; the posted runnables
	 * below return early when it is null or no longer their instance.
	 */
	public static activitysobre mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset on every onCreate so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process finishes; it decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first creation and reused by every later instance, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA that stays null until afterFirstLayout; onResume uses that to tell a fresh
	 * creation from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on the instance that last paused without finishing; a later onCreate finishes it
     * if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activitysobre");
			processBA.loadHtSubs(this.getClass());
            // Density is dpi divided by 160, e.g. 2.0 on a 320 dpi screen, and BALayout scales
            // layout sizes by it.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes only a live instance that is not this one, so the old screen does not stay
			// under the new one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitysobre).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView below; Android rejects it once content
        // has been set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
mostCurrent = this;
        // The old instance's BA is unlinked from the process BA until afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Widths are 0 until the first layout pass, so the rest of creation is deferred to
        // WaitForLayout, first checked 5 ms from now.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Polls every 5 ms until the current instance's layout has a width, then runs afterFirstLayout
     * once; it stops if the layout was already handled or no instance is current, e.g. after a
     * pause.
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
			// Fixes the layout params to the measured pixels, e.g. 720 by 1280, so the root keeps
			// that size from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (mostCurrent != this)
            return;
		
        activityBA = new BA(this, layout, processBA, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activitysobre");
        
        // A weak reference, so the process BA can reach this activity's BA without keeping the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.gmail.nihilculpa.activitysobre", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The globals have to exist before activity_create, because the create handler reads
        // fields that the globals event assigns, such as _res1 and the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitysobre) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has read it, so the first creation in the process
		// gets true and every later one gets false.
		isFirst = false;
		// If activity_create made another instance current or paused this one, so that mostCurrent
		// is null, resume is not raised for this stale instance.
		if (this != mostCurrent)
			return;
        // The first resume is raised here and not in onResume, because onResume ran before
        // activityBA existed.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitysobre) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the menu is rebuilt by reflection, so items added during create show
        // up; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
                e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are collected before the menu exists. The list is made on first use, so with no items
	 * it stays null and onCreateOptionsMenu returns false.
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
            // The home button is enabled only when a handler for the home click exists; reflection
            // failures, e.g. when there is no action bar, are only printed.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction, called by reflection on API
                    // 11 and up.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the lower-cased event name plus _click with the item title as sender,
			// e.g. event name MnuX raises mnux_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one that raises activity_actionbarhomeclick; any other id goes to the
    // default handling.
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
    // Returns true whatever the hook does, so the menu is always shown.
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
    public static Class<?> getObject() {
		return activitysobre.class;
	}
	/**
	 * null means not looked up yet, so subExists runs at most once per instance and key direction.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is consumed at once and handled on a later handler
			// turn; whether the screen finishes is decided when the posted runnable runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled right away; a false result lets the system default run.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on back
		 * finishes the activity, and on any other key it returns false. Here _activity_keypress
		 * returns False, so back finishes this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		 if (onKeyUpSubExist == null)
			 onKeyUpSubExist = processBA.subExists("activity_keyup");
		 if (onKeyUpSubExist) {
			 // The same null-or-true rule as for key presses; otherwise the system default runs.
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);	
			 if (res == null || res == true)
				 return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
	    super.onNewIntent(intent);
		// setIntent makes getIntent return this newest intent instead of the one that created the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause before layout finished raises no
        // pause event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing serves as UserClosed: true when the activity is closing, false when it only
        // goes to the background.
        BA.LogInfo("** Activity (activitysobre) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runnables.
        mostCurrent = null;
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
         processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the resumed instance weakly and raises activity_resume on a later handler turn, but
      * only if that instance is still mostCurrent; a pause or a newer resume in between drops it.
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
            BA.LogInfo("** Activity (activitysobre) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls initializeProcessGlobals on the class named by the package name plus .main, by
     * reflection; any failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
         
        try {
            Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
            pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set just before this screen finishes itself through the arrow; _activity_pause reads it so that
 * this exit skips persisting, and then clears it.
 */
public static boolean _outraactivityestasendoiniciada = false;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _res1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnomeapp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbversao = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butcompartilharapp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3pontos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetinha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtituloactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public com.gmail.nihilculpa.dynscale._dynscalehandler _scalehandler = null;
public com.gmail.nihilculpa.main _main = null;
public com.gmail.nihilculpa.mglobals _mglobals = null;
public com.gmail.nihilculpa.activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public com.gmail.nihilculpa.activitycolocarnomes _activitycolocarnomes = null;
public com.gmail.nihilculpa.activitycolocarnumeros _activitycolocarnumeros = null;
public com.gmail.nihilculpa.activityajuda _activityajuda = null;
public com.gmail.nihilculpa.activitysortear _activitysortear = null;
public com.gmail.nihilculpa.activityloteria _activityloteria = null;
public com.gmail.nihilculpa.loteriagerar _loteriagerar = null;
public com.gmail.nihilculpa.funcoesshared _funcoesshared = null;
public com.gmail.nihilculpa.dynscale _dynscale = null;

/**
 * Picks the portrait or landscape title bar by comparing 100% of the height with 100% of the width
 * in pixels, e.g. 1280 > 720 picks portrait. Both branches read _pnltitulo's height after
 * LoadLayout, so the bar's height comes from the loaded layout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbarra = null;
int _pnltituloheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
// After main flags a process restart, saved data is restored and the flag is cleared, so later
// creations skip it.
if (mostCurrent._main._flagprocessofoireiniciado) { 
anywheresoftware.b4a.keywords.Common.Log("Recuperando dados persistidos...");
mostCurrent._mglobals._recuperardadospersistidos(mostCurrent.activityBA);
mostCurrent._main._flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.False;
 };
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_pnlbarra = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarra.Initialize(mostCurrent.activityBA,"");
if ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA))) { 
_pnlbarra.LoadLayout("BarraTituloPortrait",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 }else {
_pnlbarra.LoadLayout("BarraTituloLandscape",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 };
// the three-dots menu only leads to Help and About, so it stays hidden here
mostCurrent._img3pontos.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgsetinha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbtituloactivity.setTextSize((float) (16));
mostCurrent._lbtituloactivity.setText(mostCurrent._res1.GetApplicationString("string_MenuSobre"));
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(mostCurrent.activityBA,"");
// The About layout's LayoutValues are kept for dynscale, which uses them to scale the container.
_lv = _pnlcontent.LoadLayout("SobreLayout",mostCurrent.activityBA);
mostCurrent._lbnomeapp.setText(mostCurrent._res1.GetApplicationString("NomeDoApp"));
mostCurrent._lbversao.setText(mostCurrent._res1.GetApplicationString("string_Versao")+" "+anywheresoftware.b4a.keywords.Common.Application.getVersionName());
mostCurrent._butcompartilharapp.setText(mostCurrent._res1.GetApplicationString("string_CompartilharApp"));
mostCurrent._lbnomeapp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbversao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._funcoesshared._minimumpadding(mostCurrent.activityBA,mostCurrent._butcompartilharapp.getObject());
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butcompartilharapp,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
mostCurrent._container.Initialize(mostCurrent.activityBA,"");
// Content goes in first and the title bar second at the top, so the bar draws over the content's
// top strip.
mostCurrent._container.AddView((android.view.View)(_pnlcontent.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._container.AddView((android.view.View)(_pnlbarra.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),_pnltituloheight);
mostCurrent._scalehandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._container,_lv,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// freeX and freeY are fractions of the screen left over after scaling; e.g. freeX 0.1 on a
// 720-pixel width gives a 648-pixel container placed at x 36.
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._scalehandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
// center the scaled container, splitting the free space evenly on both sides
mostCurrent._activity.AddView((android.view.View)(mostCurrent._container.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX/2.0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY/2.0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((int) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY));
mostCurrent._container.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (18),(int) (18)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (55),(int) (30)));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// no popup to close here: the back key keeps its default behaviour
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Data is persisted only when the screen goes to the background on its own, not when the user
// closes it and not when the arrow began the exit; the flag is cleared in every case.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && _outraactivityestasendoiniciada==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados em ActivitySobre...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
 };
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends a text/plain ACTION_SEND with subject and text from app strings, wrapped in a chooser
 * titled from string_Compartilhar.
 */
public static String  _butcompartilharapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _si = null;
_si = new anywheresoftware.b4a.objects.IntentWrapper();
_si.Initialize(_si.ACTION_SEND,"");
_si.SetType("text/plain");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("string_AssuntoApp")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._res1.GetApplicationString("string_TextoApp")));
_si.WrapAsIntentChooser(mostCurrent._res1.GetApplicationString("string_Compartilhar"));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_si.getObject()));
return "";
}
/**
 * Gives every new instance fresh view wrappers and a cleared flag, and shares _res1 with mglobals.
 */
public static String  _globals() throws Exception{
mostCurrent._res1 = mostCurrent._mglobals._res1;
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbnomeapp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbversao = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._butcompartilharapp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img3pontos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetinha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtituloactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._container = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scalehandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
return "";
}
/**
 * The app icon click does exactly what the arrow does.
 */
public static String  _imgiconeapk_click() throws Exception{
_imgsetinha_click();
return "";
}
public static String  _imgsetinha_click() throws Exception{
// The flag is set before Finish so the pause that follows does not persist data.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
