/*
 * Keeps an installation id and auth token, stored on disk and registered with a remote server.
 * getToken queues a completion source and starts a background InstallationRunnable.
 * refreshRegistration makes sure a stored id exists, then either answers at once or schedules the
 * server step. There, migrateEntry registers a new id and registerEntry fetches a fresh token, and
 * tokenEntry turns both replies into entries. onSuccess or onFailure completes every pending task
 * together, and disk access runs under the static LOCK plus a guard from holder.store.
 */
package app.compat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.FirebaseInstallationsException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * The app's installation: a stored id (FID) registered with the installations server, and its auth
 * token. The server's base URL is the setting "installations.url" (a system property); runs and
 * tests point it at a server on 127.0.0.1.
 */
public class InstallationsClient {
    /**
     * The lock is static, so every client in the process shares it and their file reads and writes
     * do not overlap.
     */
    public static final Object LOCK = new Object();
    public static final String DEFAULT_URL = "https://firebaseinstallations.googleapis.com/v1/projects/launcher";

    public final StateHolder holder;
    public final InstallationStore persistence;
    public final EntryValidator validator = new EntryValidator();
    public final Executor executor;
    /**
     * Holds the tasks waiting for the next outcome. The list is guarded by its own monitor, not by
     * LOCK, and is emptied each time a result or error is delivered.
     */
    public final List<TaskCompletionSource<InstallationEntry>> listeners = new ArrayList<>();
    public String currentFid;
    public String authToken;

    public InstallationsClient(File dir, Executor executor) {
        this.holder = new StateHolder(new File(dir, "installation.lock"));
        this.persistence = new InstallationStore(new File(dir, "installation.json"));
        this.executor = executor;
    }

    /** The registered entry with a fresh enough token, registering or refreshing first where needed. */
    public Task<InstallationEntry> getToken(boolean forceRefresh) {
        // The source is registered before the runnable starts, so a result delivered quickly still
        // finds it.
        TaskCompletionSource<InstallationEntry> source = new TaskCompletionSource<>();
        synchronized (listeners) {
            listeners.add(source);
        }
        executor.execute(new InstallationRunnable(this, forceRefresh, 0));
        return source.getTask();
    }

    /** Makes sure an id exists, answers at once when its token is still good, else goes to the server. */
    public void refreshRegistration(boolean forceRefresh) {
        InstallationEntry entry;
        // The read and any replacement happen under both locks, so another thread cannot create a
        // second id in between.
        synchronized (LOCK) {
            holder.lock();
            LockGuard guard = LockGuard.acquire(holder.store);
            try {
                entry = persistence.readEntry();
                // Status 1 or 2, including the fallback for an unreadable file, gets a random UUID
                // id with status 3, which is stored before anything else.
                if (entry.registrationStatus == 1 || entry.registrationStatus == 2) {
                    entry = new InstallationEntry(UUID.randomUUID().toString(), 3, null, 0L);
                    persistence.writeEntry(entry);
                }
            } catch (IOException e) {
                // A failed write fails every pending task and skips the server step.
                onFailure(e);
                return;
            } finally {
                // The null check covers acquire returning no guard.
                if (guard != null) {
                    guard.release();
                }
            }
        }
        notifyStateChange(entry);
        // Without force, a registered entry (status 4) for which validator.isValid returns false
        // completes the pending tasks at once. Every other case queues InstallationRunnable kind
        // 1.
        if (!forceRefresh && entry.registrationStatus == 4 && !validator.isValid(entry)) {
            onSuccess(entry);
        } else {
            executor.execute(new InstallationRunnable(this, forceRefresh, 1));
        }
    }

    /** Registers the id with the server (createInstallation); 400 marks a register error. */
    public InstallationEntry migrateEntry(InstallationEntry entry) throws FirebaseInstallationsException {
        JSONObject body = new JSONObject();
        try {
            body.put("fid", entry.fid);
        } catch (JSONException e) {
            throw new FirebaseInstallationsException("Bad installation id", FirebaseInstallationsException.Status.BAD_CONFIG);
        }
        Response response = post("/installations", body);
        // A 400 reply keeps the id and marks status 5. A 401 or 404 reply reaches the next lines
        // with an empty body, so tokenEntry throws UNAVAILABLE.
        if (response.code == 400) {
            return new InstallationEntry(entry.fid, 5, null, 0L);
        }
        JSONObject token = response.json.optJSONObject("authToken");
        // The fid from the reply is used when present; otherwise the sent fid is kept.
        return tokenEntry(response.json.optString("fid", entry.fid), token);
    }

    /** Asks the server for a new auth token; 401/404 mean the id is gone, 400 a register error. */
    public InstallationEntry registerEntry(InstallationEntry entry) throws FirebaseInstallationsException {
        Response response = post("/installations/" + entry.fid + "/authTokens:generate", new JSONObject());
        // The id is dropped (status 2, no fid), so the next refresh generates a new one.
        if (response.code == 401 || response.code == 404) {
            return new InstallationEntry(null, 2, null, 0L);
        }
        if (response.code == 400) {
            return new InstallationEntry(entry.fid, 5, null, 0L);
        }
        return tokenEntry(entry.fid, response.json);
    }

    private static InstallationEntry tokenEntry(String fid, JSONObject token) throws FirebaseInstallationsException {
        if (token == null || token.optString("token", null) == null) {
            throw new FirebaseInstallationsException("No auth token in the reply", FirebaseInstallationsException.Status.UNAVAILABLE);
        }
        // expiresIn is a seconds string such as 3600s. Stripping the s gives 3600, so the expiry
        // is now plus 3,600,000 ms. A missing value gives 0, which makes the expiry now.
        long seconds = Long.parseLong(token.optString("expiresIn", "0s").replace("s", ""));
        return new InstallationEntry(fid, 4, token.optString("token"), System.currentTimeMillis() + seconds * 1000L);
    }

    private Response post(String path, JSONObject body) throws FirebaseInstallationsException {
        try {
            // The base URL comes from the installations.url system property when that property is
            // set.
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    System.getProperty("installations.url", DEFAULT_URL) + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Only these four codes become a Response; any other code fails with UNAVAILABLE.
            if (code != 200 && code != 400 && code != 401 && code != 404) {
                throw new FirebaseInstallationsException("Server answered " + code, FirebaseInstallationsException.Status.UNAVAILABLE);
            }
            // Replies other than 200 get an empty object, so callers find no fields in them.
            JSONObject json = new JSONObject();
            if (code == 200) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    in.transferTo(bytes);
                    json = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
                }
            }
            connection.disconnect();
            return new Response(code, json);
        } catch (IOException | JSONException e) {
            // I/O and parse errors are raised as UNAVAILABLE, with the original error as the
            // cause.
            throw new FirebaseInstallationsException(e.toString(), FirebaseInstallationsException.Status.UNAVAILABLE, e);
        }
    }

    public void notifyStateChange(InstallationEntry entry) {
        currentFid = entry.fid;
    }

    public void updateStored(InstallationEntry previous, InstallationEntry entry) {
        synchronized (LOCK) {
            LockGuard guard = LockGuard.acquire(holder.store);
            try {
                // A write failure is logged to the crash log and not rethrown, so the caller
                // carries on.
                persistence.writeEntry(entry);
            } catch (IOException e) {
                CrashLogger.logException(e);
            } finally {
                if (guard != null) {
                    guard.release();
                }
            }
        }
    }

    public void storeAuthToken(String token) {
        authToken = token;
    }

    public void onSuccess(InstallationEntry entry) {
        for (TaskCompletionSource<InstallationEntry> source : takeListeners()) {
            // trySetResult does not throw for a source that was already completed.
            source.trySetResult(entry);
        }
    }

    public void onFailure(Exception error) {
        for (TaskCompletionSource<InstallationEntry> source : takeListeners()) {
            source.trySetException(error);
        }
    }

    private List<TaskCompletionSource<InstallationEntry>> takeListeners() {
        synchronized (listeners) {
            // The list is copied and cleared under its monitor, so each source is completed once
            // and completion runs outside the lock.
            List<TaskCompletionSource<InstallationEntry>> taken = new ArrayList<>(listeners);
            listeners.clear();
            return taken;
        }
    }

    private static final class Response {
        final int code;
        final JSONObject json;

        Response(int code, JSONObject json) {
            this.code = code;
            this.json = json;
        }
    }
}
