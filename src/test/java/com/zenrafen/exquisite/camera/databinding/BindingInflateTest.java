/*
 * Inflates every view-binding class found in the compiled databinding directory, by reflection,
 * using an inflater themed with Theme_WaterMark. For each *Binding class it takes an inflate
 * method with more than one parameter and calls it with a new FrameLayout as parent. It then
 * checks that getRoot is non-null. Failures are collected rather than thrown, so one run reports
 * every broken binding. The final check needs at least one inflation, so a directory with no
 * usable bindings fails.
 */
package com.zenrafen.exquisite.camera.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.zenrafen.exquisite.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout: the resources exist and each view has the type the binding casts to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets layouts resolve theme attributes; @Config runs with a bare
        // Application.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WaterMark));
        // A relative path, read from the working directory; listFiles returns null if the
        // directory is absent, and the loop below then fails.
        File[] classes = new File("target/classes/com/zenrafen/exquisite/camera/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (File file : classes) {
            String name = file.getName();
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.zenrafen.exquisite.camera.databinding." + name.replace(".class", ""));
            // A <merge> layout's binding inflates into its parent; a binding that nothing uses may have no factory.
            Method inflate = null;
            Object[] args = null;
            for (Method method : type.getMethods()) {
                // The one-argument inflate(inflater) overload is passed over; if several methods
                // qualify, the last one in getMethods order is used.
                if (method.getName().equals("inflate") && method.getParameterCount() > 1) {
                    inflate = method;
                    FrameLayout parent = new FrameLayout(inflater.getContext());
                    // Three parameters means inflate(inflater, parent, attachToParent), called
                    // with false so the root stays detached; two is the form that inflates into
                    // parent.
                    args = method.getParameterCount() == 3 ? new Object[]{inflater, parent, false} : new Object[]{inflater, parent};
                }
            }
            if (inflate == null) {
                continue;
            }
            try {
                Object binding = inflate.invoke(null, args);
                assertTrue(type.getMethod("getRoot").invoke(binding) != null);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 0);
    }
}
