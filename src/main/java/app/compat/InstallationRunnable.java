/*
 * Runs one of two installation tasks, chosen by mode. Mode 0 only delegates to
 * refreshRegistration. Any other mode reads the stored entry under InstallationsClient.LOCK and
 * the holder's lock. It then registers or migrates that entry, depending on its registration
 * status. The new entry goes to state listeners and storage, and the run ends with at most one
 * onSuccess or onFailure call. A rejected entry gets no call at all.
 */
package app.compat;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;

public final class InstallationRunnable implements Runnable {
    /**
     * Only the value 0 is matched; every other value takes the read-and-register path in run.
     */
    public final int mode;
    public final InstallationsClient installations;
    public final boolean forceRefresh;

    public InstallationRunnable(InstallationsClient installations, boolean forceRefresh, int mode) {
        this.mode = mode;
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.installations.refreshRegistration(this.forceRefresh);
                return;
            default:
                InstallationsClient installations = this.installations;
                boolean forceRefresh = this.forceRefresh;
                // getClass() throws NullPointerException here if the client is null, before any
                // lock is taken.
                installations.getClass();
                InstallationEntry extractFidFromGenerator;
                synchronized (InstallationsClient.LOCK) {
                    final StateHolder lockman = installations.holder;
                    lockman.lock();
                    // acquire may return null, so the finally block releases the guard only when
                    // one was obtained, even if readEntry throws.
                    final LockGuard guard = LockGuard.acquire(lockman.store);
                    try {
                        extractFidFromGenerator = installations.persistence.readEntry();
                    } finally {
                        if (guard != null) {
                            guard.release();
                        }
                    }
                }
                InstallationEntry installationEntry;
                try {
                    final int registrationStatus = extractFidFromGenerator.registrationStatus;
                    // Statuses 5 and 3 go straight to migrateEntry with no validator check. For
                    // any other status, a false forceRefresh plus a rejecting validator returns at
                    // once. Nothing is then notified, stored or reported.
                    if (!(registrationStatus == 5 || registrationStatus == 3)) {
                        // Without a forced refresh, only continue when the validator accepts the entry
                        if (forceRefresh || installations.validator.isValid(extractFidFromGenerator)) {
                            installationEntry = installations.registerEntry(extractFidFromGenerator);
                        } else {
                            return;
                        }
                    } else {
                        installationEntry = installations.migrateEntry(extractFidFromGenerator);
                    }
                } catch (FirebaseInstallationsException e) {
                    // A failed register or migrate is reported once, and the stored entry is left
                    // untouched.
                    installations.onFailure(e);
                    return;
                }
                // Listeners hear of the new entry before storage is updated from the old entry to
                // the new one.
                installations.notifyStateChange(installationEntry);
                installations.updateStored(extractFidFromGenerator, installationEntry);
                // Only a resulting status of 4 writes its auth token to the client.
                if (installationEntry.registrationStatus == 4) {
                    installations.storeAuthToken(installationEntry.authToken);
                }
                int registrationStatus = installationEntry.registrationStatus;
                // Status 5 becomes a BAD_CONFIG failure, yet it has already been notified and
                // stored above.
                if (registrationStatus == 5) {
                    installations.onFailure(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else if (registrationStatus != 2 && registrationStatus != 1) {
                    installations.onSuccess(installationEntry);
                } else {
                    installations.onFailure(new IOException(
                            "Installation ID could not be validated with the Firebase servers (maybe it was deleted). " +
                            "Firebase Installations will need to create a new Installation ID and auth token. " +
                            "Please retry your last request."));
                }
                return;
        }
    }
}
