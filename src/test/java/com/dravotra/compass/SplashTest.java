/*
 * Drives SplashActivity under Robolectric while a local Relay acts as its HTTP proxy: the relay
 * records each request head and forwards the bytes to the port that http.proxyPort held before the
 * test. Each test builds its own Relay. The relay either passes traffic at once or holds it until
 * its latch is released. Holding the traffic lets a test make the answer arrive late, either after
 * the fallback has opened the star list or after the splash is gone. The @After method restores
 * the property and closes the relay's listening socket so the next test starts from the original
 * port.
 */
package com.dravotra.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The launcher's splash, its blacklist check and the one opening of the star list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashTest extends CompassSteps {

    /**
     * Read when the test instance is built, before any Relay rewrites the property, so it is the
     * port the relay forwards to and the value restoreProxy puts back.
     */
    private final String serverPort = System.getProperty("http.proxyPort");
    private Relay relay;

    @After
    public void restoreProxy() throws IOException {
        // Restored first, so later tests see the server's port again even though this relay stops
        // listening on the next line.
        System.setProperty("http.proxyPort", serverPort);
        // Closing the socket makes the blocked accept throw, which ends the relay's accept loop.
        relay.socket.close();
    }

    /**
     * The app has handled the blacklist answer once the key exists; contains is used rather than
     * its value, so a stored false also counts as handled.
     */
    private static boolean channelStored() {
        return app().getSharedPreferences(CommonDefine.APP_PREF_FILE, 0).contains("channel_open");
    }

    @Test
    public void splashSendsBlacklistCheckStoresChannelAndOpensStarsOnceAfterTwoSeconds() throws Exception {
        // hold is false, so the latch is released at once and traffic passes straight through.
        relay = new Relay(Integer.parseInt(serverPort), false);
        long sent = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shownTexts(splash.getWindow().getDecorView()).contains("星座罗盘"));

        // Waits up to 20 seconds for the first head: the request line plus headers, up to the
        // blank line. The request line carries the full URL because the request goes through a
        // proxy.
        String head = relay.heads.poll(20, TimeUnit.SECONDS);
        assertTrue(head, head.startsWith("GET http://api.shop.example/v2/rank_config/home"));
        // Both sides are lowercased, so header names match in any case; the channel value must
        // arrive URL-encoded as UTF-8, and the deviceid entry only checks that the header is
        // present.
        for (String header : new String[] {"apikey: local-aihuo-api-key",
                "channel: " + URLEncoder.encode("360软件管家", "utf-8"), "versioncode: 1", "versionname: 1.0", "deviceid: "}) {
            assertTrue(head, head.toLowerCase().contains(header.toLowerCase()));
        }
        await(SplashTest::channelStored);
        assertTrue(BlackUtils.isChannelOpen(app()));

        // The app measures the wait on the wall clock, the main looper on its own: count both.
        long answeredAfter = System.currentTimeMillis() - sent;
        // Counts main-looper time advanced in 50 ms steps, stopping as soon as a start is queued
        // or after 2000 ms.
        long waited = 0;
        while (shadowOf(splash).peekNextStartedActivity() == null && waited < 2000) {
            idle(Duration.ofMillis(50));
            waited += 50;
        }
        // The wall-clock time until the answer plus the looper time must reach about two seconds.
        // For example, 300 ms until the answer plus 1700 ms of idling gives 2000, which is at
        // least 1950; the 50 ms of slack is one idle step.
        assertTrue(answeredAfter + " + " + waited, answeredAfter + waited >= 1950);
        assertEquals(StarsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Six more seconds of looper time prove that no second start follows, for example from a
        // fallback timer.
        idle(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void answerAfterTheFallbackDoesNotOpenStarsAgain() throws Exception {
        // hold is true, so the relay records the head but sends nothing to the server until open
        // is counted down, and the app gets no answer.
        relay = new Relay(Integer.parseInt(serverPort), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        relay.heads.poll(20, TimeUnit.SECONDS);
        // Five seconds with no answer are enough for the fallback to open the star list by itself.
        idle(Duration.ofMillis(5000));
        Intent fallback = shadowOf(splash).getNextStartedActivity();
        assertEquals(StarsActivity.class.getName(), fallback.getComponent().getClassName());

        // Releasing the latch lets the held request through, so the answer reaches the app after
        // the fallback has already run.
        relay.open.countDown();
        await(SplashTest::channelStored);
        idle(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheAnswerOpensNothingLater() throws Exception {
        relay = new Relay(Integer.parseInt(serverPort), true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        relay.heads.poll(20, TimeUnit.SECONDS);
        // Back is pressed and the activity is torn down completely while the request is still
        // held.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        idle(Duration.ofSeconds(6));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // The late answer is still processed, as the stored channel shows, yet it must start
        // nothing.
        relay.open.countDown();
        await(SplashTest::channelStored);
        idle(Duration.ofSeconds(6));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * Stands between the app and the replacement server as its HTTP proxy: keeps the head of each
     * connection's first request, and passes the traffic on once open.
     */
    private static final class Relay {
        /**
         * Filled from the connection threads and polled by the test thread; the queue is
         * unbounded, so adding never blocks.
         */
        final BlockingQueue<String> heads = new LinkedBlockingQueue<>();
        /**
         * Starts at one; every connection waits on it before forwarding, so one countDown releases
         * all held connections.
         */
        final CountDownLatch open = new CountDownLatch(1);
        /**
         * Port 0 takes any free port, with a backlog of 50, bound to loopback only.
         */
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        Relay(int target, boolean hold) throws IOException {
            // Points the app's HTTP proxy at this relay; the earlier value lives on in the test's
            // serverPort field.
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
            if (!hold) {
                open.countDown();
            }
            // The accept loop runs on its own daemon thread and hands each connection to a further
            // daemon thread, so a held connection never blocks later ones.
            daemon(() -> {
                try {
                    while (true) {
                        Socket client = socket.accept();
                        daemon(() -> pass(client, target));
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            });
        }

        /**
         * Reads the head, queues it, waits for the latch, replays the head to the server, then
         * pumps both directions. When the server's reply stream ends, the try block closes both
         * sockets, which also ends the client-to-server pump with an IOException.
         */
        private void pass(Socket client, int target) {
            try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
                InputStream in = client.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                // Reads one byte at a time, so nothing past the blank line is taken out of the
                // stream; any body stays there for the pump below. If the client hangs up before
                // the blank line, nothing is queued.
                while (!head.toString(StandardCharsets.UTF_8).endsWith("\r\n\r\n")) {
                    int b = in.read();
                    if (b < 0) {
                        return;
                    }
                    head.write(b);
                }
                heads.add(head.toString(StandardCharsets.UTF_8));
                // Held connections block here with their head already queued, so the test can see
                // the request while the answer is withheld.
                open.await();
                // The head was consumed from the client stream, so it must be replayed byte for
                // byte before the rest is piped.
                server.getOutputStream().write(head.toByteArray());
                daemon(() -> {
                    try {
                        in.transferTo(server.getOutputStream());
                    } catch (IOException closed) {
                        // either side hung up
                    }
                });
                // Runs on this thread until the server closes its side.
                server.getInputStream().transferTo(client.getOutputStream());
            } catch (Exception closed) {
                // either side hung up
            }
        }

        /**
         * Daemon threads keep the JVM from waiting on relay threads that are still blocked when
         * the tests end.
         */
        private static void daemon(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            t.start();
        }
    }
}
