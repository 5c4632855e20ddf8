/*
 * Singleton client over the OrdinaryServer service for byte-array uploads and plain GET requests.
 * Unlike the other clients it skips the network-status check and gives BaseNet neither an
 * interceptor nor a base URL.
 */
package com.quavalio.licheng.http;

import com.quavalio.licheng.base.BaseNet;
import com.quavalio.licheng.http.netinterface.OrdinaryServer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import rx.Subscriber;

public class OrdinaryHttpApiClient extends BaseNet {
    private static OrdinaryHttpApiClient httpApiClient;


    private OrdinaryHttpApiClient() {

    }

    public static OrdinaryHttpApiClient getInstance() {
        if (httpApiClient == null) {
            httpApiClient = new OrdinaryHttpApiClient();
        }
        return httpApiClient;
    }


    /**
     * Wraps the raw bytes as a multipart part with no name or headers and sends it to uploadFile
     * along with the token.
     */
    public <T extends Subscriber> void post(String ur, String token, byte[] bp, T con) {

        OrdinaryServer ap = httpApiClient.create(OrdinaryServer.class);
        okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), bp);
        MultipartBody.Part body = MultipartBody.Part.create(requestFile);
        callAction(ap.uploadFile(ur,token, body), con);

    }

    public <T extends Subscriber> void get(String ur, Map<String, String> map, T con) {

        // The map is cast to HashMap, so passing any other Map implementation throws
        // ClassCastException.
        callAction(httpApiClient.create(OrdinaryServer.class).baseGet(ur, (HashMap) map), con);
    }

    public <T extends Subscriber> void getone(String ur, T con) {

        callAction(httpApiClient.create(OrdinaryServer.class).baseGetone(ur), con);
    }



    @Override
    protected Interceptor getInterceptor() {
        return null;
    }

    @Override
    protected String getURL() {
        return null;
    }
}
