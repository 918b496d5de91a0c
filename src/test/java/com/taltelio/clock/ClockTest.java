/*
 * Robolectric tests that check the generated BuildConfig and R classes against the packaged app:
 * the version name must match the installed package info, and each R field must resolve to a
 * resource of the same type and entry name.
 */
package com.taltelio.clock;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {
    @Test
    public void buildConfigMatchesManifest() throws Exception {
        assertEquals(BuildConfig.VERSION_NAME, RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so no instance is needed.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                String name = field.getName();
                // A style entry such as Theme.Clock appears in R as Theme_Clock, so underscores
                // are turned back into dots before comparing.
                if (type == R.style.class) {
                    name = name.replace('_', '.');
                }
                assertEquals(name, resources.getResourceEntryName(id));
            }
        }
    }
}
