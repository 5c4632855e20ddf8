/*
 * Retrofit calls with per-call addresses: a multipart upload that carries the token as its own
 * form part beside the file, and GETs with or without a query map.
 */
package com.quavalio.licheng.http.netinterface;

import java.util.HashMap;

import okhttp3.MultipartBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 普通接口服务: uploads with a token, and plain GETs.
 */
public interface OrdinaryServer {
    @Multipart
    @POST
    Observable<String> uploadFile(@Url String url, @Part("token") String token, @Part MultipartBody.Part file);

    @GET
    Observable<String> baseGet(@Url String url, @QueryMap HashMap<String, String> map);

    @GET
    Observable<String> baseGetone(@Url String url);
}
