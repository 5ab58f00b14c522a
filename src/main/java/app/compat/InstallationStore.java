/*
 * Reads and writes one InstallationEntry as a JSON object with the fields fid, status, token and
 * expiresAt; each write replaces the whole file.
 */
package app.compat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The installation entry kept as JSON in a file; a missing or unreadable file reads as "not generated". */
public final class InstallationStore {
    public final File file;

    public InstallationStore(File file) {
        this.file = file;
    }

    public InstallationEntry readEntry() {
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // status is required, and getInt throws when it is absent, which leads to the
            // fallback. The other fields are optional, and expiresAt defaults to 0.
            return new InstallationEntry(json.optString("fid", null), json.getInt("status"),
                    json.optString("token", null), json.optLong("expiresAt"));
        } catch (IOException | JSONException e) {
            // Status 2 with no id makes InstallationsClient generate a fresh id on its next
            // refresh.
            return new InstallationEntry(null, 2, null, 0L);
        }
    }

    public void writeEntry(InstallationEntry entry) throws IOException {
        try {
            // org.json drops a key whose value is null, so a null fid or token is left out and
            // reads back as null.
            JSONObject json = new JSONObject().put("fid", entry.fid).put("status", entry.registrationStatus)
                    .put("token", entry.authToken).put("expiresAt", entry.tokenExpiresAt);
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // JSON errors are reported as IOException, so callers handle a single failure type.
            throw new IOException(e);
        }
    }
}
