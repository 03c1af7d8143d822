/*
 * Sends GET requests through one shared OkHttpClient and reports each answer to an Android Handler
 * as a Message carrying the caller's what code.
 */
package com.tools.http.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.app.base.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests off the main thread; the answer's body goes to the handler under "result".
 */
public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static void get(final Handler handler, String url, final int what) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call is only logged; the handler receives no message for it.
                LogUtils.log("GET " + call.request().url() + " failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle bundle = new Bundle();
                bundle.putString("result", response.body().string());
                Message message = handler.obtainMessage(what);
                message.setData(bundle);
                // sendMessage hands the result over to the thread of the handler's looper.
                handler.sendMessage(message);
            }
        });
    }
}
