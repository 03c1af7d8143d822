/*
 * Builds and caches the one Retrofit service for NetWorkApi, so every request in the module shares
 * one client configuration. getApi creates the service from NetConfig.baseUrl when none is cached,
 * when destroyRetrofit has cleared it, or whenever NetConfig.changed is true. It never resets that
 * flag, so while the flag stays true each call builds a new client. getRetrofit wires an OkHttp
 * client with 10-second timeouts and LogInterceptor, plus Gson conversion and RxJava call
 * adapters. The interceptor logs each request, reads the whole response, passes the text through
 * NetWorkStringUtil.responseString and returns a rebuilt body holding the converted text.
 */
package com.dl.module_topic.network;

import app.base.common.config.NetConfig;
import com.app.base.util.LogUtils;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * Seconds, applied to the connect, write and read timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * A static cache shared by all callers; null means the next getApi call builds a fresh
     * service.
     */
    private static NetWorkApi netWorkApi;
    /**
     * Both factories are built once and reused by every Retrofit instance that getRetrofit builds.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /*
     * 销毁retrofit,下次调用getApi时按最新的baseUrl重新创建
     * */
    public static void destroyRetrofit() {
        netWorkApi = null;
    }

    public static NetWorkApi getApi() {
        // The service is rebuilt here, not in destroyRetrofit, so a base URL changed in NetConfig
        // takes effect on the next request.
        if (netWorkApi == null || NetConfig.changed) {
            netWorkApi = getRetrofit(NetConfig.baseUrl).create(NetWorkApi.class);
        }
        return netWorkApi;
    }

    //拿到retrofit
    private static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LogInterceptor());
        return retrofitBuilder.client(clientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * 请求日志拦截器
     */
    public static class LogInterceptor implements Interceptor {

        /**
         * Private, so only NetWork can create the interceptor it installs.
         */
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            LogUtils.debug("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());

            // The content type is read before string() consumes the body, because it is needed
            // again to build the replacement body.
            MediaType mediaType = response.body().contentType();
            // string() reads the entire body into memory and closes it, so the original body can't
            // be read again. That is why a new body is built below.
            String str = response.body().string();
            // The converted text is both what gets logged and what Gson later parses into
            // NetWordResult.
            String responseStr = NetWorkStringUtil.responseString(str);

            LogUtils.info("response:" + responseStr);
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, responseStr);
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                response = builder.build();
            }
            return response;
        }


    }

}
