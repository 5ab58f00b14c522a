/*
 * Builds lookup tables that map each NldConfig.Outline enum constant's ordinal to a small case
 * number, one table for Thickness and one for FillType. Code can then branch on the stored number
 * instead of on the enum itself.
 */
package app.compat;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

public abstract class OutlineSwitchMaps {

    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$Thickness;

    public static final int[] $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$FillType;

    static {
        // The table is sized by the enum's count at run time, and any constant not listed keeps 0.
        // For example, THIN's slot gets 1 and BOLD's gets 2.
        int[] thicknessMap = new int[NldConfig.Outline.Thickness.values().length];
        // A NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at 0
        // instead of breaking class loading.
        try {
            thicknessMap[NldConfig.Outline.Thickness.THIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thicknessMap[NldConfig.Outline.Thickness.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$Thickness = thicknessMap;
        int[] fillTypeMap = new int[NldConfig.Outline.FillType.values().length];
        try {
            fillTypeMap[NldConfig.Outline.FillType.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fillTypeMap[NldConfig.Outline.FillType.NO_FILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dralalio$launcher$icon$icon_pack$nld_icon_pack$NldConfig$Outline$FillType = fillTypeMap;
    }
}
