package app.compat;

/**
 * Stands in for media3 UrlTemplate: a DASH segment template whose $RepresentationID$, $Number$,
 * $Bandwidth$ and $Time$ identifiers (and $$) are filled in.
 */
public final class PageFormatter {
    public final String template;

    public PageFormatter(String template) {
        this.template = template;
    }

    public String format(String id, long number, int bitrate, long time) {
        return template.replace("$RepresentationID$", id)
                .replace("$Number$", Long.toString(number))
                .replace("$Bandwidth$", Integer.toString(bitrate))
                .replace("$Time$", Long.toString(time))
                .replace("$$", "$");
    }
}
