/*
 * Finds every source file named R$<lowercase type>.java under src/main/java, pulls each int
 * assignment out of it with a regex, and uses reflection to check that the compiled R class of
 * that package and type holds the same value in the field of that name. The file count of 21 and
 * the floor of 10000 checked fields keep a broken walk or regex from passing by checking nothing.
 * It then compares two mipmap ids directly.
 */
package com.hotsweethotsweet.wzmofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;

/** The built R classes give every name of the decompiled R$<type>.java files its number there. */
public class PinnedIdsTest {
    /**
     * Group 1 is the field name, group 2 a hex literal with 0x or a decimal; the "static final
     * int" prefix is optional, so "x = 5;" matches too.
     */
    static final Pattern FIELD = Pattern.compile("(?:static final int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    @Test
    public void builtRKeepsTheDecompiledNumbers() throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            // The path is relative, so the test must run with the module root as the working
            // directory.
            files = s.filter(p -> p.getFileName().toString().matches("R\\$[a-z]+\\.java")).toList();
        }
        assertEquals(21, files.size());
        int checked = 0;
        for (Path f : files) {
            // For src/main/java/com/a/b/R$id.java this gives package com.a.b and type id, so the
            // class loaded is com.a.b.R$id.
            String pkg = Paths.get("src/main/java").relativize(f.getParent()).toString().replace('/', '.');
            String type = f.getFileName().toString().replaceAll("R\\$|\\.java", "");
            Class<?> r = Class.forName(pkg + ".R$" + type);
            Matcher m = FIELD.matcher(Files.readString(f));
            while (m.find()) {
                String v = m.group(2);
                // parseUnsignedInt accepts hex values above Integer.MAX_VALUE and wraps them, so
                // 0xffffffff becomes -1 rather than throwing as parseInt would.
                int id = v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
                // getInt(null) reads the static field; a name absent from the compiled class
                // throws NoSuchFieldException and fails the test.
                assertEquals(pkg + ".R." + type + "." + m.group(1), id, r.getField(m.group(1)).getInt(null));
                checked++;
            }
        }
        assertTrue(checked > 10000);
        // the slip mended in mine's R$mipmap: two names no longer share one id
        assertEquals(com.melverix.chat.R.mipmap.chat_ic_keybord, com.melverix.mine.R.mipmap.chat_ic_keybord);
        // Pins the literal value of chat_ic_keybord_del in mine's R class.
        assertEquals(0x7f0f007f, com.melverix.mine.R.mipmap.chat_ic_keybord_del);
    }
}
