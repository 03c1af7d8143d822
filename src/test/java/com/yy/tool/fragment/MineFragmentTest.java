/*
 * Checks the mine tab of the main screen under Robolectric. App data and works JSON are stored
 * before the activity starts, the tab is opened, and the fragment's nickname, VIP status, VIP
 * entrance and work list are compared with what was stored. The store is then rewritten and the
 * activity paused and resumed, which shows that the fragment reads both again on resume. Last, the
 * settings and my-work views are tapped to check which screens they start.
 */
package com.yy.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.common.base.util.AppConfig;
import com.lg.imgtool.MainActivity;
import com.lg.imgtool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * The app data goes under "app_data" with commit, so it is written before the activity reads
     * it, and the works list is saved as JSON.
     */
    static void store(String appData, String works) {
        AppConfig.getPreferences().edit().putString("app_data", appData).commit();
        AppConfig.saveWorksJson(works);
    }

    @Test
    public void showsVipStatusAndWorksAgainOnResumeAndOpensItsScreens() {
        // GregorianCalendar counts months from zero, so month 0 is January; only the day part of
        // this end time appears in the status text.
        long end = new GregorianCalendar(2030, 0, 2, 10, 0).getTimeInMillis();
        // First state: the VIP entrance switch is on, vip is 1 with an end time, and there is one
        // work; the JSON is written loosely, with unquoted keys and single quotes.
        store("{switchVo:{hasVipEntrance:true},userVo:{nick:'小明',vip:1,vipEndTime:" + end + "}}", "[{path:'/a.png'}]");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The tab puts MineFragment into R.id.container, where it is looked up next.
        activity.binding.tabMine.performClick();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("小明", mine.binding.tvNick.getText().toString());
        assertEquals("2030-01-02到期", mine.binding.tvVipStatus.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.vipEntrance.getVisibility());
        assertEquals(1, mine.binding.rvWork.getAdapter().getItemCount());

        // Second state: there is no switch object, vip is 0 and there are two works, so the
        // entrance should hide and the status should change text.
        store("{userVo:{nick:'小明',vip:0}}", "[{path:'/a.png'},{path:'/b.png'}]");
        // Pausing and resuming is the only thing between the two checks, so the new values must
        // come from the fragment reloading on resume.
        controller.pause().resume();
        assertEquals("未开通", mine.binding.tvVipStatus.getText().toString());
        assertEquals(View.GONE, mine.binding.vipEntrance.getVisibility());
        assertEquals(2, mine.binding.rvWork.getAdapter().getItemCount());

        mine.binding.imgSetting.performClick();
        // Settings is started from the activity but my-work from the application context, so each
        // intent is read from its own shadow.
        assertEquals("com.yy.tool.activity.SettingActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        mine.binding.llMyWork.performClick();
        assertEquals("com.ja.eoito.activity.MyWorkActivity",
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
