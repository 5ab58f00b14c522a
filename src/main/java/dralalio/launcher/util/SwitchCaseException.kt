package dralalio.launcher.util

/** Thrown by a `when` on a value that has no case. */
class SwitchCaseException(val value: Any?) : IllegalStateException("No case for $value")
