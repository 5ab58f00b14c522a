package app.compat;

/** A collaborator the settings and search classes are built with and keep; it has no members yet. */
public class HomeSettings {
}
