/*
 * Walks from the settings screen into feedback and checks field validation and the post. Server
 * answers are Base64-encoded JSON, so answer() encodes them. The first queued answer is an error
 * whose message appears as a toast, and the second succeeds and closes the screen. The recorded
 * request is then checked for its path and for content and contact inside the Base64 JSON carried
 * in the "req" form field.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.dl.module_topic.network.NetWork;

import app.base.common.config.NetConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    static MockResponse answer(String json) {
        // NO_WRAP keeps the encoded body on one line with no line breaks.
        return new MockResponse().setBody(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Polls up to 500 × 10 ms for the latest toast to equal the text, then asserts it.
     */
    static void awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 500 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingOpensFeedbackWhichChecksItsFieldsAndPosts() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.llFeedback.performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();

        // With nothing filled in, the content check fires first; once content is set, the contact
        // check fires.
        feedback.binding.tvCommit.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        feedback.binding.etContent.setText("保存太慢");
        feedback.binding.tvCommit.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());

        try (MockWebServer server = new MockWebServer()) {
            // The answers are queued in order: code 1 with a message that is shown as a toast,
            // then code 0 for success.
            server.enqueue(answer("{\"code\":1,\"message\":\"稍后再试\"}"));
            server.enqueue(answer("{\"code\":0}"));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            NetConfig.baseUrl = server.url("/").toString();
            // Reset after the base URL changes, so the next post goes to the mock server.
            NetWork.destroyRetrofit();
            feedback.binding.etContact.setText("qq 10001");
            feedback.binding.tvCommit.performClick();
            awaitToast("稍后再试");
            // An error answer leaves the screen open, so the same button can be tapped again.
            assertFalse(feedback.isFinishing());
            feedback.binding.tvCommit.performClick();
            awaitToast("反馈成功，我们将跟进处理");
            assertTrue(feedback.isFinishing());

            // takeRequest returns the earliest recorded request, the one that got the error; both
            // posts carry the same form.
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            assertEquals("/api/feedback/add", request.getPath());
            String form = URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
            // The URL-decoded form is cut after "req=" up to the next "&" and Base64-decoded; for
            // example "req=abc=&x=1" gives "abc=".
            String req = new String(Base64.decode(form.substring(form.indexOf("req=") + 4).split("&")[0], Base64.DEFAULT), "UTF-8");
            assertTrue(req, req.contains("\"content\":\"保存太慢\"") && req.contains("\"contact\":\"qq 10001\""));
        }
    }
}
