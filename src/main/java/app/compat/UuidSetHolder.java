package app.compat;

import java.util.Set;
import java.util.UUID;

import app.compat.FS6lNCjRSL6ph1TgmExio;
import app.compat.cf04xmRSnHfEY;

/**
 * Adds no state or behavior and only forwards all three arguments.
 */
public final class UuidSetHolder extends cf04xmRSnHfEY {
    public UuidSetHolder(UUID uuid, FS6lNCjRSL6ph1TgmExio spec, Set set) {
        super(uuid, spec, set);
    }
}
