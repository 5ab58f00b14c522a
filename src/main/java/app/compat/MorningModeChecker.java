package app.compat;

/** Whether morning mode can be offered; it is built in, so it always can. */
public class MorningModeChecker {
    public boolean isMorningModeAvailable() {
        return true;
    }
}
