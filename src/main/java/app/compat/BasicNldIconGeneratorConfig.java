/*
 * Immutable value pairing a stroke width with a color palette provider, with equals, hashCode and
 * toString over both fields.
 */
package app.compat;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth;

import kotlin.jvm.internal.Intrinsics;

public final class BasicNldIconGeneratorConfig {

    public final NldStrokeWidth strokeWidth;

    public final ColorPaletteProvider colorPaletteProvider;

    public BasicNldIconGeneratorConfig(NldStrokeWidth strokeWidth, ColorPaletteProvider colorPaletteProvider) {
        this.strokeWidth = strokeWidth;
        this.colorPaletteProvider = colorPaletteProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof BasicNldIconGeneratorConfig)) {
                return false;
            } else {
                BasicNldIconGeneratorConfig other = (BasicNldIconGeneratorConfig) o;
                // strokeWidth is compared by identity, while colorPaletteProvider goes through
                // Intrinsics.areEqual.
                if (this.strokeWidth != other.strokeWidth) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.colorPaletteProvider, other.colorPaletteProvider)) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with a factor of 31. For example, a stroke hash of 5 and a
        // provider hash of 7 give 5 * 31 + 7 = 162. Configs that are equal share both fields'
        // values, so they hash alike.
        int strokeHash = this.strokeWidth.hashCode();
        return strokeHash * 31 + this.colorPaletteProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "BasicNldIconGeneratorConfig(strokeWidth=" + this.strokeWidth + ", colorPaletteProvider=" + this.colorPaletteProvider + ')';
    }
}
