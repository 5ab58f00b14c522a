package app.compat;

/** Stands in for media3 MediaLoadData: the kind of data a load carries (C.DATA_TYPE_*). */
public final class MediaLoadData {
    public final int dataType;

    public MediaLoadData(int dataType) {
        this.dataType = dataType;
    }
}
