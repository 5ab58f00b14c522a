package app.compat;

import androidx.lifecycle.Lifecycle;

/** One op of a fragment transaction: command, fragment, animations and max lifecycle states. */
public class FragmentOp {
    public int cmd;
    public FragmentRecord fragment;
    public boolean expanded;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Lifecycle.State oldState = Lifecycle.State.RESUMED;
    public Lifecycle.State newState = Lifecycle.State.RESUMED;

    public FragmentOp(int cmd, FragmentRecord fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
