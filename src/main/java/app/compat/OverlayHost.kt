package app.compat

/** A screen that purchase overlays attach to. */
interface OverlayHost
