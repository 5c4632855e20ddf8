/*
 * Retrofit declarations for two multipart POST endpoints under the APKUtils base URL, each sending
 * a token text part plus one file part.
 */
package com.quavalio.licheng.http.heardimage;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 用于声明上传文件的接口
 */
public interface FileUpload {
    /**
     * Posts to setheadimage; used by APKUtils.up.
     */
    @Multipart
    @POST("setheadimage")
    Call<String> uploadFile(@Part("token") String token, @Part MultipartBody.Part file);

    /**
     * Posts to setcertification_image; used by APKUtils.uphtree.
     */
    @Multipart
    @POST("setcertification_image")
    Call<String> uploadFilethree(@Part("token") String token, @Part MultipartBody.Part file);

}
