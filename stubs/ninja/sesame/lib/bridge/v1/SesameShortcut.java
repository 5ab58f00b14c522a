package ninja.sesame.lib.bridge.v1;

/** Stand-in for a Sesame shortcut (no registry serves the bridge): its id. */
public class SesameShortcut {
    public String id;

    public SesameShortcut(String id) {
        this.id = id;
    }
}
