package dralalio.launcher.icon.icon_pack.nld_icon_pack;

/** Settings of the generated icon pack. */
public final class NldConfig {
    private NldConfig() {
    }

    /** One variant of the generated icons, with the text it is stored and shown as. */
    public static final class NldVariant {
        private final Object serialized;

        public NldVariant(Object serialized) {
            this.serialized = serialized;
        }

        public Object getSerialized() {
            return serialized;
        }
    }

    /** The outline of the generated icons: its stroke thickness and whether it is filled. */
    public static final class Outline {
        private Outline() {
        }

        public enum Thickness { THIN, BOLD }

        public enum FillType { FILL, NO_FILL }
    }
}
