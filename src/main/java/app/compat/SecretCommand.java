package app.compat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A typed secret command: "/name.param1.param2" gives command name and path [param1, param2]. */
public final class SecretCommand {
    public final CommandInfo command;
    public final List<String> path;

    public SecretCommand(CommandInfo command, List<String> path) {
        this.command = command;
        this.path = path;
    }

    /** The command the text names (with or without its leading "/"), or null when the registry has none. */
    public static SecretCommand parse(String text, SecretCommandRegistry registry) {
        String[] parts = (text.startsWith("/") ? text.substring(1) : text).split("\\.", -1);
        CommandInfo command = registry.find(parts[0]);
        if (command == null) {
            return null;
        }
        return new SecretCommand(command, new ArrayList<>(Arrays.asList(parts).subList(1, parts.length)));
    }
}
