/*
 * Creates one static final Symbol at class initialisation, so every user shares that instance.
 */
package app.compat;

import kotlinx.coroutines.internal.Symbol;

public abstract class TokenConstants {
    /**
     * Shared Symbol named RESUME_TOKEN.
     */
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
