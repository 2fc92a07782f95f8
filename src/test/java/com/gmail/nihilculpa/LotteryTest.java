package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.EditTextWrapper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * Tests of the lottery screen: picking a game, the count rules of each game, drawing, and sharing
 * the result.
 */
public class LotteryTest extends AppTest {
    private activityloteria l;

    private void openLottery() {
        main m = launch();
        tap(m._butloteria.getObject());
        l = follow(activityloteria.class);
    }

    /** Focuses each field (its focus picks its option), types its value, taps OK. */
    private void type(Object... fieldsAndValues) {
        // Arguments come in field/value pairs, so an odd count would read past the end of the
        // array.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            EditTextWrapper f = (EditTextWrapper) fieldsAndValues[i];
            // Focus comes before the text because focusing a field is what picks its game.
            f.getObject().requestFocus();
            f.setText(String.valueOf(fieldsAndValues[i + 1]));
        }
        tap(l._butok.getObject());
    }

    /** The refusal's message, or the game started (type, count/total). */
    private String submit(Object... fieldsAndValues) {
        // The last dialog is kept so that a new refusal can be told apart from a dialog left over
        // from an earlier submit.
        Dialog before = ShadowDialog.getLatestDialog();
        type(fieldsAndValues);
        Intent started = started();
        if (started != null)
            return mglobals._tipoloteria + mglobals._dezenassortear + "/" + mglobals._dezenastotal;
        // "nothing" means no screen started and no new dialog showed, so a silent outcome still
        // fails the comparison.
        return ShadowDialog.getLatestDialog() != before ? dialogMessage() : "nothing";
    }

    private loteriagerar generate(Object... fieldsAndValues) {
        type(fieldsAndValues);
        loteriagerar g = follow(loteriagerar.class);
        // 40 seconds of looper time let the draw finish before its numbers are read.
        idle(40_000);
        return g;
    }

    /** The drawn numbers: n of them, strictly ascending within 1..total, shown as "a, b, c", Generate again enabled. */
    private static void assertDrawn(loteriagerar g, int n, int total) {
        List<?> drawn = (List<?>) mglobals._listasorteadaslot.getObject();
        assertEquals(n, drawn.size());
        StringBuilder shown = new StringBuilder();
        // Starting at 0 forces the first number to be at least 1, and requiring each number to be
        // above the one before proves in a single check that they are distinct and ascending.
        int last = 0;
        for (Object o : drawn) {
            int v = ((Number) o).intValue();
            assertTrue(drawn + " not distinct, sorted, in 1.." + total, v > last && v <= total);
            last = v;
            shown.append(shown.length() == 0 ? "" : ", ").append(v);
        }
        assertEquals(shown.toString(), g._lbdezenas.getText());
        assertTrue(g._butgenerateagain.getEnabled());
    }

    private static Intent sharedIntent() {
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String clip = clipboard();
        // The shared text must be exactly what was put on the clipboard.
        assertEquals(clip, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(clip, clip.contains(mglobals._strdezenaslot + "\n"));
        return send;
    }

    /** Lottery on the menu, a label tap picks Quina, 5 opens the generator for 5 of 80. */
    @Test
    public void lotteryChoiceOpensTheGenerator() {
        openLottery();
        tap(l._lbquina.getObject());
        assertTrue(l._rbquina.getChecked());
        assertFalse(l._rblotofacil.getChecked());
        l._txtquina.setText("5");
        tap(l._butok.getObject());
        follow(loteriagerar.class);
        assertEquals("Q5/80", mglobals._tipoloteria + mglobals._dezenassortear + "/" + mglobals._dezenastotal);
    }

    /** Mega-Sena with 6 ends with six sorted numbers of 1..60; Generate again draws anew; the audio icon switches the sound. */
    @Test
    public void megaSenaGeneratesSixSortedNumbers() {
        openLottery();
        loteriagerar g = generate(l._txtmegasena, 6);
        assertDrawn(g, 6, 60);
        tap(g._butgenerateagain.getObject());
        assertFalse(g._butgenerateagain.getEnabled());
        assertEquals("", g._lbdezenas.getText());
        idle(40_000);
        assertDrawn(g, 6, 60);
        boolean sound = mglobals._somligado;
        tap(g._imgaudio.getObject());
        assertEquals(!sound, mglobals._somligado);
        tap(g._imgaudio.getObject());
        assertEquals(sound, mglobals._somligado);
    }

    /** "Other" 5 of 50, Share with a screenshot: the text on the clipboard, a chooser sending it with the JPEG. */
    @Test
    public void shareSendsTheNumbersWithAScreenshot() {
        openLottery();
        loteriagerar g = generate(l._txtcustomqtde, 5, l._txtcustomtot, 50);
        assertDrawn(g, 5, 50);
        // The answer is queued before the tap because the tap itself shows the question; Yes means
        // the screenshot goes along.
        answer(DialogResponse.POSITIVE);
        tap(g._imgshare.getObject());
        assertEquals(string("string_AvisoShare"), dialogMessage());
        Intent send = sharedIntent();
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(string("string_OutraLoteria")));
        assertEquals("image/jpeg", send.getType());
        // The screenshot is expected under external storage, in a folder named after the app.
        File shot = new File(Environment.getExternalStorageDirectory(), string("NomeDoApp") + "/ScreenshotLottery.jpg");
        assertEquals(shot.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(shot.length() > 0);
    }

    /** Lottery share answered No: the text alone, no picture; 30 of 31 come out all different and sorted as numbers, not as text. */
    @Test
    public void shareWithoutScreenshotSendsTextOnly() {
        openLottery();
        // 30 of 31 makes a sort as text show up: "10" would come before "2" and fail the strictly
        // ascending check.
        loteriagerar g = generate(l._txtcustomqtde, 30, l._txtcustomtot, 31);
        assertDrawn(g, 30, 31);
        answer(DialogResponse.NEGATIVE);
        tap(g._imgshare.getObject());
        Intent send = sharedIntent();
        assertEquals("text/plain", send.getType());
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Each game accepts its first and last count and refuses the one past each side, and a non-number, with its message. */
    @Test
    public void eachLotteryAcceptsOnlyItsRange() {
        openLottery();
        // Each row holds the field, the lowest and highest accepted counts, the game letter, the
        // total, and the suffix of the refusal's string name.
        Object[][] games = {{l._txtlotofacil, 15, 18, "L", 25, "LotoFacil"}, {l._txtmegasena, 6, 15, "M", 60, "MegaSena"},
                {l._txtquina, 5, 7, "Q", 80, "Quina"}};
        for (Object[] g : games) {
            int lo = (int) g[1], hi = (int) g[2];
            String refused = string("string_ErroDezenas" + g[5]);
            assertEquals(refused, submit(g[0], lo - 1));
            // The "" makes this a String concatenation; g[3] is an Object, and adding an int to it
            // would not compile.
            assertEquals(g[3] + "" + lo + "/" + g[4], submit(g[0], lo));
            assertEquals(g[3] + "" + hi + "/" + g[4], submit(g[0], hi));
            assertEquals(refused, submit(g[0], hi + 1));
            assertEquals(refused, submit(g[0], "x"));
        }
    }

    /** "Other": a count of 1..30, a total of 1..999, fewer numbers than the total, each refusal with its own message. */
    @Test
    public void otherLotteryChecksCountTotalAndBoth() {
        openLottery();
        String count = string("string_ErroDezenasOutra1"), total = string("string_ErroDezenasOutra2"), fewer = string("string_ErroDezenasOutra3");
        EditTextWrapper q = l._txtcustomqtde, t = l._txtcustomtot;
        assertEquals(count, submit(q, 0, t, 50));
        assertEquals("O1/50", submit(q, 1, t, 50));
        assertEquals("O30/50", submit(q, 30, t, 50));
        assertEquals(count, submit(q, 31, t, 50));
        assertEquals(total, submit(q, 1, t, 0));
        // A count equal to the total is refused with the "fewer" message; 5 of 6 is the smallest
        // accepted gap.
        assertEquals(fewer, submit(q, 1, t, 1));
        assertEquals("O30/999", submit(q, 30, t, 999));
        assertEquals(total, submit(q, 5, t, 1000));
        assertEquals(fewer, submit(q, 5, t, 5));
        assertEquals("O5/6", submit(q, 5, t, 6));
    }
}
