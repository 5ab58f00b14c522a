package app.compat;

/** The fixed loader error actions (media3 Loader.DONT_RETRY_FATAL). */
public final class LoaderActions {
    public static final LoadErrorAction noRetry = new LoadErrorAction(3, MediaUtil.TIME_UNSET, false);

    private LoaderActions() {
    }
}
