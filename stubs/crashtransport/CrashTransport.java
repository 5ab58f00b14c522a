package crashtransport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the crash-report service's transport (Crashlytics, not served here): each report is
 * written as a file crash-<time>.txt into the directory the setting "crash.dir" (system property)
 * names, else into the given directory, where a run can read it.
 */
public final class CrashTransport {
    private CrashTransport() {
    }

    /** Writes report and answers the file it went to. */
    public static File send(File defaultDir, String report) throws IOException {
        File dir = new File(System.getProperty("crash.dir", defaultDir.getPath()));
        dir.mkdirs();
        File file = new File(dir, "crash-" + System.currentTimeMillis() + ".txt");
        Files.write(file.toPath(), report.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
