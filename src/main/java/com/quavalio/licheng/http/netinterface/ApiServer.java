/*
 * Declares Retrofit calls whose address is passed per call through @Url, so one interface serves
 * every endpoint; results are Observables of the body text, left for the subscriber to parse.
 */
package com.quavalio.licheng.http.netinterface;

import java.util.Map;
import java.util.TreeMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 接口服务. Paths are relative to the client's base URL, or absolute; every reply is the raw body.
 */
public interface ApiServer {
    /**
     * Form-encoded post; the TreeMap makes the fields go out in key order.
     */
    @FormUrlEncoded
    @POST
    Observable<String> basePost(@Url String url, @FieldMap TreeMap<String, String> params);

    @POST
    Observable<String> basePost(@Url String url, @Body String body);

    /**
     * Posts with an empty body.
     */
    @POST
    Observable<String> basePost(@Url String url);

    /**
     * 图片上传: the text fields and the picture as part "upfile"
     */
    @Multipart
    @POST
    Observable<String> basePostimage(@Url String url, @PartMap Map<String, String> params, @Part("upfile\"; filename=\"upfile.jpg") okhttp3.RequestBody file);

    /**
     * Plain GET to the given address.
     */
    @GET
    Observable<String> baseGet(@Url String url);
}
