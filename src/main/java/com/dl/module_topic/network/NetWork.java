package com.dl.module_topic.network;

import app.base.common.config.NetConfig;
import app.base.common.util.LogUtils;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import h.a0;
import h.b0;
import h.d0;
import h.i0;
import h.j0;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared NetWorkApi for the whole app; getApi builds it lazily and rebuilds it after
 * destroyRetrofit or when NetConfig.changed is set.
 */
public class NetWork {

    private static final int DEFAULT_TIMEOUT = 10;
    private static NetWorkApi tngouApi;
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /*
     * 销毁retrofit,下次调用getApi时按最新的baseUrl重新创建
     * */
    public static void destroyRetrofit() {
        // Clearing the cached api is enough; the next getApi call creates it again from the
        // current NetConfig.baseUrl.
        tngouApi = null;
    }

    public static NetWorkApi getApi() {
        // NetConfig.changed is only read here, never reset, so while it stays true every call
        // builds a new Retrofit and client.
        if (tngouApi == null || NetConfig.changed) {
            tngouApi = getRetrofit(NetConfig.baseUrl).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    //拿到retrofit
    private static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        d0.b_2 clientBuilder = new d0.b_2();
        // The same 10-second limit goes to three client timeouts set through this builder.
        clientBuilder.d(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.g(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.e(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Every request passes through LogInterceptor, so every response body is read and
        // rewritten before the Gson converter sees it.
        clientBuilder.a(new LogInterceptor());
        return retrofitBuilder.client(clientBuilder.c())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * 请求日志拦截器
     */
    public static class LogInterceptor implements a0 {

        private LogInterceptor() {
        }

        @Override
        public i0 intercept(a0.a_2 chain) throws IOException {

            LogUtils.debug("request:" + chain.request().toString());
            i0 response = chain.d(chain.request());

            b0 mediaType = response.a().contentType();
            // Reading the body consumes its stream, so the response must be rebuilt with a new
            // body below or the converter would get nothing.
            String str = response.a().string();
            // The converter parses the text returned by responseString, not the raw server text.
            String responseStr = NetWorkStringUtil.responseString(str);

            LogUtils.info("response:" + responseStr);
            if (response.a() != null) {
                // The new body keeps the original content type but holds responseStr.
                j0 body = j0.create(mediaType, responseStr);
                i0.a_2 builder = response.c0();
                builder.b(body);
                response = builder.c();
            }
            return response;
        }


    }

}
