/*
 * Holds one fragment transaction. The ops run in the order they were appended, and every other
 * field keeps its default of false, 0 or null until it is set.
 */
package app.compat;

import java.util.ArrayList;
import java.util.List;

/** A fragment transaction: its ops and the back-stack entry details BackStackState saves. */
public class FragmentTransactionState {
    /**
     * The list itself is final, so callers append to it rather than replace it.
     */
    public final List<FragmentOp> ops = new ArrayList<>();
    public boolean addToBackStack;
    public int breadCrumbTitleRes;
    public String name;
    public int transition;
    public int transitionStyle;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
    public boolean reorderingAllowed;
}
