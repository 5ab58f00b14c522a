/*
 * Three distinct sentinel symbols that mark the null, uninitialized and done states.
 */
package app.compat;

import kotlinx.coroutines.internal.Symbol;

public abstract class InitState { 

    public static final Symbol NULL_STATE = new Symbol("NULL");

    public static final Symbol UNINITIALIZED_STATE = new Symbol("UNINITIALIZED");

    public static final Symbol DONE_STATE = new Symbol("DONE");

}
