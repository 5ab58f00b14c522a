/*
 * Keeps one account's display name, fixed once it is constructed.
 */
package app.compat;

/** The signed-in account. */
public final class AccountInfo {
    public final String displayName;

    public AccountInfo(String displayName) {
        this.displayName = displayName;
    }
}
