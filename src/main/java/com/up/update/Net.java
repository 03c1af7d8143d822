/*
 * Provides one lazily created Net object that holds a Retrofit service for streaming file
 * downloads. createClient builds an OkHttp client with 30-second timeouts and connection retry,
 * and wraps every response body in a ProgressResponseBody. The instance initializer builds
 * Retrofit on that client and creates the DownloadApi proxy. getInstance uses double-checked
 * locking on the volatile field, so only one Net is built across threads.
 */
package com.up.update;

import lib.update.core.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class Net {

    public DownloadApi downloadApi;
    public static volatile Net instance;

    public static OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        //统一做个拦截
        builder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // Replacing the body routes all reads of downloaded bytes through the wrapper,
                // because a network interceptor sees the response before Retrofit consumes it.
                return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
            }
        });
        return builder.build();
    }

    {
        // Retrofit requires a base URL, but downloadFile takes a full URL through @Url, which
        // overrides it.
        Retrofit downRetrofit = new Retrofit.Builder().baseUrl("https://www.baidu.com").client(createClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        downloadApi = downRetrofit.create(DownloadApi.class);
    }

    public static final Net getInstance() {
        if (instance == null) {
            synchronized (Net.class) {
                if (instance == null) {
                    instance = new Net();
                }
            }
        }

        return instance;
    }

    public DownloadApi getDownloadApi() {
        return downloadApi;
    }

    public interface DownloadApi {
        @Streaming
        @GET
        Call<ResponseBody> downloadFile(@Url String url);
    }
}
