package com.caltetia.sdk.client;

import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.caltetia.sdk.RecordMap;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

/**
 * AsyncHttpRequest performs one HTTP request for a Client on a background thread.
 * The single execute parameter is the request body: an empty body gives a GET, any other a POST.
 * The finished response (or the failure) is handed to the Client on the main thread through its
 * HttpDelegate methods. Redirects are not followed by the connection: the Client decides on each
 * one through onRedirect.
 */
public class AsyncHttpRequest extends AsyncTask<String, Void, HttpResponse> {

    private static final String _TAG = "com.caltetia.sdk.client.AsyncHttpRequest";

    /**
     * Redirects followed for one request at most
     */
    private static final int _MAX_REDIRECTS = 20;

    private Client _client;
    private URL _url;
    private RecordMap<String, String> _headers;
    private float _timeout;
    private String _username;
    private String _password;

    /**
     * The failure of the request, if any
     */
    private Exception _error;

    /**
     * @param client    the client that receives the result
     * @param url       the url to connect to
     * @param headers   the request headers
     * @param timeout   connect and read timeout in seconds
     */
    public AsyncHttpRequest(Client client, URL url, RecordMap<String, String> headers, float timeout) {
        this(client, url, headers, timeout, null, null);
    }

    /**
     * @param username  user for Basic authentication, used only together with password
     * @param password  password for Basic authentication, used only together with username
     */
    public AsyncHttpRequest(Client client, URL url, RecordMap<String, String> headers, float timeout, String username, String password) {
        _client = client;
        _url = url;
        _headers = headers;
        _timeout = timeout;
        _username = username;
        _password = password;
    }

    @Override
    protected HttpResponse doInBackground(String... params) {
        String body = params.length > 0 ? params[0] : null;
        URL url = _url;
        try {
            for (int redirects = 0; ; redirects++) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout((int) (_timeout * 1000));
                connection.setReadTimeout((int) (_timeout * 1000));
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                for (Map.Entry<String, String> header : _headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (_username != null && _password != null) {
                    String credentials = _username + ":" + _password;
                    connection.setRequestProperty("authorization", "Basic " + Base64.encodeToString(credentials.getBytes("UTF-8"), Base64.NO_WRAP));
                }

                if (body != null && body.length() > 0) {
                    String[] requestType = _splitContentType(_headers.get("content-type"));
                    byte[] bytes = body.getBytes(requestType[1] == null ? "UTF-8" : requestType[1]);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(bytes.length);
                    OutputStream out = connection.getOutputStream();
                    out.write(bytes);
                    out.close();
                }

                int status = connection.getResponseCode();
                // Header names are matched without regard to case; the status line has no name.
                Map<String, List<String>> headers = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    if (header.getKey() != null) headers.put(header.getKey(), header.getValue());
                }
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                if (in == null) in = new ByteArrayInputStream(new byte[0]);
                String[] type = _splitContentType(connection.getContentType());

                HttpResponse response = new HttpResponse(in, headers, status, type[0], connection.getContentLength(), type[1],
                        connection.getHeaderField("set-cookie"), _client.getSplit(), _client, _client.getDelegate());

                if (status >= 300 && status < 400 && headers.containsKey("location") && redirects < _MAX_REDIRECTS
                        && _client.onRedirect(response)) {
                    url = new URL(url, connection.getHeaderField("location"));
                    if (_client.shouldOuput(Client.OUTPUT_MODE.INFO)) Log.i(_TAG, "Redirected to: " + url);
                    // A 303 is answered with a GET
                    if (status == HttpURLConnection.HTTP_SEE_OTHER) body = null;
                    in.close();
                    connection.disconnect();
                    continue;
                }
                return response;
            }
        } catch (Exception e) {
            _error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        if (response != null) _client.onSuccess(response);
        else _client.onFailure(_error);
    }

    /**
     * Waits for the request to finish and returns its response.
     * @return the response
     * @throws InterruptedException the wait was interrupted
     * @throws ExecutionException the request failed; the cause is the failure
     */
    public HttpResponse getResponse() throws InterruptedException, ExecutionException {
        HttpResponse response = get();
        if (response == null && _error != null) throw new ExecutionException(_error);
        return response;
    }

    /**
     * Splits a Content-Type value into the bare media type (lower case, "" when there is none)
     * and its charset (null when there is none).
     */
    private static String[] _splitContentType(String contentType) {
        String[] result = new String[] { "", null };
        if (contentType == null) return result;
        String[] parts = contentType.split(";");
        result[0] = parts[0].trim().toLowerCase(Locale.US);
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.toLowerCase(Locale.US).startsWith("charset=")) {
                result[1] = part.substring(8).replace("\"", "").trim();
            }
        }
        return result;
    }
}
