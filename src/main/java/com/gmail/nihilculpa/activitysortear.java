/*
 * Runs one screen that animates and performs a random pick from a bag of names or numbers, wiring
 * the Android Activity lifecycle, keys and menus to the BA event runtime. The upper part creates
 * the BA objects after the first layout pass, then raises activity_create and activity_resume. The
 * static event subs below share process-wide state: _status moves through shaking, picking,
 * revealing and revealed on a half-second control timer, while a faster animation timer cycles the
 * matching bitmap frames. Touches push the countdown past its threshold. Draw settings and lists
 * live in mglobals, are saved on pause and reloaded after a process restart, and sharing captures
 * the pager pages as JPEG files and sends them through a chooser.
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

/**
 * The static subs below reach views through mostCurrent, so they expect a current instance to
 * exist while they run.
 */
public class activitysortear extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout and
	 * ResumeMessage compare against it to drop callbacks meant for an instance that is no longer
	 * shown.
	 */
	public static activitysortear mostCurrent;
	/**
	 * Reset on every onCreate and set once the first measured layout has been handled, which stops
	 * WaitForLayout from running the creation chain twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * sub as FirstTime, which is why bitmap loading happens only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by every later instance; every hook,
	 * event, timer and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs; onResume relies on that null to skip its
	 * resume message while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so two copies of this screen do not stay alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached subExists answers, null until the first key event asks, so each event name is looked
     * up only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and loads its sub table. Later
        // creations reuse it and instead finish the instance recorded by onPause, unless that
        // instance is this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activitysortear");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitysortear).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView below, because the platform
		// rejects requestFeature once content is set. Both constants are fixed, so the title is
		// always removed and full screen is always applied.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
		// Drops the shared link to the previous instance's activity BA, so nothing reaches an old
		// BA until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Event setup waits until the root layout has been measured; WaitForLayout polls on the
        // main handler every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the root layout has a non-zero width, then pins its layout params to the
	 * measured width and height and starts the creation chain. It stops quietly if the chain has
	 * already run, or if the instance was paused and mostCurrent is null.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass yet, so the runnable reposts itself; with two
			// empty polls the chain starts about 15 ms after onCreate.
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
	 * Runs once per instance after the first layout. It builds the activity BA, runs the process
	 * and instance global initializers, raises activity_create and then the first activity_resume.
	 * The mostCurrent checks before and after activity_create drop the work if the instance was
	 * replaced or paused in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activitysortear");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode it raises SHELL once per process and CREATE with the BA objects, then
        // reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.gmail.nihilculpa.activitysortear", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through main's initializeProcessGlobals found by reflection
        // from the package name; any failure is rethrown as a RuntimeException. The globals sub
        // then creates the view wrappers that activity_create uses, so this order has to stay.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitysortear) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received it, so only the first creation in a
		// process sees true.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitysortear) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection so it is rebuilt with
        // any items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Creates the list on first use and keeps duplicates. An item shows up only if it was added
	 * before onCreateOptionsMenu runs or before the menu is invalidated.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a home-click sub exists, so the action bar
            // stays inert otherwise; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely, and the items below are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items the method returns false, so no options menu is shown.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar go to the action bar through setShowAsAction, called
                    // by reflection so older API levels never reach the method.
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture, so an item named Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id raises activity_actionbarhomeclick and is consumed; every other item
    // goes to the platform handler.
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
    // The hook's result is ignored, and the method always returns true so the menu is displayed.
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
       // The focus event is raised only when the sub exists, so screens without it pay no dispatch
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender, and the click is always
			// reported as handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned as the target for CallSubDelayed3 calls, so delayed subs resolve against this
     * activity class.
     */
    public static Class<?> getObject() {
		return activitysortear.class;
	}
    /**
     * Returns null to mean not handled here, which tells onKeyDown to call the platform. Back on
     * API 18 and above is posted to the handler and reported as handled immediately, so
     * activity_keypress runs after this key callback returns. Other keys run synchronously and
     * fall through when the sub returns False.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result (no value returned) or True consumes the key. False on Back finishes the
		 * activity and still consumes it; False on any other key reports the key as unhandled.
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A null result from the handler leaves the key to the platform's default handling.
        Boolean res = onKeyDownHandler(keyCode, event);
		if (res != null)
			return res;
		else
			return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same caching and result rule as key down: a missing sub or a False result lets the
		// platform handle the key, while null or True consumes it.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one before the hook
		// runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout ran; in that case no
        // pause event is raised.
        if (_activity == null)
			return;
		// Open message boxes are dismissed before the pause event, and the dismissing flag is
		// reset afterwards so the next screen starts clean.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activitysortear) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so a finish or Back gives true and a system pause
        // or screen change gives false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables ignore this
        // instance.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so the next onCreate can finish it.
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
        // mostCurrent is restored before the resume message is posted, and the message checks it
        // again when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference and raises activity_resume only if that activity is still the
     * current one when the message runs, so a pause between posting and running suppresses the
     * event.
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
            BA.LogInfo("** Activity (activitysortear) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub synchronously with no arguments, creating fresh view wrappers for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls main's static initializeProcessGlobals through reflection, using the application
	 * package name; any lookup or invocation failure becomes a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Phase codes. They are assigned 1 to 5 in _process_globals, and _status holds one of them; until
 * that sub runs they are all 0.
 */
public static int _shaking = 0;
public static int _picking = 0;
public static int _revealing = 0;
public static int _revealing2 = 0;
public static int _revealed = 0;
public static int _status = 0;
/**
 * Ticks every 500 ms. _timepassedcontrole counts those ticks within the current phase, and the
 * touch handlers set it to 999 so the next tick is past any threshold.
 */
public static anywheresoftware.b4a.objects.Timer _timercontrole = null;
public static int _timepassedcontrole = 0;
/**
 * Its interval depends on the phase: 95 ms for shaking, 600 ms for picking and 300 ms for
 * revealing.
 */
public static anywheresoftware.b4a.objects.Timer _timeranimacao = null;
/**
 * Current frame positions in the three bitmap arrays; each one wraps to 0 at its array length.
 */
public static int _idxshaking = 0;
public static int _idxpicking = 0;
public static int _idxrevelando = 0;
public static int _currentpage = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3player = null;
/**
 * Frame arrays of 7, 7 and 2 entries, created in _process_globals and filled by
 * _carregararraysimagens.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmparqshaking = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmparqpicking = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmparqrevelando = null;
/**
 * Set before this screen finishes itself or starts another screen, so the next pause skips saving
 * data for a process restart.
 */
public static boolean _outraactivityestasendoiniciada = false;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _res1 = null;
public de.amberhome.viewpager.AHPageContainer _pagercontainer = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public de.amberhome.viewpager.AHViewPagerTabs _pagertabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _linepanel = null;
/**
 * The three pager pages: 0 holds the drawn list, 1 the draw itself and 2 the bag contents.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pan = null;
/**
 * Layout values from the draw page's layout, reused to scale all three pages.
 */
public anywheresoftware.b4a.keywords.LayoutValues _pagerlayvalues = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbsorteado = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbstatus = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvisualizador = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butsortearoutro = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listajasorteados = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbjasorteados = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb91 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb92 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbpoderepetir = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtiposorteio = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listatodosnomes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblistatodosnomes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb81 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb82 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb83 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb84 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtodosnumeros = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnumfinal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbnuminicial = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtirapapel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaudio = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3pontos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetinha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgshare = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtituloactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listamenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public com.gmail.nihilculpa.dynscale._dynscalehandler _cscalehandler = null;
public com.gmail.nihilculpa.main _main = null;
public com.gmail.nihilculpa.mglobals _mglobals = null;
public com.gmail.nihilculpa.activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public com.gmail.nihilculpa.activitycolocarnomes _activitycolocarnomes = null;
public com.gmail.nihilculpa.activitycolocarnumeros _activitycolocarnumeros = null;
public com.gmail.nihilculpa.activityajuda _activityajuda = null;
public com.gmail.nihilculpa.activityloteria _activityloteria = null;
public com.gmail.nihilculpa.activitysobre _activitysobre = null;
public com.gmail.nihilculpa.loteriagerar _loteriagerar = null;
public com.gmail.nihilculpa.funcoesshared _funcoesshared = null;
public com.gmail.nihilculpa.dynscale _dynscale = null;
public static String  _activity_click() throws Exception{
// Any tap on the activity pushes the counter past every threshold, so the next control tick ends
// the current phase at once.
_timepassedcontrole = (int) (999);
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// After a process restart the saved draw data is reloaded once and the flag is cleared, so later
// creations skip this step.
if (mostCurrent._main._flagprocessofoireiniciado) { 
anywheresoftware.b4a.keywords.Common.Log("Recuperando dados persistidos...");
mostCurrent._mglobals._recuperardadospersistidos(mostCurrent.activityBA);
mostCurrent._main._flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.False;
 };
// The pages have to exist before the container is built, because _montareescalarcontainer scales
// _pan with _pagerlayvalues and places _pager and _pagertabs, all set up by _montarslidingpanels.
_montarslidingpanels();
_montareescalarcontainer();
// The frame bitmaps live in process globals, so they are loaded only on the first creation in a
// process and kept across later creations.
if (_firsttime) { 
_carregararraysimagens();
 };
mostCurrent._activity.setTitle(mostCurrent._res1.GetApplicationString("string_ZonaDeSorteio"));
mostCurrent._funcoesshared._minimumpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._butsortearoutro.getObject()));
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butsortearoutro,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
// The event names route ticks to _timercontrole_tick and _timeranimacao_tick. The timers do not
// tick until enabled, which _activity_resume and the phase subs do.
_timercontrole.Initialize(processBA,"timerControle",(long) (500));
_mp3player.Initialize();
_timeranimacao.Initialize(processBA,"timerAnimacao",(long) (200));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back with the three-dots overlay open only closes the overlay and consumes the key; any other
// key returns False, which for Back makes the runtime finish the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnloverlaymenutitulo.getVisible()) { 
_escondermenupopup();
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The phase and the control timer state are saved to mglobals so _activity_resume can continue the
// round where it stopped.
mostCurrent._mglobals._statuswhenpaused = _status;
mostCurrent._mglobals._statustimercontrolewhenpaused = _timercontrole.getEnabled();
_timercontrole.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mp3player.Pause();
// Data is saved only when the system pauses the screen without a user close and without this
// screen having started its own navigation.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && _outraactivityestasendoiniciada==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
 };
// Reset here so only the pause that follows a navigation skips saving.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
// The audio icon and volume are rebuilt from the shared sound flag, because the player is
// reinitialized on each creation.
if (mostCurrent._mglobals._somligado) { 
mostCurrent._imgaudio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio-ON-icon.png").getObject()));
_mp3player.SetVolume((float) (0.86),(float) (0.86));
 }else {
mostCurrent._imgaudio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio-OFF-icon.png").getObject()));
_mp3player.SetVolume((float) (0),(float) (0));
 };
if (mostCurrent._mglobals._conteudosaco.equals("names")) { 
// Filling the names list is delayed, so it runs after this resume event completes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"preencherListView",(java.lang.Object)(mostCurrent._mglobals._listadosnomes),(java.lang.Object)(mostCurrent._listatodosnomes));
 };
mostCurrent._pager.GotoPage(_currentpage,anywheresoftware.b4a.keywords.Common.False);
// A value of 0 starts a fresh round in the shaking phase; any other value restores the saved phase
// and timer state and rebuilds the drawn list, newest first.
if (mostCurrent._mglobals._iniciaroucontinuarsorteio==0) { 
_timercontrole.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timepassedcontrole = (int) (0);
_status = _shaking;
 }else {
_timercontrole.setEnabled(mostCurrent._mglobals._statustimercontrolewhenpaused);
_timepassedcontrole = (int) (0);
_status = mostCurrent._mglobals._statuswhenpaused;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"preencherListViewReverse",(java.lang.Object)(mostCurrent._mglobals._listasorteados),(java.lang.Object)(mostCurrent._listajasorteados));
 };
// Set to 1 so every later resume in this draw continues the round instead of restarting it.
mostCurrent._mglobals._iniciaroucontinuarsorteio = (int) (1);
// case indices follow the order shaking, picking, revealing, revealing2, revealed
switch (BA.switchObjectToInt(_status,_shaking,_picking,_revealing,_revealing2,_revealed)) {
case 0:
_simulashakingnosaco();
 break;
case 1:
_simulapickingnosaco();
 break;
case 2: case 3:
// In revealing no item has been drawn yet, so one is drawn now; in revealing2 the item already
// exists and drawing again would add a second result.
if (_status!=_revealing2) { 
_sortearumitem();
 };
_mp3player.Stop();
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aplausos.mp3");
_mp3player.Play();
_mostrarsorteado();
 break;
case 4:
// A finished round only redisplays the result and keeps the control timer stopped.
_mostrarsorteado();
_timercontrole.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
// Touching the activity ends the current phase on the next tick, just like a tap.
_timepassedcontrole = (int) (999);
return "";
}
public static String  _butsortearoutro_click() throws Exception{
// Without repetition and with an empty remaining list, the user is told that everything has been
// drawn and no round starts; this is the guard that keeps _sortearumitem from drawing out of an
// empty list.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mglobals._poderepetir) && mostCurrent._mglobals._listareduzida.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_TudoFoiSorteado"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent.activityBA);
if (true) return "";
 };
// A new round restarts at shaking with a zeroed counter and a running control timer.
_status = _shaking;
_timepassedcontrole = (int) (0);
_timercontrole.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_simulashakingnosaco();
return "";
}
public static String  _carregararraysimagens() throws Exception{
// Some slots share one bitmap, so the shaking cycle shows the loaded files in the order 1, 2, 3,
// 2, 1, 6, 7, and picking shows 1, 2, 3, 4, 4, 4, 1, holding the fourth frame.
_bmparqshaking[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking1.jpg");
_bmparqshaking[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking2.jpg");
_bmparqshaking[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking3.jpg");
_bmparqshaking[(int) (3)] = _bmparqshaking[(int) (1)];
_bmparqshaking[(int) (4)] = _bmparqshaking[(int) (0)];
_bmparqshaking[(int) (5)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking6.jpg");
_bmparqshaking[(int) (6)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking7.jpg");
_bmparqpicking[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"picking1.jpg");
_bmparqpicking[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"picking2.jpg");
_bmparqpicking[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"picking3.jpg");
_bmparqpicking[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"picking4.jpg");
_bmparqpicking[(int) (4)] = _bmparqpicking[(int) (3)];
_bmparqpicking[(int) (5)] = _bmparqpicking[(int) (3)];
_bmparqpicking[(int) (6)] = _bmparqpicking[(int) (0)];
_bmparqrevelando[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"revelando1.jpg");
_bmparqrevelando[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"revelando2.jpg");
return "";
}
public static String  _copytext2clipboard(String _st) throws Exception{
// Puts the given text on the system clipboard through the activity BA.
b4a.util.BClipboard _c = null;
_c = new b4a.util.BClipboard();
_c.setText(mostCurrent.activityBA,_st);
return "";
}
public static String  _escalarmenudos3pontos() throws Exception{
// Each of the three menu rows gets 98 percent of a third of the list height, so a 300-pixel list
// gives rows of 98 pixels. The text is 0.9 times the title size.
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) (mostCurrent._listamenutitulo.getHeight()/(double)3*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbtituloactivity.getTextSize()*0.9));
// The menu ends up hidden after sizing, so the overlay starts closed.
_escondermenupopup();
return "";
}
public static String  _escondermenupopup() throws Exception{
// The overlay is also sent behind its siblings so it no longer catches touches meant for the
// pages.
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnloverlaymenutitulo.SendToBack();
return "";
}
public static String  _globals() throws Exception{
// Per-instance globals: each creation gets new, unbound wrappers that the layouts loaded later
// fill, plus the shared resource helper from mglobals.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._res1 = mostCurrent._mglobals._res1;
mostCurrent._pagercontainer = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pagertabs = new de.amberhome.viewpager.AHViewPagerTabs();
mostCurrent._linepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pan = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = mostCurrent._pan.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pan[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._pagerlayvalues = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._lbsorteado = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgvisualizador = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._butsortearoutro = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listajasorteados = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lbjasorteados = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb91 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb92 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbpoderepetir = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtiposorteio = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listatodosnomes = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lblistatodosnomes = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb81 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb82 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb83 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb84 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbtodosnumeros = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbnumfinal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbnuminicial = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtirapapel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgaudio = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3pontos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetinha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgshare = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtituloactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listamenutitulo = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._container = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cscalehandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
return "";
}
public static String  _img3pontos_click() throws Exception{
// Toggles the overlay menu; when it opens it is brought to the front and the list takes focus so
// keys reach it.
if (mostCurrent._pnloverlaymenutitulo.getVisible()) { 
_escondermenupopup();
 }else {
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnloverlaymenutitulo.BringToFront();
mostCurrent._listamenutitulo.RequestFocus();
 };
return "";
}
public static String  _imgaudio_click() throws Exception{
// Toggles the shared sound flag, so the setting survives into _activity_resume. The volume
// switches between 0.86 on both channels and 0, and the icon switches to match.
if (mostCurrent._mglobals._somligado) { 
mostCurrent._mglobals._somligado = anywheresoftware.b4a.keywords.Common.False;
_mp3player.SetVolume((float) (0),(float) (0));
mostCurrent._imgaudio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio-OFF-icon.png").getObject()));
 }else {
mostCurrent._mglobals._somligado = anywheresoftware.b4a.keywords.Common.True;
_mp3player.SetVolume((float) (0.86),(float) (0.86));
mostCurrent._imgaudio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio-ON-icon.png").getObject()));
 };
return "";
}
public static String  _imgiconeapk_click() throws Exception{
// The icon click behaves exactly like the back arrow.
_imgsetinha_click();
return "";
}
public static String  _imgsetinha_click() throws Exception{
// The flag is set before finishing, so the pause that follows does not save restart data.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
public static String  _imgshare_click() throws Exception{
String _caminhocompartilhar = "";
int _respq = 0;
String _textopost = "";
// Data is saved before the share flow, because the chooser moves this screen to the background.
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
// Screenshots go to a folder named after the app string under the external storage root.
_caminhocompartilhar = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._res1.GetApplicationString("NomeDoApp");
// The modal Yes/No box decides whether an image is attached; only a positive answer sends the
// image type.
_respq = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_AvisoShare"),mostCurrent._res1.GetApplicationString("string_OpcoesShare"),mostCurrent._res1.GetApplicationString("string_Sim"),mostCurrent._res1.GetApplicationString("string_Nao"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
_takeallscreenshots(_caminhocompartilhar);
_textopost = _preparetext2share();
if (_respq==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_takeallscreenshots(_caminhocompartilhar);
_showshareoptions(_textopost,_caminhocompartilhar,anywheresoftware.b4a.keywords.Common.True);
 }else {
_showshareoptions(_textopost,_caminhocompartilhar,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _imgvisualizador_click() throws Exception{
_timepassedcontrole = (int) (999);
return "";
}
public static String  _lbsorteado_click() throws Exception{
_timepassedcontrole = (int) (999);
return "";
}
public static String  _lbstatus_click() throws Exception{
_timepassedcontrole = (int) (999);
return "";
}
public static String  _listamenutitulo_itemclick(int _position,Object _value) throws Exception{
// The positions follow the order of AddSingleLine in _montarmenudos3pontos: 0 help, 1 rate, 2
// about. The two places have to change together.
_escondermenupopup();
switch (_position) {
case 0:
_menuajuda_click();
 break;
case 1:
_menuavaliar_click();
 break;
case 2:
_menusobre_click();
 break;
}
;
return "";
}
public static String  _menuajuda_click() throws Exception{
// The flag marks the help screen as this app's own navigation, so the pause that follows skips
// saving.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._activityajuda.getObject()));
return "";
}
public static String  _menuavaliar_click() throws Exception{
mostCurrent._funcoesshared._avaliarapp(mostCurrent.activityBA);
return "";
}
public static String  _menusobre_click() throws Exception{
// As with the help item, the flag keeps the pause that follows from saving restart data.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._activitysobre.getObject()));
return "";
}
public static String  _montareescalarcontainer() throws Exception{
// Builds the whole screen. It loads the title bar layout for the current orientation, scales the
// title bar, overlay menu and the three pages to the device while keeping the free margins livrex
// and livrey, then places everything in one container centred on the activity.
anywheresoftware.b4a.objects.PanelWrapper _pnlbarratitulo = null;
int _deslocx = 0;
anywheresoftware.b4a.keywords.LayoutValues _layvaluestitulo = null;
int _altplayaudio = 0;
com.gmail.nihilculpa.dynscale._dynscalehandler _titulohandler = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
anywheresoftware.b4a.keywords.LayoutValues _layvaluesmenu = null;
com.gmail.nihilculpa.dynscale._dynscalehandler _menuhandler = null;
com.gmail.nihilculpa.dynscale._dynscalehandler[] _panhandlers = null;
float _deslocamento = 0f;
int _i = 0;
float _alturatitulo = 0f;
_pnlbarratitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarratitulo.Initialize(mostCurrent.activityBA,"");
_deslocx = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_layvaluestitulo = new anywheresoftware.b4a.keywords.LayoutValues();
_altplayaudio = 0;
// The screen counts as portrait when 100 percent of the height is greater than 100 percent of the
// width, and the matching title layout is loaded.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_layvaluestitulo = _pnlbarratitulo.LoadLayout("BarraTituloPortraitAudio",mostCurrent.activityBA);
// _pnltitulo is one of the views inside the layout just loaded, so its height is read only after
// LoadLayout.
_altplayaudio = mostCurrent._pnltitulo.getHeight();
 }else {
_layvaluestitulo = _pnlbarratitulo.LoadLayout("BarraTituloLandscapeAudio",mostCurrent.activityBA);
_altplayaudio = mostCurrent._pnltitulo.getHeight();
 };
mostCurrent._img3pontos.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsetinha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbtituloactivity.setTextSize((float) (16));
mostCurrent._lbtituloactivity.setText(mostCurrent._res1.GetApplicationString("string_ZonaDeSorteio"));
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
_titulohandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
// The title bar is scaled with the free fractions from mglobals; its handler's lastRatioX and
// lastRatioY then drive the tab sizes and offsets below.
_titulohandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,_pnlbarratitulo,_layvaluestitulo,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,_titulohandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
_pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloverlaymenutitulo.Initialize(mostCurrent.activityBA,"");
_layvaluesmenu = new anywheresoftware.b4a.keywords.LayoutValues();
_layvaluesmenu = _pnloverlaymenutitulo.LoadLayout("OverlayMenuTitulo",mostCurrent.activityBA);
// The menu list comes from the overlay layout, so its rows are filled after that layout loads.
// _escalarmenudos3pontos runs after scaling to recompute the row height from the scaled list.
_montarmenudos3pontos();
_menuhandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
_menuhandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,_pnloverlaymenutitulo,_layvaluesmenu,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,_menuhandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
_escalarmenudos3pontos();
// tab sizes follow the title bar's scale ratios
mostCurrent._pagertabs.setLineHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_titulohandler.lastRatioY));
mostCurrent._pagertabs.setTextSize((float) (10*anywheresoftware.b4a.keywords.Common.Min(_titulohandler.lastRatioX,_titulohandler.lastRatioY)));
// Title height plus 20 dip, as a fraction of the screen height and scaled. For example, 40 px plus
// 100 px on a 1600 px screen with ratio 1 gives 0.0875, which is added to the free vertical
// fraction of each page so the pages fit below the title and tabs.
_deslocamento = (float) (((double)(_deslocx+_altplayaudio)/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*_titulohandler.lastRatioY);
_panhandlers = new com.gmail.nihilculpa.dynscale._dynscalehandler[(int) (3)];
{
int d0 = _panhandlers.length;
for (int i0 = 0;i0 < d0;i0++) {
_panhandlers[i0] = new com.gmail.nihilculpa.dynscale._dynscalehandler();
}
}
;
{
final int step139 = 1;
final int limit139 = (int) (_panhandlers.length-1);
_i = (int) (0) ;
for (;_i <= limit139 ;_i = _i + step139 ) {
// All three handlers share the draw page's layout values even though they wrap different panels.
_panhandlers[_i] = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._pan[_i],mostCurrent._pagerlayvalues,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,_panhandlers[(int) (0)],mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey+_deslocamento);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,_panhandlers[(int) (1)],mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey+_deslocamento);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,_panhandlers[(int) (2)],mostCurrent._mglobals._livrex,_deslocamento+mostCurrent._mglobals._livrey);
anywheresoftware.b4a.keywords.Common.Log("Em relação à altura total da tela, Pan(i).freeX = "+BA.NumberToString(_panhandlers[(int) (0)].freeX)+" e freeY = "+BA.NumberToString(_panhandlers[(int) (0)].freeY));
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
// Portrait lists show about 7 rows and landscape lists about 5, each at 92 percent of an equal
// share. A 700 px list in portrait gives 92 px rows, with text 1.34 times the header label size.
mostCurrent._listajasorteados.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbjasorteados.getTextSize()*1.34));
mostCurrent._listajasorteados.getSingleLineLayout().setItemHeight((int) (mostCurrent._listajasorteados.getHeight()/(double)7*0.92));
 }else {
mostCurrent._listajasorteados.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbjasorteados.getTextSize()*1.2));
mostCurrent._listajasorteados.getSingleLineLayout().setItemHeight((int) (mostCurrent._listajasorteados.getHeight()/(double)5*0.92));
 };
if (mostCurrent._mglobals._conteudosaco.equals("names")) { 
if (mostCurrent._activity.getHeight()>mostCurrent._activity.getWidth()) { 
mostCurrent._listatodosnomes.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lblistatodosnomes.getTextSize()*1.34));
mostCurrent._listatodosnomes.getSingleLineLayout().setItemHeight((int) (mostCurrent._listatodosnomes.getHeight()/(double)7*0.92));
 }else {
mostCurrent._listatodosnomes.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lblistatodosnomes.getTextSize()*1.2));
mostCurrent._listatodosnomes.getSingleLineLayout().setItemHeight((int) (mostCurrent._listatodosnomes.getHeight()/(double)5*0.92));
 };
mostCurrent._listatodosnomes.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// Both values are converted back to pixels: the title height and the 20 dip gap, scaled, used as
// the tab strip's visible height.
_alturatitulo = (float) (_altplayaudio*_titulohandler.lastRatioY);
_deslocamento = (float) (_deslocx*_titulohandler.lastRatioY);
mostCurrent._container.Initialize(mostCurrent.activityBA,"");
// The children are placed from top to bottom: title bar, tabs, then the pager below the tabs, all
// as wide as the container. The full-size overlay is added last so it sits on top.
mostCurrent._container.AddView((android.view.View)(_pnlbarratitulo.getObject()),(int) (0),(int) (0),(int) ((mostCurrent._activity.getWidth()*(1-mostCurrent._mglobals._livrex))),(int) (_alturatitulo));
mostCurrent._container.AddView((android.view.View)(mostCurrent._pagertabs.getObject()),(int) (0),(int) (_alturatitulo),(int) ((mostCurrent._activity.getWidth()*(1-mostCurrent._mglobals._livrex))),(int) ((mostCurrent._activity.getHeight()*(1-mostCurrent._mglobals._livrey))-_alturatitulo));
mostCurrent._container.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (_alturatitulo+_deslocamento),(int) ((mostCurrent._activity.getWidth()*(1-mostCurrent._mglobals._livrex))),(int) ((mostCurrent._activity.getHeight()*(1-mostCurrent._mglobals._livrey))-_alturatitulo-_deslocamento));
mostCurrent._container.AddView((android.view.View)(_pnloverlaymenutitulo.getObject()),(int) (0),(int) (0),(int) ((mostCurrent._activity.getWidth()*(1-mostCurrent._mglobals._livrex))),(int) ((mostCurrent._activity.getHeight()*(1-mostCurrent._mglobals._livrey))));
// The container is centred: for example, a 1000 px wide screen with livrex 0.1 gives a 900 px
// container with a 50 px left offset, and the vertical offset follows the same rule.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._container.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._mglobals._livrex/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._mglobals._livrey/(double)2),(int) ((mostCurrent._activity.getWidth()*(1-mostCurrent._mglobals._livrex))),(int) ((mostCurrent._activity.getHeight()*(1-mostCurrent._mglobals._livrey))));
mostCurrent._container.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (18),(int) (18)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (55),(int) (30)));
return "";
}
public static String  _montarmenudos3pontos() throws Exception{
// The first height is three 40-dip rows; _escalarmenudos3pontos recomputes the rows once the list
// has been rescaled.
mostCurrent._listamenutitulo.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*3));
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) (mostCurrent._listamenutitulo.getHeight()/(double)3*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._listamenutitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The row order here sets the positions that _listamenutitulo_itemclick dispatches on.
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAjuda"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAvaliar"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuSobre"));
return "";
}
public static String  _montarslidingpanels() throws Exception{
// All three panels are initialized before any layout loads. Page 2 is added even when the content
// type is neither names nor numbers, in which case it stays empty.
mostCurrent._pan[(int) (0)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[(int) (1)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pan[(int) (2)].Initialize(mostCurrent.activityBA,"");
mostCurrent._pagercontainer.Initialize(mostCurrent.activityBA);
mostCurrent._pan[(int) (0)].LoadLayout("PainelJaSorteadosLayout",mostCurrent.activityBA);
mostCurrent._listajasorteados.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbjasorteados.setText(mostCurrent._res1.GetApplicationString("string_TodosJaSorteados"));
mostCurrent._pagercontainer.AddPageAt(mostCurrent._pan[(int) (0)].getObject(),mostCurrent._res1.GetApplicationString("string_PanSorteados"),(int) (0));
// The draw page's layout values are kept for scaling all three pages in _montareescalarcontainer.
mostCurrent._pagerlayvalues = mostCurrent._pan[(int) (1)].LoadLayout("PainelSorteioLayout",mostCurrent.activityBA);
mostCurrent._lbstatus.setText(mostCurrent._res1.GetApplicationString("string_Sorteando"));
mostCurrent._butsortearoutro.setText(mostCurrent._res1.GetApplicationString("string_SortearOutro"));
mostCurrent._pagercontainer.AddPageAt(mostCurrent._pan[(int) (1)].getObject(),mostCurrent._res1.GetApplicationString("string_PanSorteio"),(int) (1));
if (mostCurrent._mglobals._conteudosaco.equals("names")) { 
mostCurrent._pan[(int) (2)].LoadLayout("PainelTodosNomesLayout",mostCurrent.activityBA);
mostCurrent._lb91.setText(mostCurrent._res1.GetApplicationString("string_TipoSorteio"));
mostCurrent._lb92.setText(mostCurrent._res1.GetApplicationString("string_PodeRepetir"));
mostCurrent._lblistatodosnomes.setText(mostCurrent._res1.GetApplicationString("string_TodosNomesNoSaco"));
 }else if(mostCurrent._mglobals._conteudosaco.equals("numbers")) { 
mostCurrent._pan[(int) (2)].LoadLayout("PainelTodosNumerosLayout",mostCurrent.activityBA);
mostCurrent._lb81.setText(mostCurrent._res1.GetApplicationString("string_TipoSorteio"));
mostCurrent._lb82.setText(mostCurrent._res1.GetApplicationString("string_PodeRepetir"));
mostCurrent._lbtodosnumeros.setText(mostCurrent._res1.GetApplicationString("string_TodosNumerosNoSaco"));
mostCurrent._lb83.setText(mostCurrent._res1.GetApplicationString("string_De"));
mostCurrent._lb84.setText(mostCurrent._res1.GetApplicationString("string_Ate"));
 };
mostCurrent._pagercontainer.AddPageAt(mostCurrent._pan[(int) (2)].getObject(),mostCurrent._res1.GetApplicationString("string_PanSaco"),(int) (2));
// The Pager event prefix routes page events to _pager_pagechanged, _pager_pagecreated and
// _pager_pagedestroyed.
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._pagercontainer,"Pager");
mostCurrent._pagertabs.Initialize(mostCurrent.activityBA,mostCurrent._pager);
mostCurrent._pagertabs.setLineColorCenter(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._pagertabs.setLineColorCenter(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pagertabs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pagertabs.setTextColorCenter(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
public static String  _mostrarsorteado() throws Exception{
// Shows the current result. It resets the phase counter, enables the next-draw button and the
// share icon, and starts the two-frame reveal animation at 300 ms.
_timepassedcontrole = (int) (0);
mostCurrent._butsortearoutro.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbstatus.setText(mostCurrent._res1.GetApplicationString("string_UltimoSorteado"));
// Text size shrinks with length relative to the status label. For example, Maria (5 characters)
// gets 3 times the size, 10 to 14 characters get 2.2 times, and 15 or more get 1.5 times.
if (mostCurrent._mglobals._itemsorteado.length()<6) { 
mostCurrent._lbsorteado.setTextSize((float) (3*mostCurrent._lbstatus.getTextSize()));
 }else if(mostCurrent._mglobals._itemsorteado.length()<10) { 
mostCurrent._lbsorteado.setTextSize((float) (2.8*mostCurrent._lbstatus.getTextSize()));
 }else if(mostCurrent._mglobals._itemsorteado.length()<=14) { 
mostCurrent._lbsorteado.setTextSize((float) (2.2*mostCurrent._lbstatus.getTextSize()));
 }else {
mostCurrent._lbsorteado.setTextSize((float) (1.5*mostCurrent._lbstatus.getTextSize()));
 };
mostCurrent._lbsorteado.setText(mostCurrent._mglobals._itemsorteado);
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbsorteado.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgshare.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ishare-color.png").getObject()));
mostCurrent._imgshare.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_idxrevelando = (int) (0);
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(_bmparqrevelando[_idxrevelando].getObject()));
_timeranimacao.setInterval((long) (300));
_timeranimacao.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _pager_pagechanged(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Page changed to: "+BA.NumberToString(_position));
switch (_position) {
case 2:
// The labels on page 2 are filled each time it is shown, so they reflect the current settings.
// Numbers mode also shows the range limits.
if (mostCurrent._mglobals._conteudosaco.equals("names")) { 
mostCurrent._lbtiposorteio.setText(mostCurrent._res1.GetApplicationString("string_Nomes"));
if (mostCurrent._mglobals._poderepetir==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbpoderepetir.setText(mostCurrent._res1.GetApplicationString("string_Sim"));
 }else {
mostCurrent._lbpoderepetir.setText(mostCurrent._res1.GetApplicationString("string_Nao"));
 };
 }else if(mostCurrent._mglobals._conteudosaco.equals("numbers")) { 
mostCurrent._lbtiposorteio.setText(mostCurrent._res1.GetApplicationString("string_Numeros"));
if (mostCurrent._mglobals._poderepetir==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbpoderepetir.setText(mostCurrent._res1.GetApplicationString("string_Sim"));
 }else {
mostCurrent._lbpoderepetir.setText(mostCurrent._res1.GetApplicationString("string_Nao"));
 };
mostCurrent._lbnuminicial.setText(mostCurrent._mglobals._numeroinicial);
mostCurrent._lbnumfinal.setText(mostCurrent._mglobals._numerofinal);
 };
 break;
}
;
return "";
}
public static String  _pager_pagecreated(int _position,Object _createdpage) throws Exception{
// Page creation and destruction are only logged.
anywheresoftware.b4a.keywords.Common.Log("Page created: "+BA.ObjectToString(_createdpage));
return "";
}
public static String  _pager_pagedestroyed(int _position,Object _createdpage) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Page destroyed: "+BA.ObjectToString(_createdpage));
return "";
}
public static String  _pnloverlaymenutitulo_click() throws Exception{
_escondermenupopup();
return "";
}
public static String  _pnloverlaymenutitulo_touch(int _action,float _x,float _y) throws Exception{
_escondermenupopup();
return "";
}
public static String  _preencherlistview(anywheresoftware.b4a.objects.collections.List _lp,anywheresoftware.b4a.objects.ListViewWrapper _juntaalv) throws Exception{
int _g = 0;
// Clears and refills the list in list order; an empty list leaves the view empty because the loop
// limit is -1.
_juntaalv.Clear();
{
final int step1 = 1;
final int limit1 = (int) (_lp.getSize()-1);
_g = (int) (0) ;
for (;_g <= limit1 ;_g = _g + step1 ) {
_juntaalv.AddSingleLine(BA.ObjectToString(_lp.Get(_g)));
 }
};
return "";
}
public static String  _preencherlistviewreverse(anywheresoftware.b4a.objects.collections.List _lp,anywheresoftware.b4a.objects.ListViewWrapper _juntaalv) throws Exception{
int _g = 0;
// Same as _preencherlistview but walks from the last element to the first, so the newest draw
// appears at the top.
_juntaalv.Clear();
{
final int step1 = -1;
final int limit1 = (int) (0);
_g = (int) (_lp.getSize()-1) ;
for (;_g >= limit1 ;_g = _g + step1 ) {
_juntaalv.AddSingleLine(BA.ObjectToString(_lp.Get(_g)));
 }
};
return "";
}
public static String  _preparetext2share() throws Exception{
// Builds the share text: the app name in upper case, date and time, the drawn items newest first,
// then the draw type, the repetition setting and either the bag names or the number range.
String _caption = "";
String _dataatual = "";
int _g = 0;
int _limite20proxposts = 0;
String _nomex = "";
_caption = mostCurrent._res1.GetApplicationString("NomeDoApp").toUpperCase();
_dataatual = "";
// the English locale answers "Yes", so it gets the US date order
if (mostCurrent._res1.GetApplicationString("string_Sim").equals("Yes")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
 };
// setDateFormat changes the runtime's date format for the whole process, not only for this text.
_dataatual = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+_dataatual+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+anywheresoftware.b4a.keywords.Common.CRLF+"* * *";
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._res1.GetApplicationString("string_MaisRecentesPrimeiro");
{
final int step11 = -1;
final int limit11 = (int) (0);
_g = (int) (mostCurrent._mglobals._listasorteados.getSize()-1) ;
for (;_g >= limit11 ;_g = _g + step11 ) {
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+"    "+BA.ObjectToString(mostCurrent._mglobals._listasorteados.Get(_g));
 }
};
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+"* * *"+anywheresoftware.b4a.keywords.Common.CRLF;
if (mostCurrent._mglobals._conteudosaco.equals("names")) { 
_caption = _caption+mostCurrent._res1.GetApplicationString("string_TipoSorteio")+" "+mostCurrent._res1.GetApplicationString("string_Nomes")+anywheresoftware.b4a.keywords.Common.CRLF;
_caption = _caption+mostCurrent._res1.GetApplicationString("string_PodeRepetir");
if (mostCurrent._mglobals._poderepetir==anywheresoftware.b4a.keywords.Common.True) { 
_caption = _caption+" "+mostCurrent._res1.GetApplicationString("string_Sim")+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
_caption = _caption+" "+mostCurrent._res1.GetApplicationString("string_Nao")+anywheresoftware.b4a.keywords.Common.CRLF;
 };
_caption = _caption+mostCurrent._res1.GetApplicationString("string_TodosNomesNoSaco")+anywheresoftware.b4a.keywords.Common.CRLF;
_limite20proxposts = (int) (0);
{
final anywheresoftware.b4a.BA.IterableList group36 = mostCurrent._mglobals._listadosnomes;
final int groupLen36 = group36.getSize();
for (int index36 = 0;index36 < groupLen36 ;index36++){
_nomex = BA.ObjectToString(group36.Get(index36));
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+"    "+_nomex;
_limite20proxposts = (int) (_limite20proxposts+1);
// The counter rises after each name is appended, so up to 201 names are written before the
// truncation note ends the list.
if (_limite20proxposts>200) { 
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._res1.GetApplicationString("string_ShareTruncado");
if (true) break;
 };
 }
};
_caption = _caption+anywheresoftware.b4a.keywords.Common.CRLF+"* * *"+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
// Any content type other than names takes the numbers branch.
_caption = _caption+mostCurrent._res1.GetApplicationString("string_TipoSorteio")+" "+mostCurrent._res1.GetApplicationString("string_Numeros")+anywheresoftware.b4a.keywords.Common.CRLF;
_caption = _caption+mostCurrent._res1.GetApplicationString("string_PodeRepetir");
if (mostCurrent._mglobals._poderepetir==anywheresoftware.b4a.keywords.Common.True) { 
_caption = _caption+" "+mostCurrent._res1.GetApplicationString("string_Sim")+anywheresoftware.b4a.keywords.Common.CRLF;
 }else {
_caption = _caption+" "+mostCurrent._res1.GetApplicationString("string_Nao")+anywheresoftware.b4a.keywords.Common.CRLF;
 };
_caption = _caption+mostCurrent._res1.GetApplicationString("string_TodosNumerosNoSaco")+anywheresoftware.b4a.keywords.Common.CRLF;
_caption = _caption+mostCurrent._res1.GetApplicationString("string_De")+" "+BA.NumberToString(mostCurrent._mglobals._numeroinicial)+"  "+mostCurrent._res1.GetApplicationString("string_Ate")+" "+BA.NumberToString(mostCurrent._mglobals._numerofinal)+anywheresoftware.b4a.keywords.Common.CRLF;
_caption = _caption+"* * *"+anywheresoftware.b4a.keywords.Common.CRLF;
 };
if (true) return _caption;
return "";
}
public static String  _process_globals() throws Exception{
// The phase codes have to stay distinct, because _status is compared against them in every switch.
_shaking = (int) (1);
_picking = (int) (2);
_revealing = (int) (3);
_revealing2 = (int) (4);
_revealed = (int) (5);
_status = _shaking;
_timercontrole = new anywheresoftware.b4a.objects.Timer();
_timepassedcontrole = 0;
_timeranimacao = new anywheresoftware.b4a.objects.Timer();
_idxshaking = (int) (0);
_idxpicking = (int) (0);
_idxrevelando = (int) (0);
_currentpage = (int) (0);
// Only the last assignment counts, so the screen starts on page 1, the draw page.
_currentpage = (int) (1);
_mp3player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
// The frame arrays hold empty bitmap wrappers until _carregararraysimagens fills them.
_bmparqshaking = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = _bmparqshaking.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmparqshaking[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_bmparqpicking = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (7)];
{
int d0 = _bmparqpicking.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmparqpicking[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_bmparqrevelando = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = _bmparqrevelando.length;
for (int i0 = 0;i0 < d0;i0++) {
_bmparqrevelando[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
return "";
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _scalebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpvar,int _newwidth,int _newheight,boolean _keepaspectratio) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rt = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _newbmp = null;
_rt = new anywheresoftware.b4a.agraham.reflection.Reflection();
_newbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Calls the platform's createScaledBitmap by reflection. The boolean goes to that method's fourth
// parameter, which the platform uses as its filter flag; the result always has exactly the
// requested width and height.
_newbmp.setObject((android.graphics.Bitmap)(_rt.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_bmpvar.getObject(),(Object)(_newwidth),(Object)(_newheight),(Object)(_keepaspectratio)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
if (true) return _newbmp;
return null;
}
public static String  _showshareoptions(String _textopara,String _caminhoimagens,boolean _temimagem) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _si = null;
anywheresoftware.b4a.objects.collections.List _lp = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri0 = null;
_si = new anywheresoftware.b4a.objects.IntentWrapper();
_lp = new anywheresoftware.b4a.objects.collections.List();
_uri0 = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_lp.Initialize();
_si.Initialize(_si.ACTION_SEND,"");
// With an image, the chooser gets a JPEG type and one stream, Screenshot1.jpg (the draw page);
// without one, it gets plain text. Both include the subject and the text.
if (_temimagem==anywheresoftware.b4a.keywords.Common.True) { 
_si.SetType("image/jpeg");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("NomeDoApp")+" - "+mostCurrent._res1.GetApplicationString("string_ResultadosDeHoje")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(_textopara));
_uri0.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot1.jpg"));
_lp.Add((Object)(_uri0.getObject()));
_si.PutExtra("android.intent.extra.STREAM",(Object)(_uri0.getObject()));
 }else {
_si.SetType("text/plain");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("NomeDoApp")+" - "+mostCurrent._res1.GetApplicationString("string_ResultadosDeHoje")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(_textopara));
 };
_si.WrapAsIntentChooser(mostCurrent._res1.GetApplicationString("string_Compartilhar"));
// The text is also copied to the clipboard before the chooser starts, so it can be pasted where
// the target app drops the extra text.
_copytext2clipboard(_textopara);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_si.getObject()));
return "";
}
public static String  _showshareoptionsparcelablejo(String _textopara,String _caminhoimagens,boolean _temimagem) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _si = null;
anywheresoftware.b4j.object.JavaObject _lp = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_si = new anywheresoftware.b4a.objects.IntentWrapper();
_lp = new anywheresoftware.b4j.object.JavaObject();
// Same share flow, but the stream extra is a Java ArrayList of three screenshot URIs built through
// JavaObject.
_lp.InitializeNewInstance("java.util.ArrayList",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_si.Initialize(_si.ACTION_SEND,"");
if (_temimagem==anywheresoftware.b4a.keywords.Common.True) { 
_si.SetType("image/jpeg");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("NomeDoApp")+" - "+mostCurrent._res1.GetApplicationString("string_ResultadosDeHoje")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(_textopara));
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
// The URIs are added in page order 2, 1, 0.
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot2.jpg"));
_lp.RunMethod("add",new Object[]{(Object)(_uri.getObject())});
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot1.jpg"));
_lp.RunMethod("add",new Object[]{(Object)(_uri.getObject())});
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot0.jpg"));
_lp.RunMethod("add",new Object[]{(Object)(_uri.getObject())});
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_si.getObject());
// putParcelableArrayListExtra is called by reflection with explicit parameter types, so the right
// overload is chosen.
_r.RunMethod4("putParcelableArrayListExtra",new Object[]{(Object)("android.intent.extra.STREAM"),_lp.getObject()},new String[]{"java.lang.String","java.util.ArrayList"});
 }else {
_si.SetType("text/plain");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("NomeDoApp")+" - "+mostCurrent._res1.GetApplicationString("string_ResultadosDeHoje")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(_textopara));
 };
_si.WrapAsIntentChooser("Share!!");
_copytext2clipboard(_textopara);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_si.getObject()));
return "";
}
public static String  _showshareoptionsparcelableu(String _textopara,String _caminhoimagens,boolean _temimagem) throws Exception{
// Same flow as _showshareoptionsparcelablejo, but the URI list is a runtime List whose underlying
// object is passed to the intent.
anywheresoftware.b4a.objects.IntentWrapper _si = null;
anywheresoftware.b4a.objects.collections.List _lp = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_si = new anywheresoftware.b4a.objects.IntentWrapper();
_lp = new anywheresoftware.b4a.objects.collections.List();
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_lp.Initialize();
_si.Initialize(_si.ACTION_SEND,"");
if (_temimagem==anywheresoftware.b4a.keywords.Common.True) { 
_si.SetType("image/jpeg");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("NomeDoApp")+" - "+mostCurrent._res1.GetApplicationString("string_ResultadosDeHoje")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(_textopara));
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot2.jpg"));
_lp.Add((Object)(_uri.getObject()));
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot1.jpg"));
_lp.Add((Object)(_uri.getObject()));
_uri.Parse("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_caminhoimagens,"Screenshot0.jpg"));
_lp.Add((Object)(_uri.getObject()));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_si.getObject());
_r.RunMethod4("putParcelableArrayListExtra",new Object[]{(Object)("android.intent.extra.STREAM"),_lp.getObject()},new String[]{"java.lang.String","java.util.ArrayList"});
 }else {
_si.SetType("text/plain");
_si.PutExtra("android.intent.extra.SUBJECT",(Object)(mostCurrent._res1.GetApplicationString("NomeDoApp")+" - "+mostCurrent._res1.GetApplicationString("string_ResultadosDeHoje")));
_si.PutExtra("android.intent.extra.TEXT",(Object)(_textopara));
 };
_si.WrapAsIntentChooser("Share!!");
_copytext2clipboard(_textopara);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_si.getObject()));
return "";
}
public static String  _simulapickingnosaco() throws Exception{
// Starts the picking phase. It disables the button, hides the result, stops the shaking sound and
// runs the picking frames at 600 ms with their own sound.
mostCurrent._butsortearoutro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbstatus.setText(mostCurrent._res1.GetApplicationString("string_Sorteando"));
mostCurrent._lbsorteado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mp3player.Stop();
_idxpicking = (int) (0);
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(_bmparqpicking[_idxpicking].getObject()));
_timeranimacao.setInterval((long) (600));
_timeranimacao.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"picking.mp3");
_mp3player.Play();
return "";
}
public static String  _simulashakingnosaco() throws Exception{
// Starts a round in the shaking phase. It disables the button and the share icon and cycles the
// shaking frames every 95 ms, so about 42 frames, or six passes of 7, play during the 4-second
// phase.
mostCurrent._butsortearoutro.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbstatus.setText(mostCurrent._res1.GetApplicationString("string_Sorteando"));
mostCurrent._lbsorteado.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgshare.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ishare-gray.png").getObject()));
mostCurrent._imgshare.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_idxshaking = (int) (0);
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(_bmparqshaking[_idxshaking].getObject()));
_timeranimacao.setInterval((long) (95));
_timeranimacao.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking.mp3");
_mp3player.Play();
return "";
}
public static String  _sortearumitem() throws Exception{
int _idx = 0;
anywheresoftware.b4a.keywords.Common.Log("Sorteando um item...");
// Without repetition the item comes from the reduced list and is removed, so it cannot be drawn
// again. Rnd excludes its upper bound, so indices run from 0 to size minus one.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mglobals._poderepetir)) { 
// without repetition, the drawn item leaves the reduced list
_idx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mglobals._listareduzida.getSize());
mostCurrent._mglobals._itemsorteado = BA.ObjectToString(mostCurrent._mglobals._listareduzida.Get(_idx));
mostCurrent._mglobals._listareduzida.RemoveAt(_idx);
 }else {
if (mostCurrent._mglobals._conteudosaco.equals("numbers")) { 
// With repetition the numbers run from numeroinicial to numerofinal inclusive. For example, 1 to
// 10 gives Rnd(0, 10), which yields 0 to 9, plus 1.
_idx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._mglobals._numerofinal-mostCurrent._mglobals._numeroinicial+1));
mostCurrent._mglobals._itemsorteado = BA.NumberToString(mostCurrent._mglobals._numeroinicial+_idx);
 }else if(mostCurrent._mglobals._conteudosaco.equals("names")) { 
_idx = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mglobals._listadosnomes.getSize());
mostCurrent._mglobals._itemsorteado = BA.ObjectToString(mostCurrent._mglobals._listadosnomes.Get(_idx));
 };
 };
// Every result is appended to the drawn list. Refreshing the on-screen list is delayed until the
// current event has finished.
mostCurrent._mglobals._listasorteados.Add((Object)(mostCurrent._mglobals._itemsorteado));
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(mostCurrent.activityBA,getObject(),"preencherListViewReverse",(java.lang.Object)(mostCurrent._mglobals._listasorteados),(java.lang.Object)(mostCurrent._listajasorteados));
anywheresoftware.b4a.keywords.Common.Log("Item sorteado: "+mostCurrent._mglobals._itemsorteado);
return "";
}
public static String  _takeallscreenshots(String _caminhocompartilhar) throws Exception{
// Remembers the current page, creates the folder, then shows pages 0, 1 and 2 in turn without
// animation and saves Screenshot0 to Screenshot2. It restores the original page at the end.
int _paginaatual = 0;
_paginaatual = mostCurrent._pager.getCurrentPage();
anywheresoftware.b4a.keywords.Common.File.MakeDir(_caminhocompartilhar,"");
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.False);
// Pumps events until the pager reports the target page, so each capture shows that page's content.
while (mostCurrent._pager.getCurrentPage()!=0) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_takescreenshot(anywheresoftware.b4a.keywords.Common.File.Combine(_caminhocompartilhar,"Screenshot0.jpg"));
mostCurrent._pager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.False);
while (mostCurrent._pager.getCurrentPage()!=1) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_takescreenshot(anywheresoftware.b4a.keywords.Common.File.Combine(_caminhocompartilhar,"Screenshot1.jpg"));
mostCurrent._pager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.False);
while (mostCurrent._pager.getCurrentPage()!=2) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_takescreenshot(anywheresoftware.b4a.keywords.Common.File.Combine(_caminhocompartilhar,"Screenshot2.jpg"));
mostCurrent._pager.GotoPage(_paginaatual,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _takescreenshot(String _caminho) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmapscaled = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// "vg" is the activity's root view group, drawn onto a mutable bitmap
_r.Target = _r.GetActivityBA(processBA);
_r.Target = _r.GetField("vg");
// The bitmap is the size of the whole activity, and the root view draws into it through the canvas
// field read by reflection.
_bmp.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r1.Target = _cvs;
_r1.Target = _r1.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_bitmapscaled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The saved image is 75 percent of the screen size; for example, 1080 by 1920 becomes 810 by 1440.
_bitmapscaled = _scalebitmap(_bmp,(int) (mostCurrent._activity.getWidth()*0.75),(int) (mostCurrent._activity.getHeight()*0.75),anywheresoftware.b4a.keywords.Common.True);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The full path goes in the file name with an empty folder, and append is false, so each capture
// overwrites the previous file.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput("",_caminho,anywheresoftware.b4a.keywords.Common.False);
// JPEG quality is 97, and the stream is closed right after writing.
_bitmapscaled.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (97),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
public static String  _timeranimacao_tick() throws Exception{
// Advances the frame for the current phase and wraps at the array length. The three reveal phases
// share the two reveal frames, which alternate every 300 ms.
switch (BA.switchObjectToInt(_status,_shaking,_picking,_revealing,_revealing2,_revealed)) {
case 0:
_idxshaking = (int) (_idxshaking+1);
if (_idxshaking>=_bmparqshaking.length) { 
_idxshaking = (int) (0);
 };
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(_bmparqshaking[_idxshaking].getObject()));
 break;
case 1:
_idxpicking = (int) (_idxpicking+1);
if (_idxpicking>=_bmparqpicking.length) { 
_idxpicking = (int) (0);
 };
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(_bmparqpicking[_idxpicking].getObject()));
 break;
case 2: case 3: case 4:
_idxrevelando = (int) (_idxrevelando+1);
if (_idxrevelando>=_bmparqrevelando.length) { 
_idxrevelando = (int) (0);
 };
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(_bmparqrevelando[_idxrevelando].getObject()));
 break;
}
;
return "";
}
public static String  _timercontrole_tick() throws Exception{
// Counts half-second ticks in the current phase. Shaking and picking each last 8 ticks (4 seconds)
// and the reveal lasts 11 ticks (5.5 seconds); a counter set to 999 by a tap reaches 1000 and
// passes any of these at once.
_timepassedcontrole = (int) (_timepassedcontrole+1);
anywheresoftware.b4a.keywords.Common.Log("Tick de 1/2 segundo: "+BA.NumberToString(_timepassedcontrole));
switch (BA.switchObjectToInt(_status,_shaking,_picking,_revealing,_revealing2,_revealed)) {
case 0:
if (_timepassedcontrole>=8) { 
// After shaking the status moves to picking and the counter restarts.
_status = _picking;
_timepassedcontrole = (int) (0);
_simulapickingnosaco();
 };
 break;
case 1:
if (_timepassedcontrole>=8) { 
// The status is set to revealing before the draw and to revealing2 right after it, so a saved
// revealing2 tells _activity_resume that the item already exists.
_status = _revealing;
_timepassedcontrole = (int) (0);
_sortearumitem();
_status = _revealing2;
_mp3player.Stop();
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aplausos.mp3");
_mp3player.Play();
_mostrarsorteado();
 };
 break;
case 2: case 3:
// When the reveal ends, the applause stops, the status becomes revealed and the control timer
// stops until the next round.
if (_timepassedcontrole>=11) { 
_mp3player.Stop();
_status = _revealed;
_timepassedcontrole = (int) (0);
_mostrarsorteado();
_timercontrole.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 4:
// A revealed status only redisplays the result and stops the timer, the same as _activity_resume
// does for this phase.
_mostrarsorteado();
_timercontrole.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break;
}
;
return "";
}
}
