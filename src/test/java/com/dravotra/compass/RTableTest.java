/*
 * Reads the R.txt symbol list under the build directory and checks each non-styleable int entry
 * against com.dravotra.compass.R and com.dravotra.sft.fresh.R. An entry must exist in at least one
 * of the two, and every class that has it must hold the same value.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/** Every resource aapt builds must have the value that both hand-written R classes give it. */
public class RTableTest {

    @Test
    public void builtTableAgreesWithBothRClasses() throws Exception {
        // The build.dir system property picks the directory; target is used when it is unset.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("build.dir", "target"), "aapt", "R.txt"));
        assertTrue(lines.size() > 0);
        int checked = 0;
        for (String line : lines) {
            // e.g. "int string app_name 0x7f070220"; styleables carry no fixed id
            String[] f = line.split(" ", 4);
            if (!f[0].equals("int") || f[1].equals("styleable")) {
                continue;
            }
            // decode reads the 0x-prefixed hex form, as in the example above.
            int value = Integer.decode(f[3]);
            boolean found = false;
            for (Class<?> r : new Class<?>[] {com.dravotra.compass.R.class, com.dravotra.sft.fresh.R.class}) {
                Integer held = field(r, f[1], f[2]);
                if (held != null) {
                    assertEquals(r.getName() + "." + f[1] + "." + f[2], value, held.intValue());
                    found = true;
                }
            }
            assertTrue("no R holds " + f[1] + "." + f[2], found);
            checked++;
        }
        // Fails a file that holds only styleable or non-int lines.
        assertTrue(checked > 0);
    }

    private static Integer field(Class<?> r, String type, String name) throws Exception {
        // Looks up the nested class named after the resource type, such as string, and reads the
        // static field. Returns null when the type class or the field is absent, so the other R is
        // tried.
        for (Class<?> inner : r.getClasses()) {
            if (inner.getSimpleName().equals(type)) {
                try {
                    return inner.getField(name).getInt(null);
                } catch (NoSuchFieldException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
