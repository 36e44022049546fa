/*
 * Robolectric tests that check the app's generated resource table: a reflective helper reads every
 * id in a nested R class and checks each maps back to its own field name, then one test loads each
 * drawable and checks the app icon, the other opens each raw file.
 */
package com.lanrarel.dontpokeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /** Asserts that each id in type names the resource of its field's name. */
    private int[] ids(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < ids.length; i++) {
            // The fields are static, so no instance is passed.
            ids[i] = fields[i].getInt(null);
            // The expected name has the form package:type/entry, so an id pointing at another
            // entry fails here.
            assertEquals("com.lanrarel.dontpokeme:" + type.getSimpleName() + "/" + fields[i].getName(),
                    res.getResourceName(ids[i]));
        }
        return ids;
    }

    @Test
    public void everyDrawableLoadsAndTheIconIsTheAppIcon() throws Exception {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(res.getDrawable(id, null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void everyRawFileOpens() throws Exception {
        for (int id : ids(R.raw.class)) {
            // The stream is closed right away; opening alone proves the file exists.
            res.openRawResource(id).close();
        }
    }
}
