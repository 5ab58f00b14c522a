package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Answers whether a permission is granted, and runs label subscribers on its own thread. */
public class PermissionLabelResolver {
    public final Context context;
    public final ExecutorService labels = Executors.newSingleThreadExecutor();

    public PermissionLabelResolver(Context context) {
        this.context = context;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
