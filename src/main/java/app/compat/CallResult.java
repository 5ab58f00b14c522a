package app.compat;

/** The result of a service call. */
public class CallResult {
}
