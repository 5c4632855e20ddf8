/*
 * Singleton client with the same POST and GET helpers as the ApiServer-based client, but aimed at
 * its own base URL and without file upload. Each helper returns silently when MyApplication
 * reports currentNetStatus as false, and the subscriber is not called. Otherwise the ApiServer
 * call goes to callAction with the subscriber.
 */
package com.quavalio.licheng.http;

import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseNet;
import com.quavalio.licheng.http.interceptors.NetInterceptor;
import com.quavalio.licheng.http.netinterface.ApiServer;

import java.util.TreeMap;

import okhttp3.Interceptor;

import rx.Subscriber;

public class QutoutiaoHttpApiClient extends BaseNet {
    private static QutoutiaoHttpApiClient httpApiClient;

    @Override
    protected Interceptor getInterceptor() {
        return new NetInterceptor();
    }

    private QutoutiaoHttpApiClient() {

    }

    /**
     * Created lazily on first use and held in a static field, so the base URL and the
     * NetInterceptor stay the same while the process lives.
     */
    public static QutoutiaoHttpApiClient getInstance() {
        if (httpApiClient == null) {
            httpApiClient = new QutoutiaoHttpApiClient();
        }
        return httpApiClient;
    }

    public <T extends Subscriber> void aesPost(String ur, TreeMap<String, String> map, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        callAction(httpApiClient.create(ApiServer.class).basePost(ur, map), con);
    }

    public <T extends Subscriber> void aesPost(String ur, String map, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        callAction(httpApiClient.create(ApiServer.class).basePost(ur, map), con);
    }

    /**
     * Calls basePost with only the path and carries no parameters from the caller.
     */
    public <T extends Subscriber> void aesPost(String ur, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {

            return;
        }
        callAction(httpApiClient.create(ApiServer.class).basePost(ur), con);
    }

    public <T extends Subscriber> void aesGet(String ur, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        callAction(httpApiClient.create(ApiServer.class).baseGet(ur), con);

    }

    @Override
    protected String getURL() {
        return "http://www.myurl.com/";
    }
}
