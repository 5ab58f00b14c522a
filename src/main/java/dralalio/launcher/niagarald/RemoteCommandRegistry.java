package dralalio.launcher.niagarald;

import app.compat.CommandInfo;
import app.compat.SecretCommandRegistry;

import java.util.HashMap;
import java.util.Map;

/** The secret commands this client knows, by typed name; loaded from CommandInfo, its source. */
public class RemoteCommandRegistry implements SecretCommandRegistry {
    private final Map<String, CommandInfo> commands = new HashMap<>();

    public RemoteCommandRegistry() {
        reload(true);
    }

    @Override
    public synchronized CommandInfo find(String name) {
        return commands.get(name);
    }

    /** Loads the table again from its source; without force, only when it is empty. */
    public synchronized void reload(boolean force) {
        if (!force && !commands.isEmpty()) {
            return;
        }
        commands.clear();
        for (CommandInfo command : CommandInfo.values()) {
            commands.put(command.name, command);
        }
    }
}
