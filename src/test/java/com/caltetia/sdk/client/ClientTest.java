/*
 * Robolectric tests for Client against a MockWebServer. A Client is built from a URL, a float, an
 * int, an optional delegate and an optional user and password used for Basic auth. Without a
 * delegate, send blocks and the result is read from the client. With one, results and errors
 * arrive through the delegate once the main looper runs, which is why tests wait with await. The
 * replies cover HTML, form-encoded text, JSON and XML, showing how each content type is parsed;
 * other tests cover redirects, refused connections and a POST without a Content-Type.
 */
package com.caltetia.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltetia.sdk.RecordMap;
import com.caltetia.sdk.client.exceptions.ClientException;
import com.caltetia.sdk.client.exceptions.NoContentTypeException;
import com.caltetia.sdk.client.interfaces.FullClientDelegate;
import com.caltetia.sdk.client.interfaces.SimpleClientDelegate;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    private MockWebServer server;

    /**
     * Records delegate callbacks in copy-on-write lists, because they are written from callbacks
     * and read repeatedly by await's polling.
     */
    private static class Recorder implements SimpleClientDelegate {
        final List<Object> responses = new CopyOnWriteArrayList<>();
        final List<Exception> errors = new CopyOnWriteArrayList<>();

        @Override public void handleError(Exception error, Client client) { errors.add(error); }

        @Override public void processResponse(Object response, Client client) { responses.add(response); }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper (where results are delivered) until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Ten-second budget. idle() runs tasks posted to the main looper, which Robolectric would
        // otherwise hold back, and the sleep lets the client's background work go on.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("no result in time");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private RecordedRequest request() throws InterruptedException {
        // Waits up to five seconds and returns null if no request arrived; a caller then fails on
        // the null.
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void synchronousGetWithBasicAuthReturnsTheHtmlWithoutStyles() throws Exception {
        // The Date header is what the client later reports through getLastUpdated, and the style
        // block must be missing from the HTML it returns.
        server.enqueue(new MockResponse()
                .setHeader("Content-Type", "text/html; charset=UTF-8")
                .setHeader("Date", "Thu, 17 Dec 2026 04:00:00 GMT")
                .setBody("<html>\n<style>\nbody { color: red; }\n</style>\n<body>GET /page?q=1</body>\n</html>\n"));
        // The last two arguments are the Basic-auth user and password; the null delegate makes
        // send() block until the reply has been processed.
        Client client = new Client(server.url("/page?q=1").url(), 5f, 1, null, "ann", "pw1");

        client.send();

        assertEquals(200, client.getStatus());
        // The Content-Type header is split into the bare media type and the charset value.
        assertEquals("text/html", client.getContentType());
        assertEquals("UTF-8", client.getCharset());
        String page = (String) client.getResponse().getResponseObject();
        assertTrue(page.contains("<body>GET /page?q=1</body>"));
        // The whole style element is gone, not just its rules, since the word itself no longer
        // appears.
        assertFalse(page.contains("style"));

        RecordedRequest request = request();
        assertEquals("GET", request.getMethod());
        assertEquals("/page?q=1", request.getPath());
        // The Basic credentials are the base64 of user:password after the word Basic.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("ann:pw1".getBytes("UTF-8")), request.getHeader("Authorization"));
        assertTrue(request.getHeader("User-Agent").startsWith("CPMClient/v1.00 (Android "));

        // Idling first runs any task the client posted after the reply. getLastUpdated is then the
        // reply's Date header as a Timestamp.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new Timestamp(Instant.parse("2026-12-17T04:00:00Z").toEpochMilli()), client.getLastUpdated());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void synchronousFormPostGetsOneMapPerReplyLine() throws Exception {
        // A text/plain reply in form encoding: each line becomes one map of its key=value pairs,
        // with + decoded to a space.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody("id=1&name=Ann+Lee\nid=2&name=Bo"));
        RecordMap<String, Object> data = new RecordMap<>();
        data.put("name", "Ann Lee");
        data.put("city", "Aarhus C");
        Client client = new Client(server.url("/people").url(), 5f, 1, null, null, null);

        // With no content type given, the map is posted form-encoded in insertion order, with
        // spaces sent as +.
        client.send(data);

        RecordedRequest request = request();
        assertEquals("POST", request.getMethod());
        assertEquals("name=Ann+Lee&city=Aarhus+C", request.getBody().readUtf8());
        // A form reply yields an ArrayList of RecordMap, one per line, with every value a String.
        ArrayList<RecordMap<String, String>> rows = (ArrayList<RecordMap<String, String>>) client.getResponse().getResponseObject();
        assertEquals(2, rows.size());
        assertEquals("Ann Lee", rows.get(0).get("name"));
        assertEquals("2", rows.get(1).get("id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void asynchronousJsonPostDeliversTheParsedReplyToTheDelegate() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"total\": 3, \"order\": {\"id\": \"A7\"}}"));
        RecordMap<String, Object> data = new RecordMap<>();
        data.put("a", 1);
        data.put("b", "two");
        Recorder delegate = new Recorder();

        // With application/json, the map is sent as compact JSON and the header is sent as given.
        // send returns at once and the reply comes later through the delegate.
        new Client(server.url("/sum").url(), 5f, 1, delegate, null, null).send(data, "application/json");

        await(() -> !delegate.responses.isEmpty());
        RecordedRequest request = request();
        assertEquals("application/json", request.getHeader("Content-Type"));
        assertEquals("{\"a\":1,\"b\":\"two\"}", request.getBody().readUtf8());
        RecordMap<String, Object> reply = (RecordMap<String, Object>) delegate.responses.get(0);
        // Parsed JSON becomes nested RecordMaps: numbers are read with getInteger and objects with
        // getMap.
        assertEquals(Integer.valueOf(3), reply.getInteger("total"));
        assertEquals("A7", reply.getMap("order").getString("id"));
        assertTrue(delegate.errors.isEmpty());
    }

    @Test
    public void jsonReplyWithANullFieldAndATimestampIsDelivered() throws Exception {
        // The created value is beyond the int range, so it has to come back as a Long. The null
        // note must survive as a present key with a null value, neither dropped nor failing the
        // parse.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"id\": 7, \"created\": 1766030400000, \"note\": null}"));
        Recorder delegate = new Recorder();

        new Client(server.url("/order").url(), 5f, 1, delegate, null, null).send();

        // Waiting for either callback makes a parse failure show up in the errors assertion
        // instead of as a timeout.
        await(() -> !delegate.responses.isEmpty() || !delegate.errors.isEmpty());
        assertTrue(delegate.errors.isEmpty());
        @SuppressWarnings("unchecked")
        RecordMap<String, Object> reply = (RecordMap<String, Object>) delegate.responses.get(0);
        assertEquals(Long.valueOf(1766030400000L), reply.getLong("created"));
        assertEquals(Integer.valueOf(7), reply.getInteger("id"));
        assertTrue(reply.containsKey("note") && reply.get("note") == null);
    }

    @Test
    public void htmlArrivingInSeveralPacketsIsReadWhole() throws Exception {
        // throttleBody sends seven bytes every 100 ms, so the page arrives in many small reads
        // that the blocking send must join back together.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/html")
                .setBody("<html>\n<body>\n<p>Ann Lee</p>\n</body>\n</html>\n")
                .throttleBody(7, 100, TimeUnit.MILLISECONDS));
        Client client = new Client(server.url("/page").url(), 5f, 1, null, null, null);

        client.send();

        // With no style block to strip, the whole page comes back as a String, newlines included.
        assertEquals("<html>\n<body>\n<p>Ann Lee</p>\n</body>\n</html>\n", client.getResponse().getResponseObject());
    }

    @Test
    public void xmlPostWithSplitParsingDeliversEachRowOnceInBatches() throws Exception {
        // 2500 row elements, each with an id attribute and text made of r followed by the id.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><result><rows>");
        for (int i = 1; i <= 2500; i++) xml.append("<row id=\"").append(i).append("\">r").append(i).append("</row>");
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/xml").setBody(xml.append("</rows></result>").toString()));
        List<Integer> batches = new CopyOnWriteArrayList<>();
        List<String> firstIds = new CopyOnWriteArrayList<>();
        SimpleClientDelegate delegate = new Recorder() {
            @Override
            @SuppressWarnings("unchecked")
            public void processResponse(Object response, Client client) {
                // XML becomes nested maps keyed by element name. Repeated row elements form a
                // list, attributes take an @ key, and element text sits under the empty key.
                Object rows = ((RecordMap<String, Object>) response).getMap("result").getMap("rows").get("row");
                List<RecordMap<String, Object>> list = (List<RecordMap<String, Object>>) rows;
                // One callback per batch: with split parsing on rows, the 2500 rows arrive as
                // 1000, 1000 and 500.
                batches.add(list.size());
                firstIds.add(list.get(0).getString("@id") + "=" + list.get(0).getString(""));
            }
        };
        RecordMap<String, Object> query = new RecordMap<>();
        // The same rules work in reverse on the way out: the @ key becomes an attribute, so this
        // map is sent as a rows element with count 2500.
        query.put("@count", "2500");
        RecordMap<String, Object> data = new RecordMap<>();
        data.put("rows", query);
        Client client = new Client(server.url("/rows").url(), 5f, 1, delegate, null, null);
        // Split parsing is set before send, and it names the element whose children are delivered
        // in batches.
        client.setSplitParsing("rows");

        client.send(data, "text/xml");

        // Waits for three batches, then idles once more so that any extra batch would be delivered
        // and counted before the exact list is asserted.
        await(() -> batches.size() >= 3);
        shadowOf(Looper.getMainLooper()).idle();
        // The text/xml argument selects XML serialisation, and an XML declaration with UTF-8
        // encoding is added before the body.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rows count=\"2500\"></rows>", request().getBody().readUtf8());
        assertEquals(List.of(1000, 1000, 500), batches);
        // The first ids 1, 1001 and 2001 show the batches follow on in order from one to the next.
        assertEquals(List.of("1=r1", "1001=r1001", "2001=r2001"), firstIds);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fullDelegateDecidesToFollowASeeOtherRedirectAsGet() throws Exception {
        // A 303 pointing to /orders/7, followed by the JSON that the redirect target returns.
        server.enqueue(new MockResponse().setResponseCode(303).setHeader("Location", "/orders/7"));
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"state\": \"booked\"}"));
        List<Integer> redirects = new CopyOnWriteArrayList<>();
        Recorder delegate = new Recorder();
        FullClientDelegate full = new FullClientDelegate() {
            // The FullClientDelegate is consulted on the redirect with the 303 response, and
            // returning true makes the client follow it.
            @Override public boolean followRedirectForRequest(RecordMap<String, Object> request, Client client, HttpResponse response) {
                redirects.add(response.getStatus());
                return true;
            }
            // Callbacks are forwarded to the Recorder so the same lists and await can be used.
            @Override public void handleError(Exception error, Client client) { delegate.handleError(error, client); }
            @Override public void processResponse(Object response, Client client) { delegate.processResponse(response, client); }
        };
        RecordMap<String, Object> data = new RecordMap<>();
        data.put("car", "A7");

        new Client(server.url("/orders").url(), 5f, 1, full, null, null).send(data, "application/json");

        await(() -> !delegate.responses.isEmpty());
        assertEquals(List.of(303), redirects);
        assertEquals("booked", ((RecordMap<String, Object>) delegate.responses.get(0)).getString("state"));
        // The 303 is followed with a GET to the Location, as HTTP requires for See Other, rather
        // than by repeating the POST.
        assertEquals("POST /orders", request().getRequestLine().replace(" HTTP/1.1", ""));
        assertEquals("GET /orders/7", request().getRequestLine().replace(" HTTP/1.1", ""));
    }

    @Test
    public void failedCallReachesAPlainDelegateAndFailsASynchronousSend() throws Exception {
        // Binding to port 0 gets a free port. Closing the socket straight away leaves a port that
        // nothing listens on, so the connection is refused.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        URL closed = new URL("http://127.0.0.1:" + socket.getLocalPort() + "/");
        socket.close();
        Recorder delegate = new Recorder();

        // The delegate receives the raw ConnectException and no response.
        new Client(closed, 2f, 1, delegate, null, null).send();

        await(() -> !delegate.errors.isEmpty());
        assertTrue(delegate.errors.get(0) instanceof ConnectException);
        assertTrue(delegate.responses.isEmpty());

        // Without a delegate the same failure is thrown from send() as a ClientException whose
        // message names the cause.
        Client synchronous = new Client(closed, 2f, 1, null, null, null);
        try {
            synchronous.send();
            fail("a failed synchronous send must throw");
        } catch (ClientException e) {
            assertTrue(e.getMessage().contains("ConnectException"));
        }
        // With no delegate and no retry left, the failure report must not throw either.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postWithoutContentTypeIsReportedAndNotSent() throws Exception {
        // send(headers, data) supplies headers, but none of them is a Content-Type.
        RecordMap<String, String> headers = new RecordMap<>();
        headers.put("Accept", "text/plain");
        RecordMap<String, Object> data = new RecordMap<>();
        data.put("a", "1");
        Recorder delegate = new Recorder();

        // A POST body with no Content-Type is refused before any connection is made. The delegate
        // gets NoContentTypeException at once, which is why errors is read without await.
        new Client(server.url("/x").url(), 5f, 1, delegate, null, null).send(headers, data);

        assertTrue(delegate.errors.get(0) instanceof NoContentTypeException);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first gives any deferred send a chance to run, so a count of zero shows that
        // nothing went out.
        assertEquals(0, server.getRequestCount());
    }
}
