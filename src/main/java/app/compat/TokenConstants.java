package app.compat;

public abstract class TokenConstants {
    /**
     * Shared TokenType named RESUME_TOKEN with the value 2.
     */
    public static final TokenType resumeToken = new TokenType("RESUME_TOKEN", 2);
}
