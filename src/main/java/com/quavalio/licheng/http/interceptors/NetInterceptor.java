/*
 * Rewrites each outgoing request before OkHttp sends it, adding two headers that are read fresh on
 * every call, so a token saved after login applies to the next request without rebuilding the
 * client.
 */
package com.quavalio.licheng.http.interceptors;

import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.utils.SharedPreferencesUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头: the member's token and the install channel go with every request.
 */
public class NetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        MyApplication application = MyApplication.getInstance();
        String channel = AnalyticsConfig.getChannel(application);
        Request request = chain.request().newBuilder()
                .header("token", SharedPreferencesUtil.getInstance(application).getUser())
                .header("ditch", channel == null ? "" : channel)
                .build();
        return chain.proceed(request);
    }
}
