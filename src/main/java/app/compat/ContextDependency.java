package app.compat;

/** The dependency a ContextComponent is built with. */
public class ContextDependency {
}
