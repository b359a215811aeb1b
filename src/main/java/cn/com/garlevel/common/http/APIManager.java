/*
 * Builds one OkHttpClient and one Retrofit lazily, on first use, and hands out one proxy per API
 * interface. The proxies are cached in a map, so later calls for the same interface get the same
 * object. Both getters are synchronized on the class, so the lazy fields and the map are only
 * touched under that lock. getAPI builds Retrofit through getOkHttpClient, so a client fetched
 * directly is the same one every API proxy uses.
 */
package cn.com.garlevel.common.http;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

/**
 * Builds the Retrofit APIs on the server of Constant.Net.BASE_WEB_URL. Requests run on the io
 * scheduler and carry the login token in the "token" header.
 */
public final class APIManager {
    /**
     * Proxies created so far, keyed by their interface class; entries are never removed, so each
     * proxy lives as long as the process.
     */
    private static final Map<Class<?>, Object> APIS = new HashMap<>();
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    private APIManager() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // The token is read again for every request rather than once when the
                        // client is built, so a login or logout applies to the next call without
                        // rebuilding the client.
                        String token = PreferencesManager.getPreference(UserPreferences.class).getUserToken();
                        // A null or empty token leaves the request as it was; otherwise header()
                        // replaces any "token" header the call already set.
                        if (token != null && !token.isEmpty()) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
        }
        return okHttpClient;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getAPI(Class<T> api) {
        Object service = APIS.get(api);
        if (service == null) {
            // Retrofit is only built when the first API is requested; the trailing slash is added
            // because Retrofit requires its base URL to end in one.
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(Constant.Net.BASE_WEB_URL + "/")
                        .client(getOkHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .build();
            }
            service = retrofit.create(api);
            APIS.put(api, service);
        }
        // The cast holds because each value in the map was made by retrofit.create for the very
        // class it is stored under.
        return (T) service;
    }
}
