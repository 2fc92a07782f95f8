package com.gmail.nihilculpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends AppTest {
    @Test
    public void launchShowsTheMenuAfterTheSplash() {
        main m = launch();
        String shown = texts(m.getWindow().getDecorView());
        System.out.println(shown);
        assertTrue(shown.contains("Sorteador"));
        assertFalse(m._butcontinuarsorteio.getEnabled());
    }
}
