/*
 * Holds seven references in public final fields, set once by the constructor with no checks, so
 * any of them may be null. Final fields cannot be reassigned, but the objects they point to are
 * not made immutable here.
 */
package app.compat;

public final class CueSnapshot {
    public final TextRef text;
    public final AlignmentRef textAlignment;
    public final MultiRowAlignmentRef multiRowAlignment;
    public final BitmapRef bitmap;
    public final LineRef line;
    public final LineTypeRef lineType;
    public final CoroutineResult lineAnchor;

    public CueSnapshot(TextRef text, AlignmentRef textAlignment, MultiRowAlignmentRef multiRowAlignment, BitmapRef bitmap, LineRef line, LineTypeRef lineType, CoroutineResult lineAnchor) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
    }
}
