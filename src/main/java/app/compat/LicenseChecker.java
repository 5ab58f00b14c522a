package app.compat;

/** The licence check. No licence server is reachable here: it always refuses. */
public class LicenseChecker {
    public boolean check() {
        return false;
    }
}
