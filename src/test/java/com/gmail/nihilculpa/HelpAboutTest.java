/*
 * Robolectric tests that walk from the main menu into the help and about screens and compare what
 * they show with the app's asset, string resources and package info. Each test launches main, taps
 * a view, follows the activity that tap started, then asserts on that activity's fields and on the
 * intents it starts.
 */
package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class HelpAboutTest extends AppTest {
    /** The menu's Help button shows the help text; the back arrow closes it, back to the menu. */
    @Test
    public void helpShowsTheHelpTextAndTheBackArrowReturnsToTheMenu() throws Exception {
        main m = launch();
        tap(m._butajuda.getObject());
        activityajuda a = follow(activityajuda.class);
        String help;
        // The expected text is read from the ajuda.txt asset and decoded as UTF-8, so the label
        // must match the file exactly.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("ajuda.txt")) {
            help = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals(help, a._lbajuda.getText());
        assertTrue(texts(a.getWindow().getDecorView()).contains(string("string_Ajuda")));
        tap(a._imgsetinha.getObject());
        // The arrow finishes only the help activity: main stays alive and nothing new is started.
        assertTrue(a.isFinishing());
        assertFalse(m.isFinishing());
        assertNull(started());
    }

    /** About (three dots) shows the name and the manifest's version; its button starts a chooser sharing the app. */
    @Test
    public void aboutShowsTheVersionAndSharesTheApp() throws Exception {
        main m = launch();
        tap(m._img3pontos.getObject());
        // Position 2 of the list opened by the three dots is the item that leads to activitysobre.
        m._listamenutitulo.getObject().performItemClick(null, 2, 2);
        activitysobre s = follow(activitysobre.class);
        // Read from the PackageManager, so the expected version follows whatever the manifest
        // declares.
        String version = s.getPackageManager().getPackageInfo(s.getPackageName(), 0).versionName;
        assertEquals(string("NomeDoApp"), s._lbnomeapp.getText());
        assertEquals(string("string_Versao") + " " + version, s._lbversao.getText());
        tap(s._butcompartilharapp.getObject());
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(string("string_Compartilhar"), String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(string("string_AssuntoApp"), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(string("string_TextoApp"), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
