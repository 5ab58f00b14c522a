package app.compat;

/** A task of the search indexer; kind 2 builds the index again. */
public final class IndexerLambda implements Runnable {
    private final SearchIndexer indexer;
    private final int kind;

    public IndexerLambda(SearchIndexer indexer, int kind) {
        this.indexer = indexer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            indexer.rebuild();
        }
    }
}
