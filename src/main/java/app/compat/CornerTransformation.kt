package app.compat

import coil.transition.CrossfadeTransition
import coil.transition.Transition

/** Cross-fades a loaded image in over [durationMillis]. */
class CornerTransformation(durationMillis: Int) : Transition.Factory by CrossfadeTransition.Factory(durationMillis)
