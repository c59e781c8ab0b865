package debugger.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebuggerWebSocketClientTest {

    /** Accepts one websocket upgrade and sends one text frame. */
    private static Thread serveOnce(ServerSocket server, String message) {
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String key = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                        key = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
                OutputStream out = socket.getOutputStream();
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                byte[] payload = message.getBytes(StandardCharsets.UTF_8);
                out.write(new byte[]{(byte) 0x81, (byte) payload.length});
                out.write(payload);
                out.flush();
                Thread.sleep(1000);
            } catch (Exception ignored) {
            }
        });
        thread.start();
        return thread;
    }

    @Test
    public void connectsAndHandsMessagesToTheListener() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            serveOnce(server, "{\"method\":\"Runtime.enable\"}");
            DebuggerWebSocketClient client = new DebuggerWebSocketClient();
            final CountDownLatch done = new CountDownLatch(2);
            final AtomicReference<String> received = new AtomicReference<>();
            client.messageListener = text -> {
                received.set(text);
                done.countDown();
            };
            client.connect("ws://127.0.0.1:" + server.getLocalPort() + "/debugger", new ConnectCallback() {
                @Override
                public void onSuccess() {
                    done.countDown();
                }

                @Override
                public void onFailure(Throwable cause) {
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("{\"method\":\"Runtime.enable\"}", received.get());
        }
    }

    @Test
    public void retriesUntilAttemptsRunOutThenReportsTheFailure() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        DebuggerWebSocketClient client = new DebuggerWebSocketClient();
        final CountDownLatch failed = new CountDownLatch(1);
        final AtomicInteger failures = new AtomicInteger();
        AtomicInteger attempts = new AtomicInteger(3);
        String url = "ws://127.0.0.1:" + port + "/debugger";
        client.connect(url, new ConnectRetryCallback(client, new ConnectCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable cause) {
                failures.incrementAndGet();
                failed.countDown();
            }
        }, attempts, url));
        assertTrue(failed.await(10, TimeUnit.SECONDS));
        assertEquals(0, attempts.get());
        assertEquals(1, failures.get());
    }
}
