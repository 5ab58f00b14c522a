package app.compat;

/** A solver row whose goal variables are shown by LauncherHelper kind 11. */
public class VariableRow {
}
