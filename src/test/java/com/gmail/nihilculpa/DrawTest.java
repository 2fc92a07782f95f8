/*
 * Drives the draw flow end to end under Robolectric: each test launches main, goes through the
 * setup screens, opens activitysortear and checks what the draw screen shows, keeps and shares.
 * draw, drawItems and back are the shared steps. Dialogs are answered ahead of time by posting a
 * click, and every tap is followed by idle on the main looper, so timers and posted clicks run in
 * virtual time. back finishes the draw screen with its arrow and then calls pause and resume by
 * hand, so main's resume logic sees the kept draw.
 */
package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ListViewWrapper;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DrawTest extends AppTest {
    /** Sets a draw up from the menu (numbers: from, to; or names) and answers Yes to "draw now". */
    static activitysortear draw(main m, boolean names, boolean repeat, String... items) {
        // Continue being enabled means a draw is already kept, and the Yes is queued before the
        // tap. answer only posts the click, so it has to be queued before the tap whose idle shows
        // the dialog.
        if (m._butcontinuarsorteio.getEnabled())
            answer(DialogResponse.POSITIVE);
        tap(m._butiniciarnovosorteio.getObject());
        activityiniciarnovosorteio t = follow(activityiniciarnovosorteio.class);
        t._rbnomes.setChecked(names);
        t._chkrepetir.setChecked(repeat);
        tap(t._butprosseguir.getObject());
        if (names) {
            activitycolocarnomes c = follow(activitycolocarnomes.class);
            for (String n : items) {
                c._txtadd.setText(n);
                tap(c._butadd.getObject());
            }
            answer(DialogResponse.POSITIVE);
            tap(c._butprosseguir.getObject());
        } else {
            activitycolocarnumeros n = follow(activitycolocarnumeros.class);
            n._txtde.setText(items[0]);
            n._txtate.setText(items[1]);
            answer(DialogResponse.POSITIVE);
            tap(n._butprosseguir.getObject());
        }
        return follow(activitysortear.class);
    }

    /** Draws n items ("Draw another" between them), a tap on the picture skipping each wait. */
    static List<String> drawItems(activitysortear s, int n) {
        List<String> shown = new ArrayList<>();
        // Each round taps the picture twice, 500 ms apart: after the first tap the result is still
        // hidden, after the second it shows, and its text is the drawn item.
        for (int i = 0; i < n; i++) {
            if (i > 0)
                tap(s._butsortearoutro.getObject());
            tap(s._imgvisualizador.getObject());
            idle(500);
            assertFalse(s._lbsorteado.getVisible());
            tap(s._imgvisualizador.getObject());
            idle(500);
            assertTrue(s._lbsorteado.getVisible());
            shown.add(s._lbsorteado.getText());
        }
        return shown;
    }

    /** Leaves the draw screen with its back arrow and comes back to the menu. */
    static void back(activitysortear s, main m) {
        tap(s._imgsetinha.getObject());
        assertTrue(s.isFinishing());
        // The arrow only finishes the activity; the test then pauses both screens and resumes main
        // itself.
        s.onPause();
        m.onPause();
        m.onResume();
        idle(10);
    }

    static List<String> items(ListViewWrapper l) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < l.getSize(); i++)
            r.add(String.valueOf(l.GetItem(i)));
        return r;
    }

    static void tab(activitysortear s, int page) {
        // Tabs are the tab strip's children, indexed from 0; the assert checks that the tap
        // changed the page.
        tap(((ViewGroup) s._pagertabs.getObject()).getChildAt(page));
        assertEquals(page, s._pager.getCurrentPage());
    }

    static Intent sent() {
        // The chooser's EXTRA_INTENT holds the actual share intent.
        return started().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static float volume() throws Exception {
        // Reads the player's private mp field by reflection and the shadow's left volume, so 0
        // means the sound is off.
        Field f = activitysortear._mp3player.getClass().getDeclaredField("mp");
        f.setAccessible(true);
        return shadowOf((MediaPlayer) f.get(activitysortear._mp3player)).getLeftVolume();
    }

    /** 1 to 3 without repetition, on the screen's own timers: three different numbers, then "all drawn"; drawn page newest first. */
    @Test
    public void drawsOneToThreeOnTheScreensTimers() {
        activitysortear s = draw(launch(), false, false, "1", "3");
        assertEquals(string("string_PanSorteados") + "\n" + string("string_PanSorteio") + "\n" + string("string_PanSaco") + "\n", texts(s._pagertabs.getObject()));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i > 0)
                tap(s._butsortearoutro.getObject());
            // At 7800 ms the draw is still running, with the result hidden and the buttons
            // disabled; 300 ms later, at 8100 ms, it has been shown.
            idle(7800);
            assertFalse(s._lbsorteado.getVisible() || s._butsortearoutro.getEnabled() || s._imgshare.getEnabled());
            assertEquals(string("string_Sorteando"), s._lbstatus.getText());
            idle(300);
            assertTrue(s._lbsorteado.getVisible() && s._butsortearoutro.getEnabled() && s._imgshare.getEnabled());
            assertEquals(string("string_UltimoSorteado"), s._lbstatus.getText());
            shown.add(s._lbsorteado.getText());
        }
        assertEquals(Set.of("1", "2", "3"), new HashSet<>(shown));
        // After 6000 ms more, a fourth draw has nothing left, so the tap brings up the all-drawn
        // dialog instead.
        idle(6000);
        tap(s._butsortearoutro.getObject());
        assertEquals(string("string_TudoFoiSorteado"), dialogMessage());
        // The drawn list is newest first, so the reversed draw order has to match it.
        Collections.reverse(shown);
        assertEquals(shown, items(s._listajasorteados));
    }

    /** With an item drawn, Continue draw on the menu returns to the draw showing it. */
    @Test
    public void continueDrawReturnsToTheDraw() {
        main m = launch();
        activitysortear s = draw(m, false, false, "1", "5");
        String item = drawItems(s, 1).get(0);
        back(s, m);
        assertTrue(m._butcontinuarsorteio.getEnabled());
        tap(m._butcontinuarsorteio.getObject());
        s = follow(activitysortear.class);
        assertTrue(s._lbsorteado.getVisible());
        assertEquals(item, s._lbsorteado.getText());
        assertEquals(List.of(item), items(s._listajasorteados));
    }

    /** Share with screenshots writes Screenshot0-2.jpg, puts the text on the clipboard and starts a chooser of ACTION_SEND. */
    @Test
    public void shareWithScreenshots() {
        activitysortear s = draw(launch(), false, false, "1", "3");
        String item = drawItems(s, 1).get(0);
        File dir = new File(Environment.getExternalStorageDirectory(), "Sorteador");
        // Yes is queued before the share tap, choosing screenshots.
        answer(DialogResponse.POSITIVE);
        tap(s._imgshare.getObject());
        assertEquals(string("string_AvisoShare"), dialogMessage());
        for (int i = 0; i < 3; i++)
            assertTrue(new File(dir, "Screenshot" + i + ".jpg").length() > 0);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
        assertEquals(clipboard(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The shared text lists drawn items indented by four spaces.
        assertTrue(clipboard().contains("\n    " + item + "\n"));
        assertEquals(1, s._pager.getCurrentPage());
    }

    /** With repetition (numbers and names) nothing leaves the bag: more draws than items, never "all drawn"; the bag page shows the range or the names. */
    @Test
    public void withRepetitionTheItemsStayInTheBag() {
        main m = launch();
        activitysortear s = draw(m, false, true, "5", "6");
        // Three draws from two numbers are only possible with repetition.
        assertTrue(Set.of("5", "6").containsAll(drawItems(s, 3)));
        // The fourth draw is left running, so its button stays disabled, and no all-drawn dialog
        // comes up.
        tap(s._butsortearoutro.getObject());
        assertFalse(s._butsortearoutro.getEnabled());
        tab(s, 2);
        assertEquals(List.of("5", "6", string("string_Sim")), List.of(s._lbnuminicial.getText(), s._lbnumfinal.getText(), s._lbpoderepetir.getText()));
        back(s, m);
        s = draw(m, true, true, "Ana", "Bia");
        assertTrue(Set.of("Ana", "Bia").containsAll(drawItems(s, 3)));
        assertEquals(3, items(s._listajasorteados).size());
        tab(s, 2);
        assertEquals(List.of("Ana", "Bia"), items(s._listatodosnomes));
    }

    /** Names without repetition come out once each; sharing without screenshots sends text/plain holding every drawn name newest first and the names. */
    @Test
    public void namesComeOutOnceAndTheShareTextHoldsThemAll() {
        activitysortear s = draw(launch(), true, false, "Ana", "Bia", "Caio");
        List<String> got = drawItems(s, 3);
        assertEquals(Set.of("Ana", "Bia", "Caio"), new HashSet<>(got));
        tap(s._butsortearoutro.getObject());
        assertEquals(string("string_TudoFoiSorteado"), dialogMessage());
        // No is queued before the tap, so the share is text only, with no stream.
        answer(DialogResponse.NEGATIVE);
        tap(s._imgshare.getObject());
        Intent send = sent();
        assertEquals("text/plain", send.getType());
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(clipboard(), text);
        // got.get(2) comes first in the text because it is the newest.
        assertTrue(text.contains("\n    " + got.get(2) + "\n    " + got.get(1) + "\n    " + got.get(0) + "\n"));
        assertTrue(text.contains(string("string_TodosNomesNoSaco") + "\n\n    Ana\n    Bia\n    Caio\n"));
    }

    /** Continue: with nothing drawn it asks (Later stays); a draw left while picking goes on from picking; sound off is kept. */
    @Test
    public void aContinuedDrawKeepsItsState() throws Exception {
        main m = launch();
        activitysortear s = draw(m, false, false, "1", "5");
        // Tapping the audio icon mutes the player; the volume is checked again after continuing.
        tap(s._imgaudio.getObject());
        assertEquals(0f, volume(), 0);
        back(s, m);
        // With nothing drawn, Continue asks string_SortearAgora; the queued No must leave the menu
        // without starting any activity.
        answer(DialogResponse.NEGATIVE);
        tap(m._butcontinuarsorteio.getObject());
        assertEquals(string("string_SortearAgora"), dialogMessage());
        assertNull(started());
        answer(DialogResponse.POSITIVE);
        tap(m._butcontinuarsorteio.getObject());
        s = follow(activitysortear.class);
        String first = drawItems(s, 1).get(0);
        // A new draw is begun and left after 500 ms while still picking; after continuing it has
        // to finish within 4500 ms and appear in front of the first item.
        tap(s._butsortearoutro.getObject());
        tap(s._imgvisualizador.getObject());
        idle(500);
        back(s, m);
        tap(m._butcontinuarsorteio.getObject());
        s = follow(activitysortear.class);
        assertEquals(0f, volume(), 0);
        assertFalse(s._lbsorteado.getVisible());
        assertEquals(List.of(first), items(s._listajasorteados));
        idle(4500);
        assertTrue(s._lbsorteado.getVisible());
        assertNotEquals(first, s._lbsorteado.getText());
        assertEquals(List.of(s._lbsorteado.getText(), first), items(s._listajasorteados));
    }
}
