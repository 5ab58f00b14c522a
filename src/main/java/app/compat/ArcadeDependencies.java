package app.compat;

/** What the arcade mini-game is given (the issue "Secret commands II" gives the fields their types). */
public class ArcadeDependencies {
    public Object context;
    public Object scoreStore;
    public Object scope;
    public Object soundPlayer;
    public Object contentRepository;
    public Object preferences;
    public Object vibrator;
    public Object fontManager;
}
