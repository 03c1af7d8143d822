/*
 * Drives the WeChat sign-in and pay answer activities under Robolectric, with local servers
 * standing in for the OAuth host and the app backend. The sign-in test first checks that an error
 * answer leaves no user and starts nothing. It then sends a code and waits until a user is stored,
 * the old main screen finishes and a new one is started. Last, it opens the Mine tab on that new
 * screen to read the nickname. The pay test listens on the default EventBus for the PayEvent that
 * the pay answer activity posts.
 */
package com.lg.imgtool.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.base.util.PayEvent;
import com.common.base.util.AppConfig;
import com.dl.module_topic.network.NetWork;
import com.lg.imgtool.MainActivity;
import com.lg.imgtool.R;
import com.sun.net.httpserver.HttpServer;
import com.yy.tool.fragment.MineFragment;

import app.base.common.config.NetConfig;
import appserver.AppServer;
import oauthserver.OAuthServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Holds the last PayEvent that onPay received; it stays null unless this instance is
     * registered on the bus when the event is posted.
     */
    PayEvent payEvent;

    @Subscribe
    public void onPay(PayEvent event) {
        payEvent = event;
    }

    /** What WeChat sends back to the app after a sign-in (1) or a payment (5). */
    static Intent answer(Class<?> to, int type, int errCode, String code) {
        return new Intent(app(), to).putExtra("type", type)
                .putExtra("errCode", errCode).putExtra("code", code);
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs at most `times` rounds of a 10 ms sleep followed by draining the main looper, and stops
     * early once AppConfig holds a user; for example, idle(50) waits about half a second when no
     * user ever appears.
     */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times && AppConfig.getUser() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCodeSignsInThroughTokenUserInfoAndLoginAnErrorCodeDoesNothing() throws Exception {
        // Port 0 lets each server bind a free port, and the URLs below read that port back.
        HttpServer oauth = OAuthServer.start(0), server = AppServer.start(0);
        try {
            // The stored config points the WeChat API host at the local OAuth server; commit()
            // writes it synchronously, so it is in place before any activity starts.
            AppConfig.getPreferences().edit().putString("config", "{\"wechatAppId\":\"wx1\",\"wechatAppSecret\":\"s\","
                    + "\"wechatApiHost\":\"http://127.0.0.1:" + oauth.getAddress().getPort() + "\"}").commit();
            NetConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Reset after the base URL changes, so the requests that follow are built against the
            // local app server's port.
            NetWork.destroyRetrofit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Drops whatever MainActivity started during setup, so getNextStartedActivity below
            // sees only what the WeChat answer starts.
            shadowOf(app()).clearNextStartedActivities();

            // Type 1 with errCode -2 and no code: after the full 50 rounds, no user may exist and
            // nothing may have been started.
            Robolectric.buildActivity(WXEntryActivity.class, answer(WXEntryActivity.class, 1, -2, null)).setup();
            idle(50);
            assertNull(AppConfig.getUser());
            assertNull(shadowOf(app()).getNextStartedActivity());

            Robolectric.buildActivity(WXEntryActivity.class, answer(WXEntryActivity.class, 1, 0, "c0de")).setup();
            // Up to 1000 rounds (about 10 s) for the token, user-info and login calls to finish;
            // the loop ends as soon as a user is stored.
            idle(1000);
            long id = AppConfig.getUser().getUserVo().getUserId();
            // The id must be positive and must match the copy saved under "user_id" in
            // preferences.
            assertTrue(id > 0 && id == AppConfig.getPreferences().getLong("user_id", 0));
            assertFalse(AppConfig.getUser().getUserTokenVo().getToken().isEmpty());
            assertTrue(main.isFinishing());
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // Builds the MainActivity that was started from its own intent, so it runs on the
            // signed-in state.
            MainActivity signedIn = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            signedIn.binding.tabMine.performClick();
            MineFragment mine = (MineFragment) signedIn.getSupportFragmentManager().findFragmentById(R.id.container);
            // The Mine page shows the fixed prefix followed by the user id as the nickname.
            assertEquals("微信用户" + id, mine.binding.tvNick.getText().toString());
        } finally {
            // Stopped with no delay in the finally block, so the ports are released even when an
            // assertion fails.
            oauth.stop(0);
            server.stop(0);
        }
    }

    @Test
    public void aPayAnswerPostsTheFailEvent() {
        // Registered before the build because setup() delivers the answer; the event has already
        // been posted when unregister runs.
        EventBus.getDefault().register(this);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                answer(WXPayEntryActivity.class, 5, 0, null)).setup().get();
        EventBus.getDefault().unregister(this);
        // A type-5 answer with errCode 0 and no code still ends with the fail action, and the
        // activity finishes itself.
        assertEquals("com.tongda.tcrl.WEPAY_PAY_FAIL", payEvent.getAction());
        assertTrue(pay.isFinishing());
    }
}
