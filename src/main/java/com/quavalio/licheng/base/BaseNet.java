/*
 * Lazily builds one Retrofit per BaseNet instance from the subclass's base URL and interceptor. It
 * then runs RxJava requests on an io thread and delivers their results on the main thread.
 */
package com.quavalio.licheng.base;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求基类. One Retrofit per client, on getURL() with the client's interceptor; replies come
 * as plain strings (scalars before Gson) through RxJava.
 */
public abstract class BaseNet {
    private Retrofit retrofit;

    protected abstract Interceptor getInterceptor();

    protected abstract String getURL();

    public <T> T create(Class<T> service) {
        // Built on the first create call only; getURL and getInterceptor are read once, so later
        // changes to them have no effect.
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS);
            Interceptor interceptor = getInterceptor();
            // A null interceptor is allowed and is simply not added.
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(getURL())
                    .client(builder.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // Each call returns a new service proxy for the given interface, and all proxies share the
        // same client.
        return retrofit.create(service);
    }

    /**
     * 请求在io线程, 回调在主线程
     */
    protected <T extends Subscriber> void callAction(Observable observable, T subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
