/*
 * Checks the update/ad dialog UpDlg in two modes set by its second constructor argument. When it
 * is false, the close button is hidden and tapping the image reports the path but leaves the
 * dialog open. When it is true, the close button shows, tapping the image reports the path and
 * dismisses the dialog, and the close button dismisses it without reporting anything.
 */
package com.up.update;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import cn.bingoogolapple.update.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpDlgTest {

    @Test
    public void theImageJumpsAndOnlyAClosablePopupCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> jumps = new ArrayList<>();
        // The image URL is never waited on; the test only clicks the image view.
        String image = "http://127.0.0.1:1/ad.png";

        // jumps::add collects each path the dialog reports, so the list shows which taps reported
        // and in what order.
        UpDlg fixed = new UpDlg(activity, false, image, "/app/download", jumps::add);
        fixed.show();
        assertEquals(View.GONE, fixed.findViewById(R.id.close).getVisibility());
        fixed.findViewById(R.id.img).performClick();
        assertEquals("/app/download", jumps.get(0));
        assertTrue(fixed.isShowing());

        UpDlg closable = new UpDlg(activity, true, image, "/vip/vip", jumps::add);
        closable.show();
        assertEquals(View.VISIBLE, closable.findViewById(R.id.close).getVisibility());
        closable.findViewById(R.id.img).performClick();
        assertEquals("/vip/vip", jumps.get(1));
        assertFalse(closable.isShowing());
        closable.show();
        // Closing must not report a path, so exactly the two image taps are recorded.
        closable.findViewById(R.id.close).performClick();
        assertFalse(closable.isShowing());
        assertEquals(2, jumps.size());
    }
}
