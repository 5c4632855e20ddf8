/*
 * Singleton HTTP client that gives BaseNet a fixed base URL and a NetInterceptor, and offers POST,
 * GET and file-upload helpers over the ApiServer service. Every helper first checks
 * MyApplication's currentNetStatus flag. When the flag is false it returns without making a
 * request, so the subscriber is never called back. Otherwise it builds the call through create and
 * hands it, with the subscriber, to callAction.
 */
package com.quavalio.licheng.http;

import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.base.BaseNet;
import com.quavalio.licheng.http.interceptors.NetInterceptor;
import com.quavalio.licheng.http.netinterface.ApiServer;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import rx.Subscriber;

public class MaYaHttpApiClient extends BaseNet {
    private static MaYaHttpApiClient httpApiClient;

    @Override
    protected Interceptor getInterceptor() {
        return new NetInterceptor();
    }

    private MaYaHttpApiClient() {

    }

    /**
     * Created lazily on the first call; later calls return the same object, so all helpers share
     * one client.
     */
    public static MaYaHttpApiClient getInstance() {
        if (httpApiClient == null) {
            httpApiClient = new MaYaHttpApiClient();
        }
        return httpApiClient;
    }

    /**
     * A TreeMap keeps its keys in natural order, so the parameters reach basePost sorted by key.
     */
    public <T extends Subscriber> void aesPost(String ur, TreeMap<String, String> map, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        callAction(httpApiClient.create(ApiServer.class).basePost(ur, map), con);
    }

    /**
     * Same as the map variant, but passes a pre-built string as the payload.
     */
    public <T extends Subscriber> void aesPost(String ur, String map, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        callAction(httpApiClient.create(ApiServer.class).basePost(ur, map), con);
    }

    public <T extends Subscriber> void aesPost(String ur, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {

            return;
        }
        callAction(httpApiClient.create(ApiServer.class).basePost(ur), con);
    }

    /**
     * 图片上传接口
     *
     * @param <T>
     */
    public <T extends Subscriber> void  uploadFile(String url, Map<String, String> map, File file, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        ApiServer ap = httpApiClient.create(ApiServer.class);

        // The file is wrapped with a multipart/form-data media type and passed to basePostimage
        // together with the extra fields in map.
        okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("headImage", file.getName(), requestFile);

        callAction(ap.basePostimage(url, map, requestFile), con);
    }

    public <T extends Subscriber> void aesGet(String ur, T con) {
        if (!MyApplication.getInstance().currentNetStatus) {
            return;
        }
        callAction(httpApiClient.create(ApiServer.class).baseGet(ur), con);

    }

    @Override
    protected String getURL() {
        return "http://api.example/";
    }
}
