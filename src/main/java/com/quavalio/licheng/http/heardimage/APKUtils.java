/*
 * Uploads a single file as a multipart part named upfile to one of two member endpoints and
 * attaches the stored user token as a text part. Each call builds a new OkHttpClient with a
 * 15-second connect timeout and retry on connection failure, plus its own Retrofit instance. It
 * then enqueues the request so it runs asynchronously. Results return through UpBackListener:
 * success for any HTTP response, failure for errors that produced no response.
 */
package com.quavalio.licheng.http.heardimage;

import android.util.Log;

import com.quavalio.licheng.application.MyApplication;
import com.quavalio.licheng.utils.SharedPreferencesUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class APKUtils {

    /**
     * Ends with a slash so Retrofit appends the relative endpoint paths from FileUpload after
     * member/.
     */
    public static final String BASE_URL ="http://api.example/api/member/";

    public static void up(File file, final UpBackListener listener) {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();


        final FileUpload upload = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FileUpload.class);

         RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

         MultipartBody.Part body = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);

        // The token is read from SharedPreferencesUtil.getUser when the upload starts, so it is
        // whatever user is stored at that moment.
        upload.uploadFile(SharedPreferencesUtil.getInstance(MyApplication.getInstance()).getUser(), body).enqueue(new Callback<String>() {
            // Runs for any HTTP status, including error codes, so listeners must check the
            // response code themselves.
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d("eeeee", String.valueOf(response.body()));
                listener.success(response);
            }



            // Called only when no response was obtained, such as after a timeout or network error;
            // the listener is not given the cause.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("daaa1", String.valueOf(t.getMessage()));
                listener.failure();
            }
        });

    }



    /**
     * Identical to up except that it targets the setcertification_image endpoint through
     * uploadFilethree.
     */
    public static void uphtree(File file, final UpBackListener listener) {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();


        final FileUpload upload = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(FileUpload.class);

         RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

         MultipartBody.Part body = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);

        upload.uploadFilethree(SharedPreferencesUtil.getInstance(MyApplication.getInstance()).getUser(), body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d("eeeee", String.valueOf(response.body()));
                listener.success(response);
            }



            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("daaa1", String.valueOf(t.getMessage()));
                listener.failure();
            }
        });

    }



    /**
     * Callback pair for the upload methods; Retrofit calls exactly one of them for each request.
     */
    public interface UpBackListener {
        void success(Response<String> response);

        void failure();
    }
}
