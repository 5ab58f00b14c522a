package app.compat;

/** The report fragment of activities below API 29; fk_listener hears of their lifecycle. */
public class LifecycleFragment extends android.app.Fragment {
    public static final int FLAG = 0;
    public FragmentLifecycleListener fk_listener;
}
