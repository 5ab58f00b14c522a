package app.compat;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The text of a vote in a joined list: its title. */
public final class VoteTitle extends Lambda<Object> implements Function1<Object, Object> {
    public static final VoteTitle INSTANCE = new VoteTitle();

    private VoteTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object vote) {
        return ((AppVoteRecord) vote).title;
    }
}
