package app.compat;

/** Requests a runtime permission (the issue "Secret commands II" gives it its work). */
public class PermissionRequester {
    public void request() {
    }
}
