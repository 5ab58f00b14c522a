/*
 * Process-wide singleton that hands out named LogTransports for the destination set last and keeps
 * one uploader. initialize must run before getInstance, and forDestination before getTransport.
 */
package app.compat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google's datatransport runtime (not on this machine's registries): hands out named
 * transports per destination; it must be initialized with a Context first. */
public final class TransportHost {
    private static TransportHost instance;
    public final Context context;
    public final Map<String, LogTransport> transports = new HashMap<>();
    public final TransportUploader uploader = new TransportUploader();
    private String destination;

    private TransportHost(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        Context application = context.getApplicationContext();
        // Only the first call creates the instance; later calls keep the application context from
        // that first call.
        if (instance == null) {
            instance = new TransportHost(application);
        }
    }

    public static synchronized TransportHost getInstance() {
        // Asking for the instance before initialize has run fails here.
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * The destination is shared by the whole instance. Each transport takes whichever destination
     * was set most recently, and it is null if none was set.
     */
    public TransportHost forDestination(String destination) {
        this.destination = destination;
        return this;
    }

    public synchronized LogTransport getTransport(String name, EncodingName encoding, IndexedCallback transformer) {
        // A transport whose name is already present replaces the earlier entry in the map.
        LogTransport transport = new LogTransport(destination, name, encoding, transformer);
        transports.put(name, transport);
        return transport;
    }
}
