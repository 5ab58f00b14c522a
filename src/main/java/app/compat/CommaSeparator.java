package app.compat;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The text of a vote in a joined list: its title. */
public final class CommaSeparator extends Lambda<Object> implements Function1<Object, Object> {
    public static final CommaSeparator INSTANCE = new CommaSeparator();

    private CommaSeparator() {
        super(1);
    }

    @Override
    public Object invoke(Object vote) {
        return ((AppVoteRecord) vote).title;
    }
}
