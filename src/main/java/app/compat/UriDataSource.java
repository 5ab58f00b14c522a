package app.compat;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Opens the data at a Uri (media3 DataSource). */
public interface UriDataSource {
    InputStream open(Uri uri) throws IOException;
}
