/*
 * Robolectric tests of the main activity as launched from the manifest. They cover the starting
 * home page, switching among five tab pages in one container, and the data-binding mapper's check
 * of a root view's tag. One test also draws the decor view into a bitmap and writes it out as a
 * PNG file.
 */
package com.lg.imgtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;



import com.ja.eoito.fragment.LayoutFragment;
import com.yy.tool.DataBinderMapperImpl;
import com.yy.tool.fragment.HomeFragment;
import com.yy.tool.fragment.MineFragment;
import com.yy.tool.fragment.SplicingFragment;
import com.yy.tool.fragment.WaterCameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity of the manifest; the README's start command runs this test. */
    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is resolved from the manifest and must be MainActivity or a subclass;
        // otherwise asSubclass throws ClassCastException.
        Class<? extends MainActivity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(MainActivity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void startsOnTheHomePagesAndWritesAScreenshot() throws Exception {
        MainActivity activity = launch();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(6, home.binding.viewPager.getAdapter().getItemCount());
        assertTrue(activity.binding.tabHome.isSelected());

        View screen = activity.getWindow().getDecorView();
        // The decor view has been laid out by setup, so it has a size; a zero width or height
        // would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // A screenshot system property overrides the output file; the default path is relative to
        // the working directory, and its folder must exist or FileOutputStream throws.
        File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 0);
    }

    @Test
    public void eachTabOpensItsPage() throws Exception {
        MainActivity activity = launch();
        // Tabs and pages are paired by index, and home comes last, so the loop also checks
        // switching back to the starting page.
        View[] tabs = {activity.binding.tabLayout, activity.binding.tabSplicing, activity.binding.tabCamera, activity.binding.tabMine, activity.binding.tabHome};
        Class<?>[] pages = {LayoutFragment.class, SplicingFragment.class, WaterCameraFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            assertEquals(pages[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            assertTrue(tabs[i].isSelected());
        }
    }

    @Test
    public void aMapperRejectsALayoutWhoseRootTagIsWrong() {
        View root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setTag("layout/fragment_home_0");
        // The root's tag names fragment_home while activity_main is requested, so getDataBinder
        // must reject the mismatch with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.activity_main));
    }
}
