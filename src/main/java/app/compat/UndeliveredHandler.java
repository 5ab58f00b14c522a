package app.compat;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** kotlinx's callUndeliveredElementCatchingException: runs the handler, returns its failure or null. */
public final class UndeliveredHandler {
    private UndeliveredHandler() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UndeliveredElementException invoke(Function1 handler, Object element, UndeliveredElementException previous) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, element, previous);
    }

    /** The container's ThemeProvider. */
    public static ThemeProvider obtain() {
        return (ThemeProvider) ((ServiceScope) ServiceLocator.current().registry.rootScope).resolve(TypeRef.of(ThemeProvider.class), null, null);
    }
}
