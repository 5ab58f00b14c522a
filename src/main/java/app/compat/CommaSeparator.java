package app.compat;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

/** The text of a vote in a joined list: its title. */
public final class CommaSeparator extends LambdaBase implements ActionHandler {
    public static final CommaSeparator INSTANCE = new CommaSeparator();

    private CommaSeparator() {
        super(1);
    }

    @Override
    public Object invoke(Object vote) {
        return ((AppVoteRecord) vote).title;
    }
}
