/*
 * Runs the Android screen where the user builds a list of unique names of at most 18 characters,
 * picks names to delete, imports or exports the list as a text file, and moves on once two or more
 * names exist. Android lifecycle callbacks reach the static event subs further down through a
 * process-wide BA object and the static mostCurrent instance. onCreate builds the window, then
 * WaitForLayout polls until the layout has a size and afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. The list view and mglobals._listadosnomes are
 * kept index-aligned. Import and export run through static flags and delayed sub calls.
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

/**
 * Most state is static so it outlives any single instance: a recreated activity reuses processBA,
 * the flags and the file name fields. Per-instance view wrappers hang off mostCurrent.
 */
public class activitycolocarnomes extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event subs reach every view
	 * wrapper and the activity BA through this reference.
	 */
	public static activitycolocarnomes mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout first sees a laid-out view with non-zero
	 * width. It stops the polling runnable from running the setup twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * processBA is built and is passed to activity_create as its first-time argument.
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
     * Holds an instance that was paused without finishing, so that the next onCreate can finish it
     * and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built once per process from the application context, so it is not tied to any one
			// activity instance. Later instances reuse it.
			processBA = new BA(this.getApplicationContext(), null, null, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activitycolocarnomes");
			processBA.loadHtSubs(this.getClass());
            // The screen density is handed to BALayout so layout values written in dips scale to
            // this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stale instance is finished only if it still exists and is not this same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (activitycolocarnomes).");
				p.finish();
			}
		}
        // Hooks and window features come before setContentView because Android rejects
        // requestFeature once content has been added.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
mostCurrent = this;
        // Drops the shared link to the previous instance's activity BA. Nothing can reach a stale
        // BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Sizes are only known after the first layout pass, so setup is deferred to a runnable
        // that polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
    /**
     * Each run stops if setup already ran or no instance is current. While the layout width is
     * still 0 it reposts itself after 5 ms. Once a size exists it pins the layout params to the
     * measured size and calls afterFirstLayout on the current instance.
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
			// Freezing the measured height and width into the layout params keeps later child
			// additions from resizing the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence once the root layout has a size: a new activity BA, the shared weak
	 * link to it, a reset of view ids, and the activity wrapper. Then process globals, instance
	 * globals and activity_create run, and activity_resume follows if this instance is still
	 * current. It returns at once if a newer instance took over while the layout was pending.
	 */
	private void afterFirstLayout() {
        if (mostCurrent != this)
            return;
		
        activityBA = new BA(this, layout, processBA, "com.gmail.nihilculpa", "com.gmail.nihilculpa.activitycolocarnomes");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity, so layouts loaded in activity_create get
        // the same ids on every instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode does it raise SHELL (first time only) and CREATE with the runtime
        // objects, and then rebind the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.gmail.nihilculpa.activitycolocarnomes", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the instance globals and activity_create read them. A
        // failure there surfaces as a RuntimeException.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (activitycolocarnomes) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared straight after the first create, so every later instance passes false to
		// activity_create.
		isFirst = false;
		// activity_create may have finished this instance or let another become current. In that
		// case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activitycolocarnomes) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the menu is invalidated through reflection so that items added
        // during create are picked up. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
                e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collect in call order, duplicates included. The list is created on first use, so it
	 * stays null for an activity that never adds an item.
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
            // The action bar home button is enabled only when a matching event sub exists. It is
            // reached through reflection, and any failure is only printed.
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
			// The event name is lower-cased with the runtime's culture so it matches the
			// lower-case sub names the runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this id raises activity_actionbarhomeclick and is consumed. Every other
    // item goes to the default handling.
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
    // The hook runs first, and returning true keeps the menu showable whatever the hook does.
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
       // The event is raised only when the sub exists, so an activity without it pays nothing on
       // focus changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus _click, with the menu item title as the sender. Returning
	 * true tells Android the click was handled.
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
		return activitycolocarnomes.class;
	}
	/**
	 * These cache whether the key subs exist. They stay null until the first key event and are
	 * then fixed for this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above the back key is consumed at once and the event runs later from the
		// handler, so its answer can't reach Android. In that path runDirectly finishes the
		// activity itself. Other keys run the event synchronously.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Maps the result of activity_keypress. A null or true result means handled. False on the
		 * back key finishes the activity and counts as handled. False on any other key returns
		 * false so Android handles it. For example, back with no popup open makes
		 * _activity_keypress return False, which finishes the screen.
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
		 // The lookup is cached like the key-down one. A null or true result consumes the key-up,
		 // and false falls through to Android.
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
		// Storing the new intent means later getIntent calls see it and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built the wrapper raises no events.
        if (_activity == null)
            return;
		// Open message boxes are dismissed so they don't outlive the paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (activitycolocarnomes) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag: true when the activity is going away,
        // false when it is only being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing it makes pending WaitForLayout and ResumeMessage runnables do nothing.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity needs no finishing, so its reference is dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the resume means activity_resume runs after onResume returns, with this
        	// instance captured weakly.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
         processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the captured instance is still the current one when the
      * message runs. A pause or a newer instance in between turns it into a no-op.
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
            BA.LogInfo("** Activity (activitycolocarnomes) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result, intent data included. The hook gets only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which fills this instance's view wrapper fields before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls the static initializeProcessGlobals of the package's main class through reflection.
     * Any failure is rethrown unchecked so the create sequence stops.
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
 * Set by the names menu before a delayed import and cleared by _importthefile. While true,
 * _activity_resume skips rebuilding the list and starts the import instead.
 */
public static boolean _flagimporting = false;
/**
 * Set before a delayed export and cleared by _exportthefile. While true, _activity_resume queues
 * the export in place of showing the keyboard.
 */
public static boolean _flagexporting = false;
/**
 * The file name and folder picked in the file dialog. Both are static so they survive until the
 * delayed import or export runs.
 */
public static String _thefilename = "";
public static String _thepathname = "";
/**
 * Set to True just before this screen starts another activity or finishes itself through the arrow
 * image. _activity_pause then skips persisting the data and resets the flag.
 */
public static boolean _outraactivityestasendoiniciada = false;
/**
 * Position in the list of the name chosen for deletion, or -1 when no name is chosen.
 */
public static int _indexdel = 0;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _res1 = null;
public anywheresoftware.b4a.objects.IME _imeobj = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butadd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butdel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _butprosseguir = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listanomes = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtadd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listanomesmenu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmenunomes = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbinformenome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3pontos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetinha = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtituloactivity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitulo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listamenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenunomes = null;
public anywheresoftware.b4a.objects.PanelWrapper _container = null;
public com.gmail.nihilculpa.dynscale._dynscalehandler _scalehandler = null;
public com.gmail.nihilculpa.main _main = null;
public com.gmail.nihilculpa.mglobals _mglobals = null;
public com.gmail.nihilculpa.activityiniciarnovosorteio _activityiniciarnovosorteio = null;
public com.gmail.nihilculpa.activitycolocarnumeros _activitycolocarnumeros = null;
public com.gmail.nihilculpa.activityajuda _activityajuda = null;
public com.gmail.nihilculpa.activitysortear _activitysortear = null;
public com.gmail.nihilculpa.activityloteria _activityloteria = null;
public com.gmail.nihilculpa.activitysobre _activitysobre = null;
public com.gmail.nihilculpa.loteriagerar _loteriagerar = null;
public com.gmail.nihilculpa.funcoesshared _funcoesshared = null;
public com.gmail.nihilculpa.dynscale _dynscale = null;

/**
 * Restores persisted data first if main reports the process was restarted. It then builds four
 * panels from layouts and stacks them in _container: content, title bar, title-menu overlay and
 * names-menu overlay. dynscale scales the container to the device, and the container is centred on
 * the activity. The menus and the name list are sized afterwards from the scaled views.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenutitulo = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbarratitulo = null;
int _pnltituloheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnloverlaymenunomes = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcontent = null;
if (mostCurrent._main._flagprocessofoireiniciado) { 
anywheresoftware.b4a.keywords.Common.Log("Recuperando dados persistidos...");
mostCurrent._mglobals._recuperardadospersistidos(mostCurrent.activityBA);
mostCurrent._main._flagprocessofoireiniciado = anywheresoftware.b4a.keywords.Common.False;
 };
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_pnlbarratitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbarratitulo.Initialize(mostCurrent.activityBA,"");
_pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloverlaymenutitulo.Initialize(mostCurrent.activityBA,"");
_pnloverlaymenutitulo.LoadLayout("OverlayMenuTitulo",mostCurrent.activityBA);
// Chooses portrait when 100% of the height exceeds 100% of the width. For example, 720x1280 loads
// BarraTituloPortrait. Both branches read the title height from _pnltitulo, which the loaded
// layout fills.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
_pnlbarratitulo.LoadLayout("BarraTituloPortrait",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 }else {
_pnlbarratitulo.LoadLayout("BarraTituloLandscape",mostCurrent.activityBA);
_pnltituloheight = mostCurrent._pnltitulo.getHeight();
 };
mostCurrent._img3pontos.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgsetinha.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbtituloactivity.setTextSize((float) (16));
mostCurrent._lbtituloactivity.setText(mostCurrent._res1.GetApplicationString("string_ColocarNomes"));
mostCurrent._pnltitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
// The menu is filled here with unscaled sizes. _escalarmenudos3pontos resizes it after the
// container has been scaled.
_montarmenudos3pontos();
_pnloverlaymenunomes = new anywheresoftware.b4a.objects.PanelWrapper();
_pnloverlaymenunomes.Initialize(mostCurrent.activityBA,"");
_pnloverlaymenunomes.LoadLayout("OverlayMenuNomes",mostCurrent.activityBA);
_montarmenulistanomes();
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(mostCurrent.activityBA,"");
// Keeps the layout values of the content layout so dynscale scales against the variant that was
// actually loaded.
_lv = _pnlcontent.LoadLayout("ColocarNomesLayout",mostCurrent.activityBA);
mostCurrent._lbinformenome.setText(mostCurrent._res1.GetApplicationString("string_InformeNome"));
mostCurrent._butprosseguir.setText(mostCurrent._res1.GetApplicationString("string_Prosseguir"));
mostCurrent._listanomes.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._funcoesshared._minimumpadding(mostCurrent.activityBA,mostCurrent._butprosseguir.getObject());
mostCurrent._funcoesshared._changebuttoncolorgrad(mostCurrent.activityBA,mostCurrent._butprosseguir,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (120),(int) (225)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (150),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (40),(int) (240)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (160),(int) (160)),(int) (5));
mostCurrent._imeobj.Initialize("IMEobj");
// With this registration, a keyboard action key in _txtadd raises IMEobj_HandleAction.
mostCurrent._imeobj.AddHandleActionEvent(mostCurrent._txtadd.getObject(),mostCurrent.activityBA);
mostCurrent._container.Initialize(mostCurrent.activityBA,"");
// Views added later sit on top, so the content goes first, then the title bar, then the two
// full-size overlays above everything.
mostCurrent._container.AddView((android.view.View)(_pnlcontent.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._container.AddView((android.view.View)(_pnlbarratitulo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),_pnltituloheight);
mostCurrent._container.AddView((android.view.View)(_pnloverlaymenutitulo.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._container.AddView((android.view.View)(_pnloverlaymenunomes.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// The scale handler is built from the container and the content layout values, and is then applied
// with the free-space values from mglobals.
mostCurrent._scalehandler = mostCurrent._dynscale._initialize(mostCurrent.activityBA,mostCurrent._container,_lv,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dynscale._scaleviewstodevicesize(mostCurrent.activityBA,mostCurrent._scalehandler,mostCurrent._mglobals._livrex,mostCurrent._mglobals._livrey);
// the container is centred in the free space left by the scaling
mostCurrent._activity.AddView((android.view.View)(mostCurrent._container.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX/2.0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY/2.0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeX),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)*mostCurrent._scalehandler.freeY));
// The menus are rescaled only now because their item heights and text sizes come from views that
// were just scaled.
_escalarmenudos3pontos();
_escalarmenulistanomes();
// The name list follows the scaled title menu: 90% of its text size and 82% of its item height. A
// 100 px menu item gives 82 px name rows.
mostCurrent._listanomes.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._listamenutitulo.getSingleLineLayout().Label.getTextSize()*0.9));
mostCurrent._listanomes.getSingleLineLayout().setItemHeight((int) (mostCurrent._listamenutitulo.getSingleLineLayout().getItemHeight()*0.82));
anywheresoftware.b4a.keywords.Common.Log("Text size das lista de nomes = "+BA.NumberToString(mostCurrent._listanomes.getSingleLineLayout().Label.getTextSize()));
mostCurrent._container.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (18),(int) (18)));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (55),(int) (30)));
return "";
}
/**
 * Back with either popup visible hides both popups and returns True, which consumes the key. Back
 * with no popup returns False, so the activity finishes. Any other key returns False and goes to
 * Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnloverlaymenunomes.getVisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._pnloverlaymenutitulo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_escondermenuspopups();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The global list is always synced from the view. Data is persisted only on a system pause,
 * meaning not closed by the user and not caused by this screen launching another. The flag is
 * reset so the next pause decides afresh.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_salvarlistasync();
if (_userclosed==anywheresoftware.b4a.keywords.Common.False && _outraactivityestasendoiniciada==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Persistindo dados...");
mostCurrent._mglobals._persistirdadospararetornoprocesso(mostCurrent.activityBA);
 };
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_resume() throws Exception{
int _i = 0;
// On a normal resume the view is rebuilt from _listadosnomes, which may have been restored from
// persisted data. During an import the rebuild is skipped because the import clears and refills
// both lists.
if (_flagimporting==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._listanomes.Clear();
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._mglobals._listadosnomes.getSize()-1);
// The limit is size-1, so an empty list gives a limit of -1 and the loop adds nothing.
for (_i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
mostCurrent._listanomes.AddSingleLine(BA.ObjectToString(mostCurrent._mglobals._listadosnomes.Get(_i)));
 }
};
if (_flagexporting==anywheresoftware.b4a.keywords.Common.True) { 
// The export runs as a delayed sub call, so it starts once the activity is resumed and not inside
// this event.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,com.gmail.nihilculpa.activitycolocarnomes.getObject(),"ExportTheFile");
 }else {
mostCurrent._imeobj.ShowKeyboard(mostCurrent._txtadd.getObject());
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,com.gmail.nihilculpa.activitycolocarnomes.getObject(),"ImportTheFile");
 };
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Checks run in this order: empty text, more than 18 characters, then an exact match already in
 * _listadosnomes. For example, a 19-character name stops at the second check. A valid name is
 * appended to both the view and the global list, which keeps them index-aligned, and the input is
 * cleared.
 */
public static String  _butadd_click() throws Exception{
String _nome = "";
_nome = mostCurrent._txtadd.getText();
if ((_nome).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_InformeNomeIncluir"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else if (_nome.length()>18) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_NomeMuitoLongo"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else if (mostCurrent._mglobals._listadosnomes.IndexOf(_nome)!=-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_NomeJaNaLista"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else {
mostCurrent._listanomes.AddSingleLine(_nome);
mostCurrent._mglobals._listadosnomes.Add(_nome);
mostCurrent._txtadd.setText("");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res1.GetApplicationString("string_Incluido")+_nome+"'",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A name must have been picked from the list, which fills _txtdel and _indexdel. After a positive
 * confirmation the same index is removed from the view and the global list, and the selection is
 * reset to empty and -1.
 */
public static String  _butdel_click() throws Exception{
int _answer = 0;
if ((mostCurrent._txtdel.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_SelecioneNomeDeletar"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_ExcluirNomeDaLista")+mostCurrent._txtdel.getText()+"'?",mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),"",mostCurrent._res1.GetApplicationString("string_Cancelar"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._listanomes.RemoveAt(_indexdel);
mostCurrent._mglobals._listadosnomes.RemoveAt(_indexdel);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res1.GetApplicationString("string_Excluido")+mostCurrent._txtdel.getText()+"'",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtdel.setText("");
_indexdel = (int) (-1);
 };
 };
return "";
}
/**
 * Needs at least two names. It syncs the lists and marks a draw as in progress, then asks the
 * user. Either answer finishes this screen and sets the flag that keeps pause from persisting. Yes
 * opens activitysortear with _iniciaroucontinuarsorteio set to 0, and the other answer opens main.
 */
public static String  _butprosseguir_click() throws Exception{
int _answer = 0;
if (mostCurrent._listanomes.getSize()<2) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_AoMenos2Nomes"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else {
_salvarlistasync();
mostCurrent._mglobals._sorteioemandamento = anywheresoftware.b4a.keywords.Common.True;
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_SortearNomeAgora"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),"",mostCurrent._res1.GetApplicationString("string_Depois"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
mostCurrent._mglobals._iniciaroucontinuarsorteio = (int) (0);
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._activitysortear.getObject());
 }else {
mostCurrent._activity.Finish();
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._main.getObject());
 };
 };
return "";
}
public static String  _escalarmenudos3pontos() throws Exception{
// Four entries share the list height, shrunk by 2% so they fit. A 320 px list gives 78 px items.
// The text is 90% of the title label size.
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) (mostCurrent._listamenutitulo.getHeight()/(double)4*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbtituloactivity.getTextSize()*0.9));
_escondermenutitulo();
return "";
}
public static String  _escalarmenulistanomes() throws Exception{
// The same fitting for the three-entry names menu: a 240 px list gives 78 px items, with text at
// 88% of the title size.
mostCurrent._listanomesmenu.getSingleLineLayout().setItemHeight((int) (mostCurrent._listanomesmenu.getHeight()/(double)3*0.98));
mostCurrent._listanomesmenu.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbtituloactivity.getTextSize()*0.88));
_escondermenunomes();
return "";
}
/**
 * Sends the overlay back and hides it, raises the container, and returns focus to _txtadd so
 * typing resumes in the input field.
 */
public static String  _escondermenunomes() throws Exception{
mostCurrent._pnloverlaymenunomes.SendToBack();
mostCurrent._pnloverlaymenunomes.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._container.BringToFront();
mostCurrent._txtadd.RequestFocus();
return "";
}
/**
 * Hides both overlays without checking which one is open. Each hide on its own is harmless when
 * that overlay is already hidden.
 */
public static String  _escondermenuspopups() throws Exception{
_escondermenutitulo();
_escondermenunomes();
return "";
}
public static String  _escondermenutitulo() throws Exception{
mostCurrent._pnloverlaymenutitulo.SendToBack();
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._container.BringToFront();
mostCurrent._txtadd.RequestFocus();
return "";
}
/**
 * Opens the chosen file for overwrite (append is False), writes each name of _listadosnomes as a
 * line, and closes it. A progress dialog is shown while it writes, then a toast follows and the
 * export flag is cleared.
 */
public static String  _exportthefile() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = null;
_writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,mostCurrent._res1.GetApplicationString("string_GravandoArquivo")+_thefilename+"'...",anywheresoftware.b4a.keywords.Common.False);
_writer.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_thepathname,_thefilename,anywheresoftware.b4a.keywords.Common.False).getObject());
_writer.WriteList(mostCurrent._mglobals._listadosnomes);
_writer.Close();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._res1.GetApplicationString("string_ArquivoExportado"),anywheresoftware.b4a.keywords.Common.False);
_flagexporting = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Gives a fresh instance new, empty view wrappers that the loaded layouts then bind. It also
 * clears the deletion selection and the launch flag, and takes the string resources object from
 * mglobals.
 */
public static String  _globals() throws Exception{
mostCurrent._res1 = mostCurrent._mglobals._res1;
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imeobj = new anywheresoftware.b4a.objects.IME();
mostCurrent._butadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butdel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._butprosseguir = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._listanomes = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._txtadd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdel = new anywheresoftware.b4a.objects.EditTextWrapper();
_indexdel = (int) (-1);
mostCurrent._listanomesmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._imgmenunomes = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbinformenome = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img3pontos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetinha = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbtituloactivity = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listamenutitulo = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._pnloverlaymenutitulo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloverlaymenunomes = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._container = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scalehandler = new com.gmail.nihilculpa.dynscale._dynscalehandler();
return "";
}
/**
 * Wraps the sending view. When it is _txtadd, it runs the add-button logic and returns True to
 * mark the keyboard action as handled. Any other field returns False.
 */
public static boolean  _imeobj_handleaction() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _edittext = null;
_edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_edittext.setObject((android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_edittext).equals(mostCurrent._txtadd)) { 
anywheresoftware.b4a.keywords.Common.Log("Keyboard action Next/Done (=~Enter) foi executada em txtAdd");
_butadd_click();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Toggles the title menu. Opening it shows the overlay on top and moves focus into the menu list.
 */
public static String  _img3pontos_click() throws Exception{
if (mostCurrent._pnloverlaymenutitulo.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_escondermenutitulo();
 }else {
mostCurrent._listanomes.RequestFocus();
mostCurrent._pnloverlaymenutitulo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnloverlaymenutitulo.BringToFront();
mostCurrent._listamenutitulo.RequestFocus();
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
/**
 * Toggles the names menu in the same way as the title menu toggle.
 */
public static String  _imgmenunomes_click() throws Exception{
if (mostCurrent._pnloverlaymenunomes.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_escondermenunomes();
 }else {
mostCurrent._pnloverlaymenunomes.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnloverlaymenunomes.BringToFront();
mostCurrent._listanomesmenu.RequestFocus();
 };
return "";
}
/**
 * The flag is set before finishing so the coming pause does not persist data.
 */
public static String  _imgsetinha_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the view, the selection and all three global lists before reading. Lines over 18
 * characters are cut to 18, and a line already in the list is counted as a repeat and skipped.
 * Because truncation comes first, two long names that share their first 18 characters collapse
 * into one. A toast reports lines read, repeats and truncations, then the lists are synced and the
 * import flag cleared.
 */
public static String  _importthefile() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _line = "";
int _repetidas = 0;
int _truncadas = 0;
int _linhaslidas = 0;
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,mostCurrent._res1.GetApplicationString("string_LendoArquivo")+_thefilename+"'...",anywheresoftware.b4a.keywords.Common.False);
_limparlistasync();
_repetidas = (int) (0);
_truncadas = (int) (0);
_linhaslidas = (int) (0);
_reader.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(_thepathname,_thefilename).getObject());
_line = _reader.ReadLine();
while (_line!= null) {
// The counter includes the line that triggers the stop, so a longer file ends with a count of
// 4001.
_linhaslidas = (int) (_linhaslidas+1);
// at most 4000 lines are imported
if (_linhaslidas>4000) { 
break;};
if (_line.length()>18) { 
_truncadas = (int) (_truncadas+1);
_line = _line.substring((int) (0),(int) (18));
 };
if (mostCurrent._mglobals._listadosnomes.IndexOf(_line)!=-1) { 
_repetidas = (int) (_repetidas+1);
_line = _reader.ReadLine();
 }else {
mostCurrent._listanomes.AddSingleLine(_line);
mostCurrent._mglobals._listadosnomes.Add(_line);
_line = _reader.ReadLine();
 };
 }
;
_reader.Close();
// A count above 4000 only happens when the file held more lines than the limit, so the warning
// appears only then.
if (_linhaslidas>4000) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_MaxLinhasAtingido"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent.activityBA);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_linhaslidas)+mostCurrent._res1.GetApplicationString("string_LinhasLidas")+BA.NumberToString(_repetidas)+mostCurrent._res1.GetApplicationString("string_Repetidas")+BA.NumberToString(_truncadas)+mostCurrent._res1.GetApplicationString("string_Truncadas"),anywheresoftware.b4a.keywords.Common.False);
// Syncing rebuilds _listadosnomes from the view and, when repeats are not allowed, refills
// _listareduzida from it as well.
_salvarlistasync();
_flagimporting = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Empties the name view, the deletion selection and the three global lists that hold the names and
 * the draw state.
 */
public static String  _limparlistasync() throws Exception{
mostCurrent._listanomes.Clear();
mostCurrent._txtdel.setText("");
_indexdel = (int) (-1);
mostCurrent._mglobals._listadosnomes.Clear();
mostCurrent._mglobals._listasorteados.Clear();
mostCurrent._mglobals._listareduzida.Clear();
return "";
}
/**
 * Positions follow the order in which _montarmenudos3pontos adds the four entries. The menu is
 * hidden after any choice.
 */
public static String  _listamenutitulo_itemclick(int _position,Object _value) throws Exception{
switch (_position) {
case 0: {
_menuajuda_click();
 break; }
case 1: {
_menudalista_click();
 break; }
case 2: {
_menuavaliar_click();
 break; }
case 3: {
_menusobre_click();
 break; }
}
;
_escondermenutitulo();
return "";
}
/**
 * Remembers the tapped name and its position for the delete button.
 */
public static String  _listanomes_itemclick(int _position,Object _value) throws Exception{
mostCurrent._txtdel.setText(BA.ObjectToString(mostCurrent._listanomes.GetItem(_position)));
_indexdel = _position;
return "";
}
/**
 * The menu is hidden first. Entry 0 clears the lists after confirmation. Entry 1 imports: when the
 * list is not empty it asks before the list is replaced, then lets the user pick an existing file.
 * Entry 2 exports: it refuses an empty list, suggests Names.txt and asks before overwriting. Both
 * file paths only set the static fields and flags and queue the work as a delayed sub call.
 */
public static String  _listanomesmenu_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog _fd = null;
int _answer = 0;
String _datadir = "";
_fd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.FileDialog();
_escondermenunomes();
switch (_position) {
case 0: {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_LimparLista"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),"",mostCurrent._res1.GetApplicationString("string_Cancelar"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_limparlistasync();
 };
 break; }
case 1: {
// With an empty list there is nothing to replace, so no confirmation is asked.
if (mostCurrent._listanomes.getSize()==0) { 
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_ListaSeraSubstituida"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),"",mostCurrent._res1.GetApplicationString("string_Cancelar"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return "";
 };
 };
// The folder is the external storage root plus the app name string. It is created if missing so
// the dialog opens somewhere that exists.
_datadir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._res1.GetApplicationString("NomeDoApp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_datadir,"");
_fd.setFilePath(_datadir);
_answer = _fd.Show(mostCurrent._res1.GetApplicationString("string_SelectFileImport"),"Ok",mostCurrent._res1.GetApplicationString("string_Cancelar"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.Log(_fd.getFilePath());
anywheresoftware.b4a.keywords.Common.Log(_fd.getChosenName());
if (_answer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return "";};
// Choosing a folder is refused with an error. A file is accepted only if it exists, and otherwise
// nothing happens.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_fd.getFilePath(),_fd.getChosenName())) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_SelecionouPasta"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_fd.getFilePath(),_fd.getChosenName())) { 
_thefilename = _fd.getChosenName();
_thepathname = _fd.getFilePath();
_flagimporting = anywheresoftware.b4a.keywords.Common.True;
_flagexporting = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,com.gmail.nihilculpa.activitycolocarnomes.getObject(),"ImportTheFile");
 };
 };
 break; }
case 2: {
if (mostCurrent._listanomes.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_ListaVazia"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 return "";
 };
_datadir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._res1.GetApplicationString("NomeDoApp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(_datadir,"");
_fd.setFilePath(_datadir);
_fd.setChosenName("Names.txt");
_answer = _fd.Show(mostCurrent._res1.GetApplicationString("string_SelectFileExport"),"Ok",mostCurrent._res1.GetApplicationString("string_Cancelar"),"",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.Log(_fd.getFilePath());
anywheresoftware.b4a.keywords.Common.Log(_fd.getChosenName());
if (_answer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return "";};
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_fd.getFilePath(),_fd.getChosenName())) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._res1.GetApplicationString("string_SelecionouPasta"),mostCurrent._res1.GetApplicationString("string_Erro"),mostCurrent.activityBA);
 }else {
// An empty file name falls back to Names.txt before the overwrite check runs.
if ((_fd.getChosenName()).equals("")) {_fd.setChosenName("Names.txt");};
if (anywheresoftware.b4a.keywords.Common.File.Exists(_fd.getFilePath(),_fd.getChosenName())) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._res1.GetApplicationString("string_ArquivoSeraSobrescrito"),mostCurrent._res1.GetApplicationString("string_Aviso"),mostCurrent._res1.GetApplicationString("string_Sim"),"",mostCurrent._res1.GetApplicationString("string_Cancelar"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_answer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
return "";};
 };
_thefilename = _fd.getChosenName();
_thepathname = _fd.getFilePath();
_flagimporting = anywheresoftware.b4a.keywords.Common.False;
_flagexporting = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,com.gmail.nihilculpa.activitycolocarnomes.getObject(),"ExportTheFile");
 };
 break; }
case 3: {
_escondermenunomes();
 break; }
}
;
return "";
}
/**
 * The flag is set before launching so this screen's pause does not persist data.
 */
public static String  _menuajuda_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._activityajuda.getObject());
return "";
}
public static String  _menuavaliar_click() throws Exception{
// The app rating action lives in funcoesshared.
mostCurrent._funcoesshared._avaliarapp(mostCurrent.activityBA);
return "";
}
public static String  _menudalista_click() throws Exception{
_imgmenunomes_click();
return "";
}
/**
 * Like the help entry, it sets the launch flag before starting the other screen so the pause skips
 * persisting.
 */
public static String  _menusobre_click() throws Exception{
_outraactivityestasendoiniciada = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._activitysobre.getObject());
return "";
}
public static String  _montarmenudos3pontos() throws Exception{
// The height is set to four 40-dip rows. At density 2 that is 320 px, giving 78 px items after the
// 2% shrink.
mostCurrent._listamenutitulo.setHeight((int) (4*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._listamenutitulo.getSingleLineLayout().setItemHeight((int) (mostCurrent._listamenutitulo.getHeight()/(double)4*0.98));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextSize((float) (14));
mostCurrent._listamenutitulo.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (5),(int) (15),(int) (135)));
mostCurrent._listamenutitulo.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAjuda"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuLista"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuAvaliar"));
mostCurrent._listamenutitulo.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuSobre"));
return "";
}
/**
 * Sizes the names menu to three 40-dip rows and adds its three entries in the order that
 * _listanomesmenu_itemclick expects.
 */
public static String  _montarmenulistanomes() throws Exception{
mostCurrent._listanomesmenu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (205),(int) (133),(int) (63)));
mostCurrent._listanomesmenu.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listanomesmenu.setHeight((int) (3*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
mostCurrent._listanomesmenu.getSingleLineLayout().setItemHeight((int) (mostCurrent._listanomesmenu.getHeight()/(double)3*0.98));
mostCurrent._listanomesmenu.getSingleLineLayout().Label.setTextSize((float) (mostCurrent._lbtituloactivity.getTextSize()*0.92));
mostCurrent._listanomesmenu.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuLimparLista"));
mostCurrent._listanomesmenu.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuImportar"));
mostCurrent._listanomesmenu.AddSingleLine(mostCurrent._res1.GetApplicationString("string_MenuExportar"));
return "";
}
/**
 * A click or any touch on either overlay closes that menu, so tapping outside the menu list
 * dismisses it.
 */
public static String  _pnloverlaymenunomes_click() throws Exception{
_escondermenunomes();
return "";
}
public static String  _pnloverlaymenunomes_touch(int _action,float _x,float _y) throws Exception{
_escondermenunomes();
return "";
}
public static String  _pnloverlaymenutitulo_click() throws Exception{
_escondermenutitulo();
return "";
}
public static String  _pnloverlaymenutitulo_touch(int _action,float _x,float _y) throws Exception{
_escondermenutitulo();
return "";
}
/**
 * Runs once per process and resets the import and export state.
 */
public static String  _process_globals() throws Exception{
_flagimporting = anywheresoftware.b4a.keywords.Common.False;
_flagexporting = anywheresoftware.b4a.keywords.Common.False;
_thefilename = "";
_thepathname = "";
return "";
}
/**
 * The list view is the source of truth. Its items are copied into an array, and _listadosnomes is
 * rebuilt from that array. _listareduzida gets the same copy only when repeats are not allowed,
 * and _listasorteados is always emptied. An empty view gives a zero-length array, so the lists end
 * up empty.
 */
public static String  _salvarlistasync() throws Exception{
String[] _temp = null;
int _i = 0;
_temp = new String[mostCurrent._listanomes.getSize()];
java.util.Arrays.fill(_temp,"");
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._listanomes.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
_temp[_i] = BA.ObjectToString(mostCurrent._listanomes.GetItem(_i));
 }
};
mostCurrent._mglobals._listadosnomes.Clear();
mostCurrent._mglobals._listadosnomes.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_temp));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mglobals._poderepetir)) { 
mostCurrent._mglobals._listareduzida.Clear();
mostCurrent._mglobals._listareduzida.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_temp));
 };
mostCurrent._mglobals._listasorteados.Clear();
return "";
}
}
