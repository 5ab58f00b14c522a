package app.compat;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class TextFormatter {

    private static final Map<LifecycleOwner, CoroutineScope> LIFECYCLE_SCOPES = new WeakHashMap<>();

    private TextFormatter() {
    }

    /** The owner's scope on the main thread, as androidx lifecycleScope: cancelled when the owner is destroyed. */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        CoroutineScope scope = LIFECYCLE_SCOPES.get(owner);
        if (scope == null) {
            CoroutineScope created = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    CoroutineScopeKt.cancel(created, null);
                }
            });
            LIFECYCLE_SCOPES.put(owner, created);
            scope = created;
        }
        return scope;
    }

    /** Places the view for its state: an overlay is padded clear of the bottom system bar. */
    public static void apply(View view, ViewState state) {
        if (state == ViewState.OVERLAY) {
            InsetsPadding.apply(view, InsetEdges.BOTTOM);
        }
    }

    /** Appends one placeholder character covered by the span (an image span draws over it) and a space. */
    public static void applySpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append('\u2022');
        builder.setSpan(span, start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(' ');
    }

    /** A coroutine scope of the owner's lifecycle: cancelled when the owner is destroyed. */
    public static CoroutineScope scopeFor(LifecycleOwner owner) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        return scope;
    }
}
