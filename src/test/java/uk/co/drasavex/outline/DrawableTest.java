/*
 * Checks the drawables named in a source excerpt of R$drawable against the generated R.drawable
 * class. It also checks that each generated id is nonzero and loads as a drawable. Names are
 * pulled from the excerpt with a regex, then compared as sorted sets with the reflected field
 * names.
 */
package uk.co.drasavex.outline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableTest {
    @Test
    public void everyIconOfTheExcerptIsADrawableThatLoads() throws Exception {
        String excerpt = new String(Files.readAllBytes(
                Paths.get("src/main/java/uk/co/drasavex/outline/R$drawable.java")));
        Set<String> declared = new TreeSet<>();
        // Only declarations in exactly the form public static int name; are matched, so ones with
        // initialisers or other modifiers are not counted.
        Matcher m = Pattern.compile("public static int (\\w+);").matcher(excerpt);
        while (m.find()) declared.add(m.group(1));

        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<String> generated = new TreeSet<>();
        for (Field field : R.drawable.class.getFields()) {
            generated.add(field.getName());
            int id = field.getInt(null);
            // The field name labels each failure, so a broken drawable is named in the report.
            assertNotEquals(field.getName(), 0, id);
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
        // The excerpt must declare exactly 757 names, so adding or dropping a declaration there
        // fails this check.
        assertEquals(757, declared.size());
        Set<String> missing = new TreeSet<>(declared);
        missing.removeAll(generated);
        assertEquals(Collections.emptySet(), missing);
        // Nothing missing means every declared name was generated, and equal sizes then rule out
        // extra generated drawables, so the two sets are the same.
        assertEquals(declared.size(), generated.size());
    }
}
