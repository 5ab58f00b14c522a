/*
 * Abstract Android Service base whose constant DEFAULT_KIND a static initializer sets to zero.
 */
package app.compat;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }
}
