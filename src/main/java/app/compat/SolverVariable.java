package app.compat;

/** A solver variable with its nine strengths. */
public class SolverVariable {
    public final float[] strengths = new float[9];
    public String name;

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
