/*
 * Base for Robolectric tests that talk to a local ReplacementServer. The server starts once and is
 * kept in a static field, and each test class points the plain-HTTP proxy properties at it. await
 * drives the main looper until a condition holds, and send uses it to run one request through
 * VoNetCenter and return the response handed to the callback.
 */
package com.dravotra;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.ReplacementServer;

/** Starts the replacement server once and points the app's plain HTTP at it through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    private static ReplacementServer server;

    @BeforeClass
    public static void useReplacementServer() {
        // The static server outlives each test class in the same JVM, so only the first class
        // starts it. The proxy properties are set every time because a test may have changed them.
        if (server == null) {
            server = ReplacementServer.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    public static void await(BooleanSupplier done) {
        // Twenty seconds from the first check. fail throws, which ends the loop.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idle runs every main-looper task already due; the short sleep gives work on other
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Sends the request through the app's VoNetCenter and waits for the response it hands on. */
    public static FreshResponse send(FreshRequest<?> request) {
        // A one-element array lets the callback lambda store the response for await to see.
        final FreshResponse[] got = new FreshResponse[1];
        VoNetCenter.doRequest(RuntimeEnvironment.getApplication(), request, response -> got[0] = response);
        await(() -> got[0] != null);
        return got[0];
    }
}
