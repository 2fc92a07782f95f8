/*
 * Robolectric tests of the main menu: the splash, the three-dots list and its items, and saving
 * and restoring a draw across a pause and a new process. They also cover landscape layouts and the
 * dynscale and funcoesshared helpers. Where a draw must already exist, the mglobals fields are set
 * directly before main is paused.
 */
package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.StateListDrawable;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class MenuTest extends AppTest {
    /**
     * Calls onKeyDown directly with a back key-down event instead of going through the window,
     * then idles 10 so work the handler posts can run before the caller asserts.
     */
    static void back(android.app.Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    /** The splash, centred by its designer script, then the menu with Continue disabled. */
    @Test
    public void launchShowsTheSplashThenTheMenu() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle(100);
        assertTrue(m._pansplash.getVisible());
        // Centring check in a 320 by 470 space: a splash 100 wide must sit at left 160 - 50 = 110,
        // and likewise its top at 235 minus half its height.
        assertEquals(160 - m._imgsplash.getWidth() / 2, m._imgsplash.getLeft());
        assertEquals(235 - m._imgsplash.getHeight() / 2, m._imgsplash.getTop());
        idle(1500);
        // The expected string lists the container's five texts in order, each ended by a newline,
        // so any extra, missing or reordered text fails.
        assertEquals(string("string_IniciarNovo") + "\n" + string("string_ContinuarSorteio") + "\n" + string("string_Loteria") + "\n"
                + string("string_Ajuda") + "\n" + string("NomeDoApp") + "\n", texts(m._container.getObject()));
        assertFalse(m._butcontinuarsorteio.getEnabled());
    }

    /** The three dots open the list; its items start their screens; the overlay and the back key close it. */
    @Test
    public void threeDotsMenuOpensItsScreensAndCloses() {
        main m = launch();
        View overlay = m._pnloverlaymenutitulo.getObject();
        assertFalse(overlay.isShown());
        tap(m._img3pontos.getObject());
        assertTrue(overlay.isShown());
        // A touch-down (action 0) at 10, 400 sent straight to the overlay is enough to close it.
        overlay.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10, 400, 0));
        assertFalse(overlay.isShown());
        tap(m._img3pontos.getObject());
        back(m);
        assertFalse(overlay.isShown());
        assertFalse(m.isFinishing());
        tap(m._img3pontos.getObject());
        // Item 0 starts activityajuda, item 1 opens the store and item 2 opens activitysobre;
        // picking an item also hides the overlay.
        m._listamenutitulo.getObject().performItemClick(null, 0, 0);
        assertFalse(overlay.isShown());
        assertEquals(activityajuda.class.getName(), started().getComponent().getClassName());
        m._listamenutitulo.getObject().performItemClick(null, 2, 2);
        activitysobre about = follow(activitysobre.class);
        tap(about._imgsetinha.getObject());
        assertTrue(about.isFinishing());
    }

    /** Rate opens the store's page, and says so when no store can start. */
    @Test
    public void rateOpensTheStoreOrSaysItCannot() {
        main m = launch();
        // Item 1 is clicked without opening the list first; this first attempt resolves, so a
        // market VIEW intent starts and a thank-you toast appears.
        m._listamenutitulo.getObject().performItemClick(null, 1, 1);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
        // From here Robolectric rejects startActivity for intents that nothing resolves, so the
        // second click's start fails and the app shows string_ErroPlayStore instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        m._listamenutitulo.getObject().performItemClick(null, 1, 1);
        assertEquals(string("string_ErroPlayStore"), dialogMessage());
    }

    /** Pausing saves the draw; a new process reads it back; a file with a wrong marker is deleted. */
    @Test
    public void pausingSavesTheStateThatANewProcessReadsBack() throws Exception {
        // setup() creates, starts and resumes main; idling 2000 gets past the splash before the
        // globals are filled in by hand as a draw under way.
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle(2000);
        mglobals._sorteioemandamento = true;
        mglobals._conteudosaco = "names";
        mglobals._listadosnomes.Add("Ana");
        mglobals._listasorteados.Add("Ana");
        c.pause();
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "PersistedVars");
        assertTrue(saved.exists());
        newProcess();
        main m = launch();
        assertTrue(mglobals._sorteioemandamento);
        assertEquals("names", mglobals._conteudosaco);
        assertEquals("[Ana]", String.valueOf(mglobals._listadosnomes.getObject()));
        assertEquals("[Ana]", String.valueOf(mglobals._listasorteados.getObject()));
        assertTrue(m._butcontinuarsorteio.getEnabled());

        // Overwrites the file's first eight bytes with the double 1.0, so its leading marker no
        // longer matches; the next process deletes the file and starts with no draw.
        try (RandomAccessFile f = new RandomAccessFile(saved, "rw")) {
            f.writeDouble(1);
        }
        newProcess();
        launch();
        assertFalse(saved.exists());
        assertFalse(mglobals._sorteioemandamento);
    }

    /** Views scale from the layout's size to the device's, and a drag at the edge grows or shrinks the container. */
    @Test
    public void viewsScaleToTheScreenAndTheContainerFollowsADrag() throws Exception {
        main m = launch();
        ButtonWrapper b = m._butajuda;
        // Before any rescale the button is 240 wide and its top is 356 scaled by 470 / 480: 167320
        // / 480 = 348.58, truncated to 348.
        assertEquals(240, b.getWidth());
        assertEquals((int) (356 * 470 / 480f), b.getTop());
        dynscale._dynscalehandler h = m._scalehandler;
        // Scaling both axes by 0.5 halves those results: width 120, and top 348.58 * 0.5 = 174.29,
        // truncated to 174.
        dynscale._scaleviewstodevicesize(m.activityBA, h, 0.5f, 0.5f);
        assertEquals(120, b.getWidth());
        assertEquals((int) (356 * 470 / 480f * 0.5f), b.getTop());
        // a drag grows or shrinks the views from their current size, not the layout's full size, down to 70%
        assertEquals(1, dynscale._resizecontainerfromtouch(m.activityBA, h, 240, 200, 320, 200));
        assertEquals(0.25f, h.freeX, 0.001f);
        assertEquals(-1, dynscale._resizecontainerfromtouch(m.activityBA, h, 300, 200, 290, 200));
        assertEquals(0.296875f, h.freeX, 0.001f);
        // A leftward drag of 100 stops at the 70% floor, where freeX is 1 - 0.7 = 0.3.
        assertEquals(-1, dynscale._resizecontainerfromtouch(m.activityBA, h, 300, 200, 200, 200));
        assertEquals(0.3f, h.freeX, 0.01f);
        // A short move starting at 160, 235, the centre of the 320 by 470 space, is not an edge
        // drag, so it returns 0.
        assertEquals(0, dynscale._resizecontainerfromtouch(m.activityBA, h, 160, 235, 170, 240));
    }

    /** In landscape, the layouts' 480x320 variant keeps the menu's Ajuda and the lottery's OK whole, and they work. */
    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheButtonsWholeAndTheyWork() {
        main m = launch();
        assertWhole(m._butajuda.getObject());
        tap(m._butajuda.getObject());
        assertEquals(activityajuda.class.getName(), started().getComponent().getClassName());
        tap(m._butloteria.getObject());
        activityloteria l = follow(activityloteria.class);
        l._txtlotofacil.getObject().requestFocus();
        l._txtlotofacil.setText("15");
        assertWhole(l._butok.getObject());
        tap(l._butok.getObject());
        follow(loteriagerar.class);
        assertEquals("L15/25", mglobals._tipoloteria + mglobals._dezenassortear + "/" + mglobals._dezenastotal);
    }

    /** The view is not cut by the screen nor by any panel that holds it. */
    static void assertWhole(View v) {
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part is visible and fills in the visible part
        // otherwise; equal sizes mean no ancestor or screen edge clips the view.
        assertTrue(v.getGlobalVisibleRect(shown));
        assertEquals(v.getWidth() + "x" + v.getHeight(), shown.width() + "x" + shown.height());
    }

    /** The shared helpers do what their names say. */
    @Test
    public void sharedHelpersDoWhatTheirNamesSay() throws Exception {
        main m = launch();
        ButtonWrapper b = m._butajuda;
        funcoesshared._horizontalcenter(m.activityBA, convert(b));
        assertEquals((320 - b.getWidth()) / 2, b.getLeft());
        funcoesshared._verticalcenter(m.activityBA, convert(b));
        assertEquals((470 - b.getHeight()) / 2, b.getTop());
        assertEquals(b.getObject().getParent(), funcoesshared._getparent(m.activityBA, convert(b)).getObject());
        funcoesshared._minimumpadding(m.activityBA, b.getObject());
        assertEquals(2, b.getObject().getPaddingLeft());
        funcoesshared._changebuttoncolor(m.activityBA, b, 1, 2, 3, 4);
        assertTrue(b.getObject().getBackground() instanceof StateListDrawable);
        // Expected physical size is the diagonal of 470 by 320 at 160 per inch: sqrt(2.9375² + 2²)
        // ≈ 3.55.
        assertEquals(Math.sqrt(Math.pow(470 / 160.0, 2) + Math.pow(320 / 160.0, 2)), funcoesshared._getdevicephysicalsize(m.activityBA), 0.01);
        m._listamenutitulo.getSingleLineLayout().setItemHeight(1);
        funcoesshared._outrolistviewitemheight(m.activityBA, m._listamenutitulo);
        assertTrue(m._listamenutitulo.getSingleLineLayout().getItemHeight() > 1);
        LabelWrapper label = m._listamenutitulo.getSingleLineLayout().Label;
        funcoesshared._setarlistviewitemheight(m.activityBA, m._listamenutitulo, 0);
        // With 0 passed, the item height must equal exactly the label's measured multiline height
        // of "Ag".
        assertEquals(new StringUtils().MeasureMultilineTextHeight(label.getObject(), "Ag"), m._listamenutitulo.getSingleLineLayout().getItemHeight());
    }

    /**
     * Wraps the same button view in a ConcreteViewWrapper, the type the funcoesshared helpers
     * take, so their changes show on b.
     */
    static ConcreteViewWrapper convert(ButtonWrapper b) {
        ConcreteViewWrapper v = new ConcreteViewWrapper();
        v.setObject(b.getObject());
        return v;
    }
}
