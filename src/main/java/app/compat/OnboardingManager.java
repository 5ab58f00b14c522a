package app.compat;

/** The onboarding. */
public interface OnboardingManager {
}
