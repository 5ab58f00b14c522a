package app.compat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** kotlinx's callUndeliveredElementCatchingException: runs the handler, returns its failure or null. */
public final class UndeliveredHandler {
    private UndeliveredHandler() {
    }

    /** A finished Play services task holding value (Tasks.forResult). */
    public static Task complete(Object value) {
        return Tasks.forResult(value);
    }

    /** A failed Play services task (Tasks.forException). */
    public static Task fail(Exception error) {
        return Tasks.forException(error);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UndeliveredElementException invoke(Function1 handler, Object element, UndeliveredElementException previous) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, element, previous);
    }

    /** The container's ThemeProvider. */
    public static ThemeProvider obtain() {
        return (ThemeProvider) ServiceLocator.current().registry.rootScope.resolve(TypeRef.of(ThemeProvider.class), null, null);
    }
}
