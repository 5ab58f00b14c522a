/*
 * Fetches a plain-text weather condition over HTTP on the coroutine's thread and shows it in the
 * forecast views with a sun icon. The runtime gets a copy through create. Its invokeSuspend does
 * the blocking request, then posts the view changes to the group's thread.
 */
package app.compat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the forecast from the weather service (the first request of urls) in the coroutine and
 * shows its condition text and icon in the forecast group; nothing shows when it fails.
 */
public final class ForecastLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList urls;
    public final ViewGroup group;
    public final ImageView icon;
    public final TextView text;
    public final Context themed;

    public ForecastLoadTask(ArrayList urls, ViewGroup group, ImageView icon, TextView text, Context themed,
            Continuation<Object> completion) {
        super(2, completion);
        this.urls = urls;
        this.group = group;
        this.icon = icon;
        this.text = text;
        this.themed = themed;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ForecastLoadTask(urls, group, icon, text, themed, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ForecastLoadTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With an empty list the task ends without touching any view.
        if (urls.isEmpty()) {
            return Unit.INSTANCE;
        }
        String condition;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL((String) urls.get(0)).openConnection();
            // Five-second limits on connecting and on each read make a stalled service fail
            // instead of blocking the coroutine.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read and trimmed, so a reply of "Sunny" with a trailing
                // newline shows as Sunny.
                condition = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            } finally {
                // Disconnect runs even when reading throws, so the connection is released before
                // the catch below.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, including a malformed URL or an error status that makes getInputStream
            // throw, leaves the views as they were.
            return Unit.INSTANCE;
        }
        // Views may only change on the UI thread, so the updates are posted through the group;
        // condition is assigned exactly once, so the lambda can capture it.
        group.post(() -> {
            text.setText(condition);
            icon.setImageDrawable(DrawableLoader.load(themed, R.drawable.ic_ip_act_weather_sun));
            icon.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        });
        return Unit.INSTANCE;
    }
}
