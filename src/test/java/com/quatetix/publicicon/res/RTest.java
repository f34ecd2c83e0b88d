/*
 * Checks the generated R ids against the runtime resource table through reflection. Every public
 * id field of drawable, mipmap, array and dimen must resolve to its own name; drawables must load,
 * and dimensions must be positive. Each label-map entry must hold exactly one label and one
 * drawable name, with non-empty, unique labels.
 */
package com.quatetix.publicicon.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets this field afresh.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdResolvesToItsOwnResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class, R.array.class, R.dimen.class}) {
            for (Field field : type.getFields()) {
                // The id fields are static, so no instance is passed.
                int id = field.getInt(null);
                // The expected name has the form package:type/field, for example
                // "com.quatetix.publicicon.res:drawable/x" for R.drawable.x.
                String name = R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(id));
                if (type == R.drawable.class || type == R.mipmap.class) {
                    assertNotNull(name, res.getDrawable(id, null));
                } else if (type == R.dimen.class) {
                    assertTrue(name, res.getDimensionPixelSize(id) > 0);
                }
            }
        }
    }

    @Test
    public void everyLabelMapsToADrawableOfThePack() throws Exception {
        Set<String> labels = new HashSet<>();
        for (String item : res.getStringArray(R.array.lable_map)) {
            // Limit -1 keeps trailing empty parts, so "a|b|c" gives length 3 and fails the next
            // assertion.
            String[] labelAndName = item.split("\\|", -1);
            assertEquals(item, 2, labelAndName.length);
            assertTrue(item, !labelAndName[0].isEmpty());
            // add returns false for a repeated label, which fails the test.
            assertTrue(item, labels.add(labelAndName[0]));
            // getField throws if the name is not an R.drawable field. Comparing the ids confirms
            // that getIdentifier finds the same drawable by name.
            assertEquals(item, R.drawable.class.getField(labelAndName[1]).getInt(null),
                    res.getIdentifier(labelAndName[1], "drawable", R.class.getPackage().getName()));
        }
        // An empty label map fails here.
        assertTrue(!labels.isEmpty());
    }
}
