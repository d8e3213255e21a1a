package garnofen.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import garnofen.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every binding class of the build into an activity under CTDayNightTheme: a layout that
 * lacks a bound view (NullPointerException), holds one of another class (ClassCastException), or
 * names a view that cannot be built under the theme makes the test fail with the class named.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.CTDayNightTheme);
        LayoutInflater inflater = activity.getLayoutInflater();

        File dir = new File(BindingLayoutsTest.class.getResource("CtCtaViewBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class") || file.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("garnofen.core.databinding." + file.replace(".class", ""));
            FrameLayout parent = new FrameLayout(activity);
            try {
                Object binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                            boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into the parent it is given
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertTrue(type.getSimpleName(),
                        type.getMethod("getRoot").invoke(binding) != null);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue("no binding class found in " + dir, inflated > 100);
    }
}
