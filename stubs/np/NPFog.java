package np;

/**
 * Stand-in for the NPFog resource-id obfuscation library, which no registry serves.
 * It decodes nothing: each id the code hands it comes back unchanged.
 */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}
