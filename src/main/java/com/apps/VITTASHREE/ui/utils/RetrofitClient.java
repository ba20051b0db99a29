package com.apps.VITTASHREE.ui.utils;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for every API call, on the backend's base URL; callbacks run on the main
 * thread.
 */
public class RetrofitClient {

    /**
     * The trailing slash is required, because Retrofit rejects a base URL whose path does not end
     * in "/".
     */
    public static final String BASE_URL = "http://127.0.0.1:8765/";
    private static Retrofit retrofit;

    /**
     * Built on the first call and not synchronized. Callbacks are posted to the main looper, so
     * onResponse and onFailure can touch views directly.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
