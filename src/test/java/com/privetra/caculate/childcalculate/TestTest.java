/*
 * Runs Test.main with standard output captured and checks its output for a rounded number, an
 * ISO-8859-1 encoding result and trailing Chinese text.
 */
package com.privetra.caculate.childcalculate;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class TestTest {

    @Test
    public void mainPrintsRoundingAndCharsetDemo() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writing and reading the buffer as UTF-8 keeps the Chinese characters intact.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            com.privetra.caculate.childcalculate.Test.main(new String[0]);
        } finally {
            // Restoring in finally keeps later tests printing to the real console even if main
            // throws.
            System.setOut(out);
        }
        String printed = bytes.toString(StandardCharsets.UTF_8);
        assertTrue(printed, printed.contains("\n1.081232324\n"));
        assertTrue(printed, printed.contains("ISO-8859-1=[63, 63]"));
        assertTrue(printed, printed.trim().endsWith("\n中文"));
    }
}
