package app.compat

import android.view.WindowManager

/** A screen that purchase overlays attach to; overlay views are added to its window manager. */
interface OverlayHost {
    fun getWindowManager(): WindowManager
}
