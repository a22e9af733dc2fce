package com.zalnovia.appold.network;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zalnovia.app.utils.Helpers;
import com.zalnovia.appold.domain.NewBalanceMessage;
import com.zalnovia.appold.settings.PreferenceSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the backend: T is its result, R the service interface it calls.
 */
public abstract class AbstractRequest<T, R> {
    @NonNull
    private final Context context;
    @NonNull
    private final String command;
    @NonNull
    private final Class<R> serviceClass;

    public AbstractRequest(@NonNull Context context, @NonNull String command,
                           @NonNull Class<T> resultClass, @NonNull Class<R> serviceClass) {
        this.context = context;
        this.command = command;
        this.serviceClass = serviceClass;
    }

    public abstract T loadDataFromNetwork() throws Exception;

    @NonNull
    protected Context getContext() {
        return context;
    }

    @NonNull
    protected R getService() {
        return ServiceFactory.create(context, serviceClass);
    }

    /**
     * The command with the stored user name and password.
     */
    @NonNull
    protected Map<String, String> getShortLoginParams() {
        PreferenceSettings settings = PreferenceSettings.from(context);
        return loginParams(command, settings.getLogin(), settings.getPassword());
    }

    /**
     * The form fields that name a command and the user who sends it, in this order.
     */
    @NonNull
    public static Map<String, String> loginParams(@NonNull String command, @NonNull String username,
                                                  @NonNull String password) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("command", command);
        params.put("username", username);
        params.put("password", password);
        return params;
    }

    /**
     * The short login params and the device id.
     */
    @NonNull
    protected Map<String, String> getFullLoginParams() {
        Map<String, String> params = getShortLoginParams();
        params.put("imei", Helpers.getImei(context));
        return params;
    }

    protected void updateBalance(@NonNull NewBalanceMessage message) {
        PreferenceSettings.from(context).setBalance(message.getBalance());
    }
}
