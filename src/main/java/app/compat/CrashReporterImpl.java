package app.compat;

/** The crash reporter (the issue "Secret commands II" gives it its transport). */
public class CrashReporterImpl implements CrashReporter {
    public void sendReport() {
    }
}
