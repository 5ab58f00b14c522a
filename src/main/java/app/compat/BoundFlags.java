package app.compat;

/** A child's bounds against its parent's and the relations asked of them: each 4-bit group of
 * flags (child start/parent start at bit 0, child start/parent end at 4, child end/parent start at 8,
 * child end/parent end at 12) lists the accepted results, 1 greater, 2 equal, 4 less. */
public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    public boolean matches() {
        int[] results = {compare(childStart, parentStart), compare(childStart, parentEnd), compare(childEnd, parentStart), compare(childEnd, parentEnd)};
        for (int i = 0; i < 4; i++) {
            int group = (flags >> (i * 4)) & 7;
            if (group != 0 && (group & results[i]) == 0) {
                return false;
            }
        }
        return true;
    }
}
