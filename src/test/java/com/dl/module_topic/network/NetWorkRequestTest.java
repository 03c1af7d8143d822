/*
 * Robolectric tests that drive NetWorkRequest against local HTTP servers and read the results
 * through NetWorkCallBack. Each test first sets NetConfig.baseUrl to its server and resets
 * NetWork. It then waits on an Outcome while idling the main looper, so callbacks posted there can
 * run.
 */
package com.dl.module_topic.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.sun.net.httpserver.HttpServer;

import app.base.common.config.NetConfig;
import appserver.AppServer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetWorkRequestTest {

    /** Collects one outcome: the success's data, or "fail:" and the message. */
    static class Outcome implements NetWorkCallBack.BaseCallBack {
        String value;

        public void onSuccess(NetWordResult result) {
            value = result.getData();
        }

        public void onFail(String message) {
            value = "fail:" + message;
        }

        String await() throws InterruptedException {
            // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper
            // on each pass; if value is still null after that, the assertion fails.
            for (int i = 0; i < 500 && value == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(value);
            return value;
        }
    }

    static void pointAt(String url) {
        NetConfig.baseUrl = url;
        NetWork.destroyRetrofit();
    }

    @Test
    public void anAddedTopicComesBackInTheListFromTheStandInServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = AppServer.start(0);
        try {
            pointAt("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            Outcome added = new Outcome();
            // The topic mixes spaces, & and =, so the round trip checks that these characters come
            // back unchanged.
            NetWorkRequest.topicAdd(7, "晚霞 & 海 = 蓝", new NetWorkCallBack(added));
            assertTrue(added.await(), added.value.contains("\"topic\":\"晚霞 & 海 = 蓝\""));
            Outcome list = new Outcome();
            NetWorkRequest.topicList(new NetWorkCallBack(list));
            assertTrue(list.await(), list.value.startsWith("[{") && list.value.contains("晚霞 & 海 = 蓝"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailingServerReachesTheFailurePath() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The 500 status must reach onFail; the expected message is the status line text, not
            // the response body.
            server.enqueue(new MockResponse().setResponseCode(500).setBody("b29wcw=="));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            pointAt(server.url("/").toString());
            Outcome outcome = new Outcome();
            NetWorkRequest.topicList(new NetWorkCallBack(outcome));
            assertEquals("fail:HTTP 500 Server Error", outcome.await());
        }
    }
}
