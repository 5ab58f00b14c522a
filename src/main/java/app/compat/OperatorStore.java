package app.compat;

/**
 * String-keyed lookup and storage of {@link EvalOperators} values.
 */
public interface OperatorStore {

    /**
     * loadSetting, fetchSetting and readSetting share one signature; this interface sets no
     * difference among them.
     */
    EvalOperators loadSetting(String key);

    void saveSetting(String key, EvalOperators value);

    EvalOperators fetchSetting(String key);

    EvalOperators readSetting(String key);

    boolean hasSetting(String key);

    boolean isSettingAvailable(String key);

    boolean isSettingEnabled(String key);
}
