package app.compat;

import java.io.IOException;

/** Something a loader loads (media3 Loader.Loadable). */
public interface LoadableTask {
    void load() throws IOException;
}
