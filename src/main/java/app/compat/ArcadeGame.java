package app.compat;

import dralalio.launcher.ui.HomeActivity;

/** The arcade mini-game; creating it starts it (the issue "Secret commands II" writes it). */
public class ArcadeGame {
    public ArcadeGame(HomeActivity activity, Object context, Object scoreStore, Object scope, Object soundPlayer,
            Object contentRepository, Object preferences, Object vibrator, Object fontManager) {
    }
}
