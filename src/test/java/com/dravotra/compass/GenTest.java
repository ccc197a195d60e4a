/*
 * Checks that running Gen.main from the repository root writes ifire/com/dravotra/compass/SS.java
 * with the same classes, field names and field types as the committed source. holders reduces both
 * files by regex to sorted maps from class name to field name to fully qualified type, so
 * ordering, formatting and import style do not affect the result.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Gen, run from the repository root, rebuilds the committed SS from the i_* layouts. */
public class GenTest {

    /**
     * Captures package and simple name of single-type imports; wildcard imports do not match.
     */
    private static final Pattern IMPORT = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.(\\w+)\\s*;");
    private static final Pattern HOLDER = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
    /**
     * Matches only fields named m..., declared alone on a line with an optional public and no
     * initializer.
     */
    private static final Pattern FIELD = Pattern.compile("(?m)^\\s*(?:public\\s+)?([\\w.]+)\\s+(m\\w+)\\s*;\\s*$");

    @Test
    public void genRegeneratesTheCommittedHolders() throws IOException {
        Path generated = Paths.get("ifire/com/dravotra/compass/SS.java");
        // Deleting first keeps a file from an earlier run from passing the comparison.
        Files.deleteIfExists(generated);
        PrintStream console = System.out;
        // Gen's console output is discarded; the finally restores System.out even if Gen throws.
        System.setOut(new PrintStream(new ByteArrayOutputStream()));
        try {
            Gen.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        String committed = Files.readString(Paths.get("src/main/java/com/dravotra/compass/SS.java"));
        assertEquals(holders(committed), holders(new String(Files.readAllBytes(generated), Charset.defaultCharset())));
    }

    /** Holder -> field -> full type; simple names resolve through the file's own imports, else to android.widget. */
    private static Map<String, Map<String, String>> holders(String source) {
        Map<String, String> imports = new TreeMap<>();
        Matcher i = IMPORT.matcher(source);
        while (i.find()) {
            imports.put(i.group(2), i.group(1) + "." + i.group(2));
        }
        Map<String, Map<String, String>> holders = new TreeMap<>();
        Matcher h = HOLDER.matcher(source);
        boolean more = h.find();
        while (more) {
            String name = h.group(1);
            int start = h.end();
            // Each body runs from its class's opening brace to the next class declaration or the
            // end of file, so every field belongs to the nearest class declared above it.
            more = h.find();
            Map<String, String> fields = new TreeMap<>();
            Matcher f = FIELD.matcher(source.substring(start, more ? h.start() : source.length()));
            while (f.find()) {
                String type = f.group(1);
                // For example, TextView with no matching import becomes android.widget.TextView,
                // while an imported simple name takes its import's package.
                fields.put(f.group(2), type.contains(".") ? type : imports.getOrDefault(type, "android.widget." + type));
            }
            holders.put(name, fields);
        }
        return holders;
    }
}
