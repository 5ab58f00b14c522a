package app.compat;

/** A component a holder keeps. */
public interface Component {
}
