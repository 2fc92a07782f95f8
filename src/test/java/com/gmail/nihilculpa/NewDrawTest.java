/*
 * Robolectric tests of starting a new draw, from the menu's new-draw button through the type
 * screen to the numbers or names screen, then on to the draw or back to main. Static helpers chain
 * the screens, so each test starts at the one it needs. Refusals and questions come as dialogs:
 * they are answered ahead of time with answer(), or through main-looper posts in pickFile and
 * answers when a single step shows them later. Results are read from mglobals fields and from
 * files in the Sorteador folder on external storage.
 */
package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static anywheresoftware.b4a.keywords.constants.DialogResponse.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewDrawTest extends AppTest {
    static activityiniciarnovosorteio typeScreen() {
        tap(launch()._butiniciarnovosorteio.getObject());
        return follow(activityiniciarnovosorteio.class);
    }

    /**
     * Numbers is the type screen's default, so the names radio is tapped only when asked for; next
     * is the activity the proceed button is expected to start.
     */
    static <T extends Activity> T contentScreen(boolean names, boolean repeat, Class<T> next) {
        activityiniciarnovosorteio t = typeScreen();
        if (names)
            tap(t._rbnomes.getObject());
        if (repeat)
            tap(t._chkrepetir.getObject());
        tap(t._butprosseguir.getObject());
        return follow(next);
    }

    static activitycolocarnumeros numbersScreen(boolean repeat) {
        return contentScreen(false, repeat, activitycolocarnumeros.class);
    }

    static activitycolocarnomes namesScreen(boolean repeat, String... names) {
        activitycolocarnomes c = contentScreen(true, repeat, activitycolocarnomes.class);
        for (String n : names)
            add(c, n);
        return c;
    }

    static void add(activitycolocarnomes c, String name) {
        c._txtadd.setText(name);
        tap(c._butadd.getObject());
    }

    /**
     * Does not answer the question that can follow a valid range, so callers queue their answer
     * first.
     */
    static void range(activitycolocarnumeros n, String from, String to) {
        n._txtde.setText(from);
        n._txtate.setText(to);
        tap(n._butprosseguir.getObject());
    }

    /** Opens the list's menu, posts the answers to the dialogs to come and picks an item (0 clear, 1 import, 2 export). */
    static void listMenu(activitycolocarnomes c, int item, Runnable... answers) {
        // The answers run after the menu opens but before the item is clicked, so whatever they
        // queue or post is ready for the dialogs the item brings up; idling 10 lets posted answers
        // run.
        tap(c._imgmenunomes.getObject());
        for (Runnable r : answers)
            r.run();
        c._listanomesmenu.getObject().performItemClick(null, item, item);
        idle(10);
    }

    /** Answers the next file dialog by typing a name and pressing Ok. */
    static void pickFile(String name) {
        // Posted to the main looper so it runs after the click has shown the file dialog; the
        // dialog's custom view must hold the name field as its first child.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) ((ViewGroup) shadowOf(d).getView()).getChildAt(0)).setText(name);
            d.getButton(POSITIVE).performClick();
        });
    }

    /** Answers the coming dialogs in turn, each once it shows (a click is delivered later: queued answers would hit one dialog). */
    static void answers(int... which) {
        // Dialogs already shown are counted first, and answer number done is clicked only once a
        // dialog beyond start + done exists, so each answer meets its own dialog. With three
        // shown, answers(POSITIVE, NEGATIVE) gives POSITIVE to the fourth and NEGATIVE to the
        // fifth. The runnable re-posts itself until all answers are given or 1000 tries pass, so a
        // dialog that never shows cannot keep it looping.
        int start = ShadowDialog.getShownDialogs().size();
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            int done, tries;

            public void run() {
                if (ShadowDialog.getShownDialogs().size() > start + done)
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which[done++]).performClick();
                if (done < which.length && tries++ < 1000)
                    h.post(this);
            }
        });
    }

    static File dataFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Sorteador/" + name);
    }

    static List<Object> names() {
        return new ArrayList<>(mglobals._listadosnomes.getObject());
    }

    static List<Object> bag() {
        return new ArrayList<>(mglobals._listareduzida.getObject());
    }

    static boolean nothingStarted() {
        return started() == null;
    }

    /** New draw over a draw asks; Cancel keeps it, Yes clears it (also after Later on the numbers screen, whose repeating bag stays empty). */
    @Test
    public void newDrawOverADrawUnderWayAsksFirst() {
        activitycolocarnumeros n = numbersScreen(true);
        // Later is answered in advance for the question that follows the range; with repetition
        // on, the bag stays empty and the app returns to main.
        answer(NEGATIVE);
        range(n, "1", "3");
        assertTrue(bag().isEmpty());
        main m = follow(main.class);
        assertTrue(m._butcontinuarsorteio.getEnabled());
        answer(CANCEL);
        tap(m._butiniciarnovosorteio.getObject());
        assertEquals(string("string_InformacoesSeraoPerdidas"), dialogMessage());
        assertTrue(nothingStarted());
        assertTrue(mglobals._sorteioemandamento);
        // Yes resets the globals, with the draw flag off, _numerofinal 0 and _conteudosaco
        // "vazio", before the type screen opens.
        answer(POSITIVE);
        tap(m._butiniciarnovosorteio.getObject());
        follow(activityiniciarnovosorteio.class);
        assertFalse(mglobals._sorteioemandamento);
        assertEquals(0, mglobals._numerofinal);
        assertEquals("vazio", mglobals._conteudosaco);
    }

    /** The type screen shows its texts and takes names with repetition to the names screen. */
    @Test
    public void drawTypeNamesWithRepetition() {
        activityiniciarnovosorteio t = typeScreen();
        assertTrue(texts(t.getWindow().getDecorView()).contains(string("string_TipoConteudo") + "\n" + string("string_Numeros") + "\n"
                + string("string_Nomes") + "\n" + string("string_Repetir")));
        assertTrue(t._rbnumeros.getChecked());
        tap(t._rbnomes.getObject());
        assertFalse(t._rbnumeros.getChecked());
        tap(t._chkrepetir.getObject());
        tap(t._butprosseguir.getObject());
        assertEquals("names", mglobals._conteudosaco);
        assertTrue(mglobals._poderepetir);
        follow(activitycolocarnomes.class);
    }

    /** Numbers 1 to 5 without repetition reach the draw with the five numbers in the bag. */
    @Test
    public void numbersOneToFiveReachTheDraw() {
        activitycolocarnumeros n = numbersScreen(false);
        assertEquals("numbers", mglobals._conteudosaco);
        assertFalse(mglobals._poderepetir);
        // Yes is queued for the string_SortearNumeroAgora question, which leads to
        // activitysortear.
        answer(POSITIVE);
        range(n, "1", "5");
        assertEquals(string("string_SortearNumeroAgora"), dialogMessage());
        // The bag holds each number of the inclusive range 1..5 as an Integer.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), bag());
        assertEquals(1, mglobals._numeroinicial);
        assertEquals(5, mglobals._numerofinal);
        assertTrue(mglobals._sorteioemandamento);
        follow(activitysortear.class);
    }

    /** The numbers screen refuses not a number, an end below the start, a single number. */
    @Test
    public void numbersScreenRefusesBadRanges() {
        activitycolocarnumeros n = numbersScreen(false);
        // An end left empty counts as not a number, and equal ends such as 5..5 are refused as
        // fewer than two numbers.
        String[][] cases = {{"abc", "5", "string_ValorNaoNumerico"}, {"1", "", "string_ValorNaoNumerico"},
                {"9", "3", "string_ValorFinalMenor"}, {"5", "5", "string_AoMenos2Numeros"}};
        for (String[] c : cases) {
            range(n, c[0], c[1]);
            assertEquals(c[0] + ".." + c[1], string(c[2]), dialogMessage());
        }
        assertTrue(nothingStarted());
        assertFalse(mglobals._sorteioemandamento);
        assertTrue(bag().isEmpty());
    }

    /** Ana, Bia (with the button) and Caio (with Enter) with repetition reach the draw. */
    @Test
    public void namesWithRepetitionReachTheDraw() {
        activitycolocarnomes c = namesScreen(true, "Ana", "Bia");
        c._txtadd.setText("Caio");
        // Sends IME_ACTION_DONE to the field as the keyboard's Enter would, and the idle lets the
        // add run; the field is emptied just as with the button.
        c._txtadd.getObject().onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(10);
        assertEquals("", c._txtadd.getText());
        assertEquals(Arrays.asList("Ana", "Bia", "Caio"), names());
        assertEquals(3, c._listanomes.getSize());
        answer(POSITIVE);
        tap(c._butprosseguir.getObject());
        assertEquals(string("string_SortearNomeAgora"), dialogMessage());
        assertTrue(mglobals._sorteioemandamento);
        follow(activitysortear.class);
    }

    /** The names screen's rules: each bad name refused, 18 letters accepted, delete only a picked name after Yes, two names to go on. */
    @Test
    public void namesScreenRules() {
        activitycolocarnomes c = namesScreen(false, "Ana");
        // The 19-letter name is refused as too long while the 18-letter one added below is
        // accepted, so 18 is the limit; "Ana" is refused as a repeat.
        String[][] cases = {{"", "string_InformeNomeIncluir"}, {"abcdefghijklmnopqrs", "string_NomeMuitoLongo"}, {"Ana", "string_NomeJaNaLista"}};
        for (String[] k : cases) {
            add(c, k[0]);
            assertEquals(k[0], string(k[1]), dialogMessage());
        }
        tap(c._butprosseguir.getObject());
        assertEquals(string("string_AoMenos2Nomes"), dialogMessage());
        assertTrue(nothingStarted());
        add(c, "abcdefghijklmnopqr");
        add(c, "Bia");
        tap(c._butdel.getObject());
        assertEquals(string("string_SelecioneNomeDeletar"), dialogMessage());
        // Clicking position 1 puts the 18-letter name into _txtdel; No to the delete question
        // keeps all three, Yes removes it and Bia moves up to position 1.
        c._listanomes.getObject().performItemClick(null, 1, 1);
        assertEquals("abcdefghijklmnopqr", c._txtdel.getText());
        answer(NEGATIVE);
        tap(c._butdel.getObject());
        assertEquals(3, c._listanomes.getSize());
        answer(POSITIVE);
        tap(c._butdel.getObject());
        assertEquals(Arrays.asList("Ana", "Bia"), names());
        assertEquals("Bia", c._listanomes.GetItem(1));
        // No to the draw-now question still fills the bag with the two names, but returns to main
        // instead of going on to the draw.
        answer(NEGATIVE);
        tap(c._butprosseguir.getObject());
        assertEquals(Arrays.asList("Ana", "Bia"), bag());
        follow(main.class);
    }

    /** A list exported to a file, cleared (with the picked name), then imported back gives the same names. */
    @Test
    public void exportThenImportGivesTheSameList() throws Exception {
        activitycolocarnomes c = namesScreen(false, "Ana", "Bia", "Caio");
        // Item 2 exports through the file dialog to lista.txt, one name per line.
        listMenu(c, 2, () -> pickFile("lista.txt"));
        assertEquals(Arrays.asList("Ana", "Bia", "Caio"), Files.readAllLines(dataFile("lista.txt").toPath()));
        assertEquals(string("string_ArquivoExportado"), ShadowToast.getTextOfLatestToast());
        // Bia is picked before the clear, and the later delete that asks for a pick shows the pick
        // was cleared too.
        c._listanomes.getObject().performItemClick(null, 1, 1);
        listMenu(c, 0, () -> answer(POSITIVE));
        assertEquals(0, c._listanomes.getSize());
        assertTrue(names().isEmpty());
        tap(c._butdel.getObject());
        assertEquals(string("string_SelecioneNomeDeletar"), dialogMessage());
        listMenu(c, 1, () -> pickFile("lista.txt"));
        assertEquals(Arrays.asList("Ana", "Bia", "Caio"), names());
        assertEquals(Arrays.asList("Ana", "Bia", "Caio"), bag());
        assertEquals("Caio", c._listanomes.GetItem(2));
    }

    /** Import limits: repeats skipped (also after the cut), names cut at 18, lines after the 4000th not read. */
    @Test
    public void importSkipsRepeatsCutsNamesAndStopsAt4000Lines() throws Exception {
        // Four lines plus n5..n4002 make 4002 lines; only 4000 are read, so n4001 and n4002 are
        // dropped. The second "Ana" is a repeat, the 19-letter name is cut to 18, and the
        // 21-letter one cut to the same 18 becomes a second repeat. That leaves Ana, the cut name
        // and n5..n4000 (3996), 3998 in all.
        List<String> lines = new ArrayList<>(Arrays.asList("Ana", "Ana", "abcdefghijklmnopqrS", "abcdefghijklmnopqrXYZ"));
        for (int i = 5; i <= 4002; i++)
            lines.add("n" + i);
        dataFile("").mkdirs();
        Files.write(dataFile("big.txt").toPath(), lines);
        activitycolocarnomes c = namesScreen(false);
        listMenu(c, 1, () -> pickFile("big.txt"));
        List<Object> got = names();
        assertEquals(3998, got.size());
        assertEquals(Arrays.asList("Ana", "abcdefghijklmnopqr", "n5"), got.subList(0, 3));
        assertEquals("n4000", got.get(got.size() - 1));
        assertEquals(3998, c._listanomes.getSize());
        assertEquals(string("string_MaxLinhasAtingido"), dialogMessage());
        // The toast ends with each count before its label: 2 then string_Repetidas, 2 then
        // string_Truncadas.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(
                "2" + string("string_Repetidas") + "2" + string("string_Truncadas")));
    }

    /** Clear, import and export questions: Cancel keeps the list on clear and on import, keeps the file on export; an empty list is not exported. */
    @Test
    public void namesMenuAsksBeforeLosingData() throws Exception {
        dataFile("").mkdirs();
        Files.write(dataFile("Names.txt").toPath(), Arrays.asList("Old"));
        activitycolocarnomes c = namesScreen(false);
        // Exporting an empty list only shows string_ListaVazia, and no file dialog is answered.
        listMenu(c, 2);
        assertEquals(string("string_ListaVazia"), dialogMessage());
        add(c, "Ana");
        add(c, "Bia");
        // No to the clear question, and below to the import question, keeps Ana and Bia.
        listMenu(c, 0, () -> answer(NEGATIVE));
        assertEquals(string("string_LimparLista"), dialogMessage());
        listMenu(c, 1, () -> answer(NEGATIVE));
        assertEquals(string("string_ListaSeraSubstituida"), dialogMessage());
        assertEquals(Arrays.asList("Ana", "Bia"), names());
        // The first answer accepts the file dialog with the name it offers, Names.txt as the last
        // check shows, and the second answers the overwrite question: No leaves "Old", Yes writes
        // the list.
        listMenu(c, 2, () -> answers(POSITIVE, NEGATIVE));
        assertEquals(string("string_ArquivoSeraSobrescrito"), dialogMessage());
        assertEquals(Arrays.asList("Old"), Files.readAllLines(dataFile("Names.txt").toPath()));
        listMenu(c, 2, () -> answers(POSITIVE, POSITIVE));
        assertEquals(Arrays.asList("Ana", "Bia"), Files.readAllLines(dataFile("Names.txt").toPath()));
    }
}
