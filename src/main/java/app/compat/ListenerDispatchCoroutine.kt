/*
 * Waits for a new state from the BillingManager, saves it as its currentState, hands it to every
 * registered listener, then sets pending to null.
 */
package app.compat

import kotlinx.coroutines.CoroutineScope

internal class ListenerDispatchCoroutine(editorFactory: BillingManager)  {
    private val editor: BillingManager = editorFactory

    suspend fun doWork(scope: CoroutineScope): Unit {
        val state = this.editor.awaitState()
        // currentState is set before any listener runs, so it already holds the new state during
        // the callbacks.
        this.editor.currentState = state
        val listeners = this.editor.listeners.items
        // Notifies the listeners from last to first
        if (!listeners.isEmpty()) {
            var index = listeners.size - 1
            if (index >= 0) {
                while (true) {
                    // index-- gives back the old value, so with three listeners current is 2, 1
                    // and then 0, where the loop stops.
                    val current = index--
                    (listeners[current] as ProPageListener).onEvent(state)
                    if (current == 0) {
                        break
                    }
                }
            }
        }

        // If a listener throws, this line is skipped and pending keeps its value.
        this.editor.pending = null
    }
}
