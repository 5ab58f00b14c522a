package app.compat;

/** A setting of the settings screens; id is its title's string resource. */
public class Setting {
    public final int id;

    public Setting(int id) {
        this.id = id;
    }
}
