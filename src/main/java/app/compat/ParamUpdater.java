package app.compat;

/** Copies a parameter set with one more value. */
public interface ParamUpdater {
    ParamSet withParam(ParamValue paramValue);
}
