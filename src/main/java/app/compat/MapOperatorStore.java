/*
 * An in-memory operator store.
 */
package app.compat;

import java.util.HashMap;
import java.util.Map;

/** {@link OperatorStore} over a map by symbol; its getters and checks make no difference among them. */
public class MapOperatorStore implements OperatorStore {
    /**
     * A HashMap accepts a null key and null values.
     */
    private final Map<String, EvalOperators> operators = new HashMap<>();

    /**
     * Saving under an existing key replaces the earlier value.
     */
    @Override public void saveSetting(String key, EvalOperators value) { operators.put(key, value); }

    /**
     * The three getters behave the same way and return null for a key that was never saved.
     */
    @Override public EvalOperators loadSetting(String key) { return operators.get(key); }

    @Override public EvalOperators fetchSetting(String key) { return operators.get(key); }

    @Override public EvalOperators readSetting(String key) { return operators.get(key); }

    /**
     * The three checks use containsKey, so a key saved with a null value still counts as present
     * even though the getters return null for it.
     */
    @Override public boolean hasSetting(String key) { return operators.containsKey(key); }

    @Override public boolean isSettingAvailable(String key) { return operators.containsKey(key); }

    @Override public boolean isSettingEnabled(String key) { return operators.containsKey(key); }
}
