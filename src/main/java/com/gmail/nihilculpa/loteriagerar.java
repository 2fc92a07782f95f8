/*
 * Runs one screen that draws random lottery numbers with an animation, sorts them, shows them and
 * lets the user share the result as text or as a screenshot. The Android lifecycle callbacks build
 * the window, wait for the first measured layout through WaitForLayout, and then pass event names
 * to processBA that match the static subs below (activity_create → _activity_create, timer_tick →
 * _timer_tick). A 250 ms timer drives a state machine kept in mglobals._statuslot, moving from
 * _gerando to _ordenando to _finalizado. While in _gerando it takes one number on every fourth
 * tick from the pool in mglobals._listaredutivellot. Every static sub reaches views and shared
 * data through mostCurrent, so these subs only work while an instance is current. _activity_pause
 * persists the shared state unless the user closed the screen or another screen is being opened,
 * and _activity_create restores it after a process restart.
 */
package com.gmail.nihilculpa;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class loteriagerar extends Activity implements B4AActivity{
	/**
	 * Instance the static subs work on. It is set in onCreate and onResume and cleared in onPause,
	 * so it is null while the screen is paused.
	 */
	public static loteriagerar mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout. Once set, later queued
	 * WaitForLayout runs do nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It selects
	 * whether onCreate builds processBA and whether _activity_create runs its one-time setup.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last paused instance that was not finishing, so a new onCreate can finish it.
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Shared by every instance in the process. It is created only on the first onCreate, and all
     * event dispatch in this class goes through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	
	/**
	 * Lazily cached result of the "activity_keypress" lookup; null means it has not been checked
	 * yet. onKeyUpSubExist works the same way for "activity_keyup".
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA and loads its handlers. It also
		// records the display density before any layout is scaled.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gmail.nihilculpa", "com.gmail.nihilculpa.loteriagerar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loteriagerar).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView further down. Moving this line
		// after it would make Android reject the request.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // Drops the old activity reference until afterFirstLayout installs a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views have no size yet at this point. Polling starts here so that activity_create only
        // runs once the layout has real dimensions.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	
    /**
     * Polls every 5 ms until mostCurrent's layout has a non-zero width, then hands control to
     * afterFirstLayout once.
     */
    private static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            // A width of 0 means the layout has not been measured yet, so the check is queued
            // again instead of continuing.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured size into the layout params so later child placement works with
            // fixed dimensions.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
            
        }
    }
    /**
     * Second half of creation, run once the layout has a size. It builds activityBA and the
     * wrapper, runs the globals, and raises create and then resume.
     */
    private void afterFirstLayout() {
        if (mostCurrent == null)
            return;
        // A stale WaitForLayout may fire after another instance has become current. In that case
        // this instance does nothing.
        if (this != mostCurrent) {
            
			return;
		}
        activityBA = new BA(this, layout, processBA, "com.gmail.nihilculpa", "com.gmail.nihilculpa.loteriagerar");
        
        // Stored weakly in the shared process object, so a destroyed activity is not kept alive
        // through it.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The extra SHELL and CREATE events and reinitializeForShell only run when processBA
        // reports shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {

			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.gmail.nihilculpa.loteriagerar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come first, then _globals creates fresh view wrappers,
        // and only then can _activity_create use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loteriagerar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, new instances take the else branch in onCreate and get false for
		// _firsttime.
		isFirst = false;
		// activity_create can change mostCurrent. In that case this instance skips the resume
		// steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loteriagerar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and only on API 11 or later. A failure
        // is just printed, so creation still goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu entries in order. They are turned into real menu items in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);		
		try {
	        // The action bar home button is enabled only when an "activity_actionbarhomeclick" sub
	        // exists. Reflection errors are printed and ignored.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
	            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            	getClass().getMethod("getActionBar").invoke(this), true);
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// If a hook handles menu creation, the collected items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
			// Each item raises "<eventName>_click", with the name lower-cased using BA.cul, and
			// passes the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home id is handled here; every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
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
    /**
     * The focus event is raised only if a matching sub exists, so focus changes cost nothing
     * otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the item's "_click" event and always reports the click as consumed.
	 */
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
		return loteriagerar.class;
	}
	/**
	 * When a keypress sub exists, Back on API 18+ is posted to run later and consumed at once.
	 * Other keys are dispatched right away and fall back to the default handling when not
	 * consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
        			android.os.Build.VERSION.SDK_INT >= 18) {
        		HandleKeyDelayed hke = new HandleKeyDelayed();
        		hke.kc = keyCode;
        		BA.handler.post(hke);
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
     * Runs the keypress event either immediately (runDirectly) or later from the handler (run,
     * using kc).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from the sub consumes the key. For Back, a false result finishes
         * the activity. For example, _activity_keypress returns false for Back when the menu
         * overlay is hidden, so Back closes the screen.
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
	/**
	 * Same consume rule as keypress: a null or true result stops the default key-up handling.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        	if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with whether the activity is finishing, then marks it paused and
     * clears mostCurrent. A non-finishing instance is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before the first layout finished. No pause
        // event is raised then.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (loteriagerar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference to the old instance so a destroyed activity is not finished again
		// by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Sets mostCurrent again and, when activityBA exists, queues the resume event. On first
     * creation the resume is raised by afterFirstLayout instead.
     */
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
     * Queued resume event holding only a weak reference. It raises activity_resume only if that
     * same activity is still current when it runs.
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
            BA.LogInfo("** Activity (loteriagerar) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Result data goes to processBA first. The hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which is handled by _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _res1 = null;
/**
 * Process-wide timer. It is initialized once with a 250 ms interval and the event name "timer", so
 * it ticks into _timer_tick.
 */
public static anywheresoftware.b4a.objects.Timer _thetimer = null;
/**
 * Toggle used by the finished state to alternate the reminder label between two text sizes.
 */
public static boolean _sizeaviso = false;
/**
 * Set per lottery type in _activity_create, either to half the count of numbers to draw
 * (truncated) or to 999.
 */
public static int _pontodequebra = 0;
/**
 * State codes compared with mglobals._statuslot; _process_globals assigns them 1 to 4.
 */
public static int _iniciando = 0;
public static int _gerando = 0;
public static int _ordenando = 0;
public static int _finalizado = 0;
/**
 * Index 0..3 into _thebitmaps for the current animation frame. Reaching 3 triggers a draw.
 */
public static int _idxbitmap = 0;
/**
 * Counts the reminder pulses in the finished state. _inicializarestado resets it.
 */
public static int _cntavisos = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3player = null;
/**
 * Set just before this screen opens another screen of the app or finishes itself. _activity_pause
 * skips persisting while it is true, then clears it.
 */
public static boolean _outraactivityestasendoiniciada = false;
public anywheresoftware.b4a.objects.ButtonWrapper _butgenerateagain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtirapapel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvisualizador = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdezenas = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdontforget = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbumadezena = null;
/**
 * Four animation frames, indexed 0..3 like _idxbitmap.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _thebitmaps = null;
/**
 * Image shown once the numbers are sorted; it is chosen by lottery type.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _finalbitmap = null;
/**
 * Lottery label that is appended to status and share texts.
 */
public static String _stringloteria = "";
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public dynscale._dynscalehandler _scalehandler = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgaudio = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3pontos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetinha = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgshare = null;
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
public com.gmail.nihilculpa.activityloteria _activityloteria = null;
public com.gmail.nihilculpa.activitysobre _activitysobre = null;
public com.gmail.nihilculpa.funcoesshared _funcoesshared = null;
public com.gmail.nihilculpa.dynscale _dynscale = null;
/**
 * Runs the process globals of the package's main class through reflection. Any failure there
 * becomes a RuntimeException that stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the title bar, the overlay menu and the content panels, and picks per-lottery settings.
 * It then redraws the UI for the persisted state and scales everything into a centered container.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panelmenutitulo = null;
anywheresoftware.b4a.objects.PanelWrapper _panelmenuoverlay = null;
int _altura = 0;
anywheresoftware.b4a.objects.PanelWrapper _panelconteudo = null;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
// After a process restart, the shared data is reloaded before anything reads it. The flag is then
// cleared so it only happens once.
if (mostCurrent._main._flagprocessofoireiniciado) { 
anywheresoftware.b4a.keywords.Common.Log("Recuperando dados persistidos...");
mostCurrent._mglobals._recuperardadospersistidos(mostCurrent.activityBA);
mostCurrent._main._flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.False;
 };
// The title panel and overlay panel are loaded before the content layout, because the title sizes
// and menu setup below read their views.
_panelmenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmenutitulo.Initialize(mostCurrent.activityBA,"");
_panelmenuoverlay = new anywheresoftware.b4a.objects.PanelWrapper();
_panelmenuoverlay.Initialize(mostCurrent.activityBA,"");
_panelmenuoverlay.LoadLayout("OverlayMenuTitulo",mostCurrent.activityBA);
_altura = 0;
// portrait or landscape title bar
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_panelmenutitulo.LoadLayout("BarraTituloPortraitAudio",mostCurrent.activityBA);
_altura = mostCurrent._pnltitulo.getHeight();
 }else {
_panelmenutitulo.LoadLayout("BarraTituloLandscapeAudio",mostCurrent.activityBA);
_altura = mostCurrent._pnltitulo.getHeight();
 };
// These changes are made after LoadLayout, so they override whatever values the title bar layout
// set.
mostCurrent._img3pontos.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsetinha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbtituloactivity.setTextSize((float) (16));
mostCurrent._lbtituloactivity.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_GeradorDeLoteria")));
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
// Fills the overlay list with its three entries; their order matches the positions handled in
// _listamenutitulo_itemclick.
_montarmenudos3pontos();
_panelconteudo = new anywheresoftware.b4a.objects.PanelWrapper();
_panelconteudo.Initialize(mostCurrent.activityBA,"");
// The returned layout values are kept for the dynscale call further down.
_lv = _panelconteudo.LoadLayout("LoteriaGerarLayout",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_GeradorDeLoteria")));
mostCurrent._lbdontforget.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_DontForget")));
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Gerando")));
mostCurrent._butgenerateagain.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_GerarDeNovo")));
mostCurrent._funcoesshared._minimumpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._butgenerateagain.getObject()));
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butgenerateagain,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
// The player and timer are process globals, so they are initialized only on the first creation in
// the process. Later instances reuse them.
if (_firsttime) { 
_mp3player.Initialize();
_thetimer.Initialize(processBA,"timer",(long) (250));
 };
// Frames 0 to 3 are reloaded on every creation because _globals replaced the array with empty
// wrappers.
mostCurrent._thebitmaps[(int) (0)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking3.jpg");
mostCurrent._thebitmaps[(int) (1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shaking6.jpg");
mostCurrent._thebitmaps[(int) (2)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"picking2.jpg");
mostCurrent._thebitmaps[(int) (3)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"revelando1.jpg");
// Matches mglobals._tipoloteria against "L", "M", "Q" and "O". Any other value skips every case,
// so _stringloteria, _finalbitmap and _pontodequebra keep their earlier values.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(mglobals._tipoloteria.equals("L")),(mglobals._tipoloteria.equals("M")),(mglobals._tipoloteria.equals("Q")),(mglobals._tipoloteria.equals("O")))) {
case 0: {
mostCurrent._stringloteria = "'Lotofácil'";
mostCurrent._finalbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lotofacil-logo.png");
// The number text size is scaled from the status label's size, using a smaller factor when more
// numbers are drawn.
if (mostCurrent._mglobals._dezenassortear<=15) { 
mostCurrent._lbdezenas.setTextSize((float) (1.7*mostCurrent._lbstatus.getTextSize()));
 }else {
mostCurrent._lbdezenas.setTextSize((float) (1.6*mostCurrent._lbstatus.getTextSize()));
 };
// Half the count, truncated. For example, 15 numbers give 7.5, which becomes 7.
_pontodequebra = (int) ((mostCurrent._mglobals._dezenassortear/(double)2));
 break; }
case 1: {
mostCurrent._stringloteria = "'Mega-Sena'";
mostCurrent._finalbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mega-sena-logo.png");
if (mostCurrent._mglobals._dezenassortear<=6) { 
mostCurrent._lbdezenas.setTextSize((float) (1.8*mostCurrent._lbstatus.getTextSize()));
// For 6 or fewer numbers the value is set to 999, which is above any count index reached here.
_pontodequebra = (int) (999);
 }else {
mostCurrent._lbdezenas.setTextSize((float) (1.6*mostCurrent._lbstatus.getTextSize()));
_pontodequebra = (int) ((mostCurrent._mglobals._dezenassortear/(double)2));
 };
 break; }
case 2: {
mostCurrent._stringloteria = "'Quina'";
mostCurrent._finalbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"quina-logo.png");
mostCurrent._lbdezenas.setTextSize((float) (1.8*mostCurrent._lbstatus.getTextSize()));
_pontodequebra = (int) (999);
 break; }
case 3: {
// Unlike the other cases, this label comes from an app string rather than a fixed quoted name.
mostCurrent._stringloteria = mostCurrent._res1.GetApplicationString("string_OutraLoteria");
mostCurrent._finalbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"outra-logo.png");
if (mostCurrent._mglobals._dezenassortear<=10) { 
mostCurrent._lbdezenas.setTextSize((float) (1.7*mostCurrent._lbstatus.getTextSize()));
_pontodequebra = (int) (999);
 }else if(mostCurrent._mglobals._dezenassortear<=20) { 
mostCurrent._lbdezenas.setTextSize((float) (1.4*mostCurrent._lbstatus.getTextSize()));
_pontodequebra = (int) ((mostCurrent._mglobals._dezenassortear/(double)2));
 }else {
mostCurrent._lbdezenas.setTextSize((float) (1.1*mostCurrent._lbstatus.getTextSize()));
_pontodequebra = (int) ((mostCurrent._mglobals._dezenassortear/(double)2));
 };
 break; }
}
;
anywheresoftware.b4a.keywords.Common.Log("Ponto de quebra = "+BA.NumberToString(_pontodequebra));
// Restores the UI for the saved state. _iniciando starts a fresh draw, while the other states only
// set the labels and buttons, and the timer carries on from there.
switch (BA.switchObjectToInt(mostCurrent._mglobals._statuslot,_iniciando,_gerando,_ordenando,_finalizado)) {
case 0: {
_inicializarestado();
 break; }
case 1: {
_statusgerando();
 break; }
case 2: {
_statusordenando();
 break; }
case 3: {
_statusfinalizado();
 break; }
}
;
// The content panel is added first, then the title bar at height _altura, then the full-size
// overlay last, so the overlay sits on top.
mostCurrent._container.Initialize(mostCurrent.activityBA,"");
mostCurrent._container.AddView((android.view.View)(_panelconteudo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._container.AddView((android.view.View)(_panelmenutitulo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),_altura);
mostCurrent._container.AddView((android.view.View)(_panelmenuoverlay.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// Scaling is computed over the whole container and then applied using mglobals._livrex and
// _livrey.
mostCurrent._scalehandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._container,_lv,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._scalehandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
// Resizes the menu items to the scaled list and hides the overlay, so the popup starts closed.
_escalarmenudos3pontos();
// center the scaled container, leaving the free margins on both sides
mostCurrent._activity.AddView((android.view.View)(mostCurrent._container.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX/(double)2)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY/(double)2)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY));
// The container and the activity get different colors, so the free margins around the centered
// container stay visible.
mostCurrent._container.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (18),(int) (18)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (55),(int) (30)));
return "";
}
/**
 * Back only closes the popup when the overlay is visible and returns true to consume it. Returning
 * false lets HandleKeyDelayed finish the activity for Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnloverlaymenutitulo.getVisible()) { 
_escondermenupopup();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Stops the timer and pauses the audio. Persists the shared state only when the system, and not
 * the user or this screen itself, is pausing it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Activity_Pause está sendo executada");
_thetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mp3player.Pause();
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && _outraactivityestasendoiniciada==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados em LoteriaGerar...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
 };
// The flag is reset after each pause, so one navigation only suppresses one persist.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Restores the audio icon and volume from mglobals._somligado, then restarts the timer so the
 * animation continues.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Activity_Resume está sendo executada");
if (mostCurrent._mglobals._somligado==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imgaudio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio-ON-icon.png").getObject()));
_mp3player.SetVolume((float) (0.86),(float) (0.86));
 }else {
mostCurrent._imgaudio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio-OFF-icon.png").getObject()));
_mp3player.SetVolume((float) (0),(float) (0));
 };
_thetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Audio is restarted only while numbers are still being drawn. In the other states the pause at
// pause time is left as it is.
if (mostCurrent._mglobals._statuslot==_gerando) { 
anywheresoftware.b4a.keywords.Common.Log("Reativando o play do mp3Player em Activity-resume");
_mp3player.Play();
 };
return "";
}
/**
 * Starts a new draw with the same lottery settings.
 */
public static String  _butgenerateagain_click() throws Exception{
_inicializarestado();
return "";
}
/**
 * Puts the given text on the clipboard using a new clipboard object each time.
 */
public static String  _copytext2clipboard(String _texto) throws Exception{
BClipboard _cb2 = null;
_cb2 = new BClipboard();
_cb2.setText(mostCurrent.activityBA,_texto);
return "";
}
/**
 * Item height is one third of the scaled list height, minus 2%. For example, a 360 px list gives
 * 120 × 0.98 = 117.6, which is cast to 117.
 */
public static String  _escalarmenudos3pontos() throws Exception{
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) ((mostCurrent._listamenutitulo.getHeight()/(double)3)*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbtituloactivity.getTextSize()*0.9));
_escondermenupopup();
return "";
}
/**
 * Hides the popup and puts the content container back in front; it is used by every path that
 * closes the menu.
 */
public static String  _escondermenupopup() throws Exception{
mostCurrent._pnloverlaymenutitulo.SendToBack();
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._container.BringToFront();
return "";
}
/**
 * Replaces every view field with a new, empty wrapper and takes _res1 from mglobals. It runs on
 * each creation before _activity_create fills them.
 */
public static String  _globals() throws Exception{
mostCurrent._res1 = mostCurrent._mglobals._res1;
_outraactivityestasendoiniciada = false;
mostCurrent._butgenerateagain = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgtirapapel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvisualizador = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbdezenas = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbdontforget = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbumadezena = new anywheresoftware.b4a.objects.LabelWrapper();
// Four slots, each filled with an empty wrapper so _activity_create can assign frames by index.
mostCurrent._thebitmaps = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (4)];
{
int d0 = mostCurrent._thebitmaps.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._thebitmaps[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
};
mostCurrent._finalbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._stringloteria = "";
mostCurrent._container = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scalehandler = new dynscale._dynscalehandler();
mostCurrent._imgaudio = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._img3pontos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetinha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgshare = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtituloactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listamenutitulo = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Toggles the popup. Opening it brings the overlay to the front and gives the list focus.
 */
public static String  _img3pontos_click() throws Exception{
if (mostCurrent._pnloverlaymenutitulo.getVisible()) { 
_escondermenupopup();
 }else {
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnloverlaymenutitulo.BringToFront();
mostCurrent._listamenutitulo.RequestFocus();
 };
return "";
}
/**
 * The sound setting lives in mglobals and is restored by _activity_resume. Volume 0 mutes the
 * player without stopping it.
 */
public static String  _imgaudio_click() throws Exception{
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
/**
 * Behaves exactly like the arrow image.
 */
public static String  _imgiconeapk_click() throws Exception{
_imgsetinha_click();
return "";
}
public static String  _imgsetinha_click() throws Exception{
// The flag is set before finishing, so _activity_pause does not persist for this close.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks whether to attach a screenshot, then opens the share chooser with the result text and, on
 * yes, the image.
 */
public static String  _imgshare_click() throws Exception{
String _caminho = "";
String _mensagemdialogo = "";
String _titulo = "";
int _response = 0;
String _textoshare = "";
// The screenshot folder is named after the app and sits in the external root directory. It is
// created before the file path is combined.
_caminho = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._res1.GetApplicationString("NomeDoApp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_caminho,"");
_caminho = anywheresoftware.b4a.keywords.Common.File.Combine(_caminho,"ScreenshotLottery.jpg");
_mensagemdialogo = mostCurrent._res1.GetApplicationString("string_AvisoShare");
_titulo = mostCurrent._res1.GetApplicationString("string_OpcoesShare");
// Msgbox2 returns the button the user chose, which is compared with DialogResponse.POSITIVE.
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(_mensagemdialogo,_titulo,mostCurrent._res1.GetApplicationString("string_Sim"),mostCurrent._res1.GetApplicationString("string_Nao"),"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The share text is built before any screenshot is taken, whatever the answer.
_textoshare = _preparetext2share();
if (_response==DialogResponse.POSITIVE) { 
_takescreenshot(_caminho);
_showshareoptions(_textoshare,_caminho,anywheresoftware.b4a.keywords.Common.True);
 }else {
_showshareoptions(_textoshare,_caminho,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets the counters, labels and buttons, refills the pool with 1..mglobals._dezenastotal, sets
 * the state to _gerando, and starts the draw sound. The timer then does the drawing.
 */
public static String  _inicializarestado() throws Exception{
int _i = 0;
_idxbitmap = (int) (0);
_cntavisos = (int) (0);
mostCurrent._mglobals._cntdezenaslot = (int) (0);
mostCurrent._mglobals._strdezenaslot = "";
mostCurrent._lbdezenas.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Gerando")));
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbumadezena.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbdontforget.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgshare.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ishare-gray.png").getObject()));
mostCurrent._imgshare.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butgenerateagain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Both lists are initialized and emptied, so numbers from a previous draw never carry over.
mostCurrent._mglobals._listasorteadaslot.Initialize();
mostCurrent._mglobals._listasorteadaslot.Clear();
mostCurrent._mglobals._listaredutivellot.Initialize();
mostCurrent._mglobals._listaredutivellot.Clear();
{
final int step20 = 1;
final int limit20 = mostCurrent._mglobals._dezenastotal;
// With step 1 only the first condition applies. For example, a total of 60 fills the pool with 1
// to 60; a total of 0 leaves it empty.
for (_i = (int) (1) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
mostCurrent._mglobals._listaredutivellot.Add((Object)(_i));
 }
};
mostCurrent._mglobals._statuslot = _gerando;
// Stopping first lets the sound restart from the beginning if a previous clip is still playing.
_mp3player.Stop();
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"taratata.mp3");
_mp3player.Play();
return "";
}
/**
 * The popup is closed first; positions 0, 1 and 2 follow the order of the entries added in
 * _montarmenudos3pontos.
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
public static String  _menuajuda_click() throws Exception{
// The flag is set before starting the other screen, so the pause it causes does not persist the
// state.
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._activityajuda.getObject()));
return "";
}
public static String  _menuavaliar_click() throws Exception{
// Unlike the other two entries, this one does not set _outraactivityestasendoiniciada.
mostCurrent._funcoesshared._avaliarapp(mostCurrent.activityBA);
return "";
}
public static String  _menusobre_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._activitysobre.getObject()));
return "";
}
public static String  _montarmenudos3pontos() throws Exception{
// The list is three rows of 40 dip. At density 3, that is 120 px × 3 = 360 px, and each item is
// then 117 px.
mostCurrent._listamenutitulo.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*3));
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) ((mostCurrent._listamenutitulo.getHeight()/(double)3)*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize(14);
mostCurrent._listamenutitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAjuda"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAvaliar"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuSobre"));
return "";
}
/**
 * Sorts the drawn numbers and rebuilds the display string from them; it expects at least one drawn
 * number.
 */
public static String  _ordenarsorteadas() throws Exception{
String _resultado = "";
int _i = 0;
_resultado = "";
anywheresoftware.b4a.keywords.Common.Log("Lista dezenas antes de ordenar: "+mostCurrent._mglobals._strdezenaslot);
// Sorts ascending, using True as the sort flag.
mostCurrent._mglobals._listasorteadaslot.Sort(anywheresoftware.b4a.keywords.Common.True);
{
final int step7 = 1;
// Every element except the last gets ", " appended. For example, sorted values 3, 17 and 42 give
// "3, 17, 42".
final int limit7 = (int) (mostCurrent._mglobals._listasorteadaslot.getSize()-2);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_resultado = _resultado+BA.ObjectToString(mostCurrent._mglobals._listasorteadaslot.Get(_i))+", ";
if (_i==_pontodequebra) { 
} 
else {
 };
 }
};
// last number without the trailing separator
_resultado = _resultado+BA.ObjectToString(mostCurrent._mglobals._listasorteadaslot.Get((int) (mostCurrent._mglobals._listasorteadaslot.getSize()-1)));
anywheresoftware.b4a.keywords.Common.Log("Lista dezenas ordenada: "+_resultado);
// Replaces the unsorted string built during drawing, so the persisted and shared text is the
// sorted one.
mostCurrent._mglobals._strdezenaslot = _resultado;
mostCurrent._lbdezenas.setText(BA.ObjectToCharSequence(mostCurrent._mglobals._strdezenaslot));
return "";
}
/**
 * A click or any touch on the overlay outside the list closes the popup.
 */
public static String  _pnloverlaymenutitulo_click() throws Exception{
_escondermenupopup();
return "";
}
public static String  _pnloverlaymenutitulo_touch(int _action,float _x,float _y) throws Exception{
_escondermenupopup();
return "";
}
/**
 * Builds the share text in this order: upper-cased app name, date and time, separator, result
 * heading, lottery label, and the number string.
 */
public static String  _preparetext2share() throws Exception{
String _mensagem = "";
_mensagem = "";
_mensagem = mostCurrent._res1.GetApplicationString("NomeDoApp").toUpperCase();
// The date order is chosen by comparing the "Sim" string with "Yes". The chosen format stays set
// in DateTime after this sub returns.
if ((mostCurrent._res1.GetApplicationString("string_Sim")).equals("Yes")) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
 }else {
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
 };
_mensagem = _mensagem+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" - "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_mensagem = _mensagem+anywheresoftware.b4a.keywords.Common.CRLF+"* * *";
_mensagem = _mensagem+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._res1.GetApplicationString("string_ResultadosLoteria")+anywheresoftware.b4a.keywords.Common.CRLF;
_mensagem = _mensagem+mostCurrent._res1.GetApplicationString("string_Gerados")+_stringloteria+":"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._mglobals._strdezenaslot+anywheresoftware.b4a.keywords.Common.CRLF;
return _mensagem;
}
/**
 * Creates the timer and player wrappers and sets the state codes. These are process-wide values,
 * shared by every instance.
 */
public static String  _process_globals() throws Exception{
_thetimer = new anywheresoftware.b4a.objects.Timer();
_sizeaviso = anywheresoftware.b4a.keywords.Common.False;
_pontodequebra = (int) (0);
// The codes 1 to 4 are what mglobals._statuslot is compared with in _activity_create and
// _timer_tick.
_iniciando = (int) (1);
_gerando = (int) (2);
_ordenando = (int) (3);
_finalizado = (int) (4);
_idxbitmap = (int) (0);
_cntavisos = (int) (0);
_mp3player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Returns a new bitmap of the given size built from _bmp. The source bitmap is left as it is.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _scalebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _width,int _height,boolean _maintainaspectratio) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Calls Bitmap.createScaledBitmap through reflection, passing the bitmap, width, height and the
// boolean in that order.
_b.setObject((android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{(Object)(_bmp.getObject()),(Object)(_width),(Object)(_height),(Object)(_maintainaspectratio)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
return _b;
}
/**
 * Builds an ACTION_SEND intent that carries the image or only plain text, and wraps it in a
 * chooser. The text is also copied to the clipboard.
 */
public static String  _showshareoptions(String _textwithlink,String _pathtoimage,boolean _withimage) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _shareintent = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _u = null;
_shareintent = new anywheresoftware.b4a.objects.IntentWrapper();
_shareintent.Initialize(_shareintent.ACTION_SEND,"");
// Both branches set the same subject and text. Only the image branch adds the type "image/jpeg"
// and a stream extra.
if (_withimage==anywheresoftware.b4a.keywords.Common.True) { 
_shareintent.SetType("image/jpeg");
_shareintent.PutExtra("android.intent.extra.SUBJECT",BA.ObjectToString(mostCurrent._res1.GetApplicationString("NomeDoApp"))+" - "+BA.ObjectToString(mostCurrent._res1.GetApplicationString("string_ResultadosLoteria")));
_shareintent.PutExtra("android.intent.extra.TEXT",(Object)(_textwithlink));
_u = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
// The stream is a file: URI built from the absolute path that _takescreenshot wrote to.
_u.Parse("file://"+_pathtoimage);
_shareintent.PutExtra("android.intent.extra.STREAM",(Object)(_u.getObject()));
 }else {
_shareintent.SetType("text/plain");
_shareintent.PutExtra("android.intent.extra.SUBJECT",BA.ObjectToString(mostCurrent._res1.GetApplicationString("NomeDoApp"))+" - "+BA.ObjectToString(mostCurrent._res1.GetApplicationString("string_ResultadosLoteria")));
_shareintent.PutExtra("android.intent.extra.TEXT",(Object)(_textwithlink));
 };
_shareintent.WrapAsIntentChooser(mostCurrent._res1.GetApplicationString("string_Compartilhar"));
_copytext2clipboard(_textwithlink);
// _outraactivityestasendoiniciada stays false here, so the pause caused by the chooser persists
// the shared state when the activity is not finishing.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_shareintent.getObject()));
return "";
}
/**
 * Draws one number from the pool, moves it to the drawn list, shows it, and appends it to the
 * running number string.
 */
public static String  _sortearumadezena() throws Exception{
int _r = 0;
int _n = 0;
anywheresoftware.b4a.keywords.Common.Log("Sorteando uma dezena...");
// Picks a random index into the current pool, so each remaining number can come up.
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._mglobals._listaredutivellot.getSize());
_n = (int)(BA.ObjectToNumber(mostCurrent._mglobals._listaredutivellot.Get(_r)));
mostCurrent._mglobals._listasorteadaslot.Add((Object)(_n));
// drawn numbers leave the pool so they cannot repeat
mostCurrent._mglobals._listaredutivellot.RemoveAt(_r);
mostCurrent._lbumadezena.setText(BA.NumberToString(_n));
// Every number except the last gets ", " after it. For example, with 3 to draw, counts 0 and 1 add
// commas and count 2 does not, giving "8, 21, 4".
if (mostCurrent._mglobals._cntdezenaslot==(mostCurrent._mglobals._dezenassortear-1)) { 
mostCurrent._mglobals._strdezenaslot = mostCurrent._mglobals._strdezenaslot+BA.NumberToString(_n);
 }else {
mostCurrent._mglobals._strdezenaslot = mostCurrent._mglobals._strdezenaslot+BA.NumberToString(_n)+", ";
 };
if (mostCurrent._mglobals._cntdezenaslot==(_pontodequebra)) { 
} 
else {
 };
// The counter goes up after the string is built, so the comparisons above use the count before
// this number.
mostCurrent._mglobals._cntdezenaslot = (int) (mostCurrent._mglobals._cntdezenaslot+1);
mostCurrent._lbdezenas.setText(BA.ObjectToCharSequence(mostCurrent._mglobals._strdezenaslot));
return "";
}
public static String  _statusfinalizado() throws Exception{
// Shows the finished label followed by the lottery name, shows the reminder, enables the repeat
// button, and shows the sorted number string.
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Gerados")+_stringloteria));
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbumadezena.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbdontforget.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._butgenerateagain.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbdezenas.setText(BA.ObjectToCharSequence(mostCurrent._mglobals._strdezenaslot));
return "";
}
/**
 * Shows the paper image and the current number while drawing, and keeps the repeat button
 * disabled.
 */
public static String  _statusgerando() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("statusGerando ");
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Gerando")));
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbumadezena.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbdontforget.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butgenerateagain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * While sorting, the paper image stays visible but the single-number label is hidden.
 */
public static String  _statusordenando() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("statusOrdenando ");
mostCurrent._lbstatus.setText(BA.ObjectToCharSequence(mostCurrent._res1.GetApplicationString("string_Ordenando")));
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbumadezena.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbdontforget.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._butgenerateagain.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Draws the activity's root view into a bitmap the size of the activity, scales it down to 75%,
 * and writes it to _path as JPEG.
 */
public static String  _takescreenshot(String _path) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bshare = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Reads the root view group from this activity's BA field "vg" through reflection.
_r.Target = _r.GetActivityBA(processBA);
_r.Target = _r.GetField("vg");
_b.InitializeMutable(mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
_cvs.Initialize2(_b.getObject());
// draw the activity's root view onto the canvas backed by the bitmap
_r1.Target = _cvs;
_r1.Target = _r1.GetField("canvas");
_r.RunMethod4("draw",new Object[]{_r1.Target},new String[]{"android.graphics.Canvas"});
_bshare = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Both sides are scaled by 0.75 and truncated. For example, 1080 × 1920 becomes 810 × 1440.
_bshare = _scalebitmap(_b,(int) (mostCurrent._activity.getWidth()*0.75),(int) (mostCurrent._activity.getHeight()*0.75),anywheresoftware.b4a.keywords.Common.True);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// _path is a full path, so the directory argument is empty. Append false overwrites any earlier
// screenshot.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput("",_path,anywheresoftware.b4a.keywords.Common.False);
// Writes the scaled bitmap as JPEG at quality 97 and then closes the stream.
_bshare.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (97),BA.getEnumFromString(Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
/**
 * Runs every 250 ms and advances the draw. Any other status value, including _iniciando, leaves
 * the tick idle.
 */
public static String  _timer_tick() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._mglobals._statuslot,_gerando,_ordenando,_finalizado)) {
case 0: {
if (mostCurrent._mglobals._cntdezenaslot<mostCurrent._mglobals._dezenassortear) { 
// Frames cycle through indices 0, 1, 2 and 3. Only on frame 3 is a number drawn, so one number
// comes every 4 ticks, about once a second. Six numbers need 24 ticks.
if (_idxbitmap==3) { 
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._thebitmaps[_idxbitmap].getObject()));
_idxbitmap = (int) (0);
_sortearumadezena();
_statusgerando();
 }else {
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._thebitmaps[_idxbitmap].getObject()));
_idxbitmap = (int) (_idxbitmap+1);
 };
 }else {
// Once all numbers are drawn, one tick switches to _ordenando and plays the finish sound. The next
// tick sorts.
mostCurrent._mglobals._statuslot = _ordenando;
_mp3player.Stop();
_mp3player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"finished.mp3");
_mp3player.Play();
 };
 break; }
// Runs once: it sorts, shows the final image, and moves to _finalizado.
case 1: {
_statusordenando();
_ordenarsorteadas();
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._finalbitmap.getObject()));
mostCurrent._mglobals._statuslot = _finalizado;
 break; }
// Repeats on every later tick, so the final views and the enabled share button are set again each
// time.
case 2: {
_statusfinalizado();
mostCurrent._imgtirapapel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgvisualizador.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._finalbitmap.getObject()));
mostCurrent._imgshare.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ishare-color.png").getObject()));
mostCurrent._imgshare.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// pulse the reminder label a limited number of times
if (_cntavisos<=28) { 
_cntavisos = (int) (_cntavisos+1);
// Alternates the reminder size between 0.7 and 0.9 of the status text size.
if (_sizeaviso==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lbdontforget.setTextSize((float) (mostCurrent._lbstatus.getTextSize()*0.7));
_sizeaviso = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._lbdontforget.setTextSize((float) (mostCurrent._lbstatus.getTextSize()*0.9));
_sizeaviso = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 break; }
}
;
return "";
}
}
