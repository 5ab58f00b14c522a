/*
 * Runs InstallationsClient against a local HTTP server that records request paths and answers both
 * the create-installation and token-generation calls with numbered tokens. Each client keeps its
 * state under a temporary folder, so separate clients in one test share a single registration. The
 * status codes for each call can be changed mid-test to drive the failure paths.
 */
package app.compat;

import static org.junit.Assert.*;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** The installations server is a stand-in on 127.0.0.1 that the installations.url setting points at. */
@RunWith(RobolectricTestRunner.class)
public class InstallationRunnableTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private HttpServer server;
    /**
     * Request paths in arrival order; the list size also numbers each token, so the first request
     * gets "t1" and the second "t2".
     */
    private final List<String> paths = new ArrayList<>();
    private int createCode = 200;
    private int tokenCode = 200;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            String token = "{\"token\":\"t" + paths.size() + "\",\"expiresIn\":\"604800s\"}";
            // A path ending in /installations creates an installation and gets an fid plus a
            // token, and any other path gets a bare token.
            boolean create = path.endsWith("/installations");
            byte[] bytes = (create ? "{\"fid\":\"f1\",\"authToken\":" + token + "}" : token).getBytes();
            exchange.sendResponseHeaders(create ? createCode : tokenCode, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Binding to port 0 lets the system pick a free port, and the property then points the
        // client at it.
        System.setProperty("installations.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/v1");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so the setting does not carry over into other tests.
        System.clearProperty("installations.url");
    }

    private InstallationsClient client() {
        // Runnable::run does the client's work on the calling thread, so getResult is ready as
        // soon as getToken returns.
        return new InstallationsClient(dir.getRoot(), Runnable::run);
    }

    @Test
    public void registersOnceThenRefreshesOnlyWhenForced() {
        assertEquals("t1", client().getToken(false).getResult().authToken);
        // A second client over the same folder reuses the stored token without sending another
        // request.
        assertEquals("t1", client().getToken(false).getResult().authToken);
        assertEquals(List.of("/v1/installations"), paths);
        InstallationsClient refreshing = client();
        // A forced refresh calls the token endpoint for the stored fid and gets "t2", which the
        // client also keeps in authToken.
        assertEquals("t2", refreshing.getToken(true).getResult().authToken);
        assertEquals("t2", refreshing.authToken);
        assertEquals("/v1/installations/f1/authTokens:generate", paths.get(1));
    }

    @Test
    public void deletedIdFailsWithIoAndBadConfigWithInstallationsException() {
        client().getToken(false);
        // A 404 from the token endpoint fails with IOException and leaves stored status 2, and a
        // 400 at creation fails with FirebaseInstallationsException and leaves stored status 5.
        tokenCode = 404;
        assertTrue(client().getToken(true).getException() instanceof IOException);
        assertEquals(2, client().persistence.readEntry().registrationStatus);
        createCode = 400;
        assertTrue(client().getToken(false).getException() instanceof FirebaseInstallationsException);
        assertEquals(5, client().persistence.readEntry().registrationStatus);
    }
}
