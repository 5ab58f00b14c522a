package app.compat;

/** The bound remote service of a ServiceHost (a ServiceProxy once connected). */
public interface ServiceIdentity {
}
