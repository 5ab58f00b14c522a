/*
 * Holds a username and password pair, each set once by the constructor.
 */
package app.compat;

/** The purchase account's sign-in credentials. */
public final class LoginParams {
    public final String username;
    public final String password;

    public LoginParams(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
