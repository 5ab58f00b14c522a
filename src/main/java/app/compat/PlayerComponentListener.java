package app.compat;

/** The player's listener on its renderers: kind is the player it belongs to. */
public class PlayerComponentListener {
    public final PlayerController kind;

    public PlayerComponentListener(PlayerController kind) {
        this.kind = kind;
    }
}
