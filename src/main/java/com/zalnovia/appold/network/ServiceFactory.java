package com.zalnovia.appold.network;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit setup behind every service interface: Gson bodies, RxJava 2 results, and plain
 * result types, which run the call at once and return its body. The server answers a refused
 * command with {"status":"ERROR","message":...} (alone, or as the only item of a list); that reply
 * fails the call with an IOException carrying the server's message.
 */
public final class ServiceFactory {
    public static final Gson GSON = new Gson();
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> failOnRefusal(chain.proceed(chain.request())))
            .build();

    private ServiceFactory() {
    }

    @NonNull
    public static <S> S create(@NonNull Context context, @NonNull Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(PreferenceSettings.from(context).getServerUrl() + "/")
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(new BodyCallAdapterFactory())
                .build()
                .create(service);
    }

    private static Response failOnRefusal(Response response) throws IOException {
        JsonElement reply;
        try {
            reply = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string());
        } catch (JsonParseException e) {
            return response;
        }
        if (reply.isJsonArray() && reply.getAsJsonArray().size() == 1) {
            reply = reply.getAsJsonArray().get(0);
        }
        if (reply.isJsonObject()) {
            JsonObject object = reply.getAsJsonObject();
            if (object.has("status") && "ERROR".equals(object.get("status").getAsString())) {
                response.close();
                throw new IOException(object.has("message") ? object.get("message").getAsString() : "ERROR");
            }
        }
        return response;
    }

    /**
     * Serves every return type that no other adapter takes: the call runs on the calling thread
     * and its body is returned; an HTTP error throws HttpException.
     */
    private static class BodyCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations,
                                     @NonNull Retrofit retrofit) {
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public Object adapt(@NonNull Call<Object> call) {
                    retrofit2.Response<Object> response;
                    try {
                        response = call.execute();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e.getMessage(), e);
                    }
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    return response.body();
                }
            };
        }
    }
}
