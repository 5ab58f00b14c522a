package app.compat;

import java.util.concurrent.atomic.AtomicReference;

/** Settings provider of a report run: the current settings and the settled result to send with. */
public class ReportData {
    public final SettingsGroup settings;
    public final AtomicReference<SettledValue> resultRef;

    public ReportData(SettingsGroup settings, Object result) {
        this.settings = settings;
        this.resultRef = new AtomicReference<>(new SettledValue(result));
    }

    public SettingsGroup getSettings() {
        return settings;
    }
}
