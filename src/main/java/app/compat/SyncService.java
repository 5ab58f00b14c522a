package app.compat;

/** Syncs the launcher's data with the server (the issue "Secret commands II" gives it its work). */
public class SyncService {
    public void upload() {
    }

    public void download() {
    }
}
