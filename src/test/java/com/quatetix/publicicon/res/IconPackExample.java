/*
 * Builds a label-to-drawable-name map from the pack's string array. For each label in the "labels"
 * system property, it picks the mapped drawable or the default mipmap, bounds it to the configured
 * square size, and prints the resolved resource name with the size and corner radius.
 */
package com.quatetix.publicicon.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part: loads the pack, finds each app's icon by its label through R.array.lable_map,
 * falls back to R.mipmap.default_app_icon, and sizes the icon by R.dimen. Run it with
 * {@code mvn -B -q test -Dtest=IconPackExample -Dlabels="Browser,Calculator,Unknown App"}.
 */
@RunWith(RobolectricTestRunner.class)
public class IconPackExample {

    @Test
    public void printIcons() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Map<String, String> iconNames = new HashMap<>();
        for (String item : res.getStringArray(R.array.lable_map)) {
            // Limit 2 keeps any later '|' inside the name. A duplicate label is overwritten by the
            // later entry.
            String[] labelAndName = item.split("\\|", 2);
            iconNames.put(labelAndName[0], labelAndName[1]);
        }
        int size = res.getDimensionPixelSize(R.dimen.app_icon_real_size);
        int radius = res.getDimensionPixelSize(R.dimen.app_icon_radius);
        // Limit -1 keeps empty pieces, so "Browser," also yields "", which is unmapped and gets
        // the default icon.
        for (String label : System.getProperty("labels", "Browser,Camera").split(",", -1)) {
            String name = iconNames.get(label);
            int id = name == null ? R.mipmap.default_app_icon
                    : res.getIdentifier(name, "drawable", R.class.getPackage().getName());
            Drawable icon = res.getDrawable(id, null);
            // The bounds form a size-by-size square anchored at the origin.
            icon.setBounds(0, 0, size, size);
            System.out.println("'" + label + "' -> " + res.getResourceName(id) + ", " + size
                    + " px, corner radius " + radius + " px");
        }
    }
}
