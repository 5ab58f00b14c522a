/*
 * A concrete WorkRequest that passes its id, work spec and tag set straight to the base
 * constructor.
 */
package app.compat;

import java.util.Set;
import java.util.UUID;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

public final class UuidSetHolder extends WorkRequest {
    public UuidSetHolder(UUID uuid, WorkSpec spec, Set set) {
        super(uuid, spec, set);
    }
}
