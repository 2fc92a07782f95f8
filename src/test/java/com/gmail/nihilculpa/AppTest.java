package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the host does for each test: a new process of the app, sounds it can play, time and answers to dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The activities whose statics are reset before each test. Each must declare every field set
     * below, or set throws.
     */
    static final Class<?>[] ACTIVITIES = {main.class, activityiniciarnovosorteio.class, activitycolocarnomes.class, activitycolocarnumeros.class,
            activityajuda.class, activitysortear.class, activityloteria.class, activitysobre.class, loteriagerar.class};

    @Before
    public void newProcess() throws Exception {
        // Every sound is reported to the fake media player as 100 ms long and ready with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Resets the statics so each test starts like a fresh process. Otherwise isFirst and
        // mostCurrent would carry over from the last test.
        for (Class<?> c : ACTIVITIES) {
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
        }
        set(main.class, "processGlobalsRun", false);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens the app from the launcher and lets the splash pass. */
    static main launch() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(2000);
        return m;
    }

    /** Builds the activity that the app just started, as Android would, and waits for its layout. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) {
        Intent i = started();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        // Builds the activity with the same intent the app sent, so its extras arrive unchanged.
        T a = Robolectric.buildActivity(expected, i).setup().get();
        idle(100);
        return a;
    }

    /** The next activity the app started, or null. */
    static Intent started() {
        // Each call removes the intent it returns. A second call returns the next one, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String clipboard() {
        // Throws if nothing has been put on the clipboard.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Answers the next dialog with a button (DialogResponse values), as a person would. */
    static void answer(int which) {
        // The click is posted, so it runs when the looper next idles. Call this before the tap
        // that opens the dialog.
        new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick());
    }

    static String dialogMessage() {
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    static String string(String name) {
        return mglobals._res1.GetApplicationString(name);
    }

    static void tap(View v) {
        v.performClick();
        idle(10);
    }

    /** The texts shown under a view, in order. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // A hidden view adds nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE)
            return "";
        if (v instanceof TextView)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
