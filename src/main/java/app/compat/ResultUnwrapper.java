package app.compat;

import kotlin.ResultKt;

/** Result helpers of the coroutine bodies. */
public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    /** Kotlin's ResultKt.throwOnFailure: throws the failure a resumed result holds. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
