/*
 * Static HTTP helpers with no shared state. Each public method turns its input into a query string
 * or a body and hands off to send. send opens its own connection, sets timeouts and headers,
 * writes the body, reads the reply through read, and always disconnects before it returns.
 */
package com.dravotra.compass.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Plain HttpURLConnection calls (so the JVM http.proxyHost/http.proxyPort settings apply). Each
 * returns a map with "body" (the response text, error bodies included) and "status_code" (decimal
 * string). A timeout is answered as status 408 with an empty body; other failures are thrown.
 */
public class WebUtils {
    /**
     * One charset for encoding query values, the Content-Type header, the request body and
     * decoding the reply.
     */
    private static final String CHARSET = "UTF-8";
    /**
     * Timeouts are in milliseconds; hitting either one ends up as the 408 result in send.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    public static HashMap<String, String> doGet(String url, HashMap<String, String> headers,
                                                Map<String, Object> params) throws IOException {
        String query = buildQuery(params);
        if (query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return send("GET", url, headers, null, null);
    }

    public static HashMap<String, String> doPost(String url, HashMap<String, String> headers,
                                                 Map<String, Object> params) throws IOException {
        // Params that are null or all skipped still give an empty byte array, so the POST is sent
        // with a zero-length body.
        return send("POST", url, headers, "application/x-www-form-urlencoded;charset=" + CHARSET,
                buildQuery(params).getBytes(CHARSET));
    }

    public static HashMap<String, String> doPostJson(String url, HashMap<String, String> headers,
                                                     String json) throws IOException {
        // A null json is sent as an empty body rather than failing.
        return send("POST", url, headers, "application/json;charset=" + CHARSET,
                (json == null ? "" : json).getBytes(CHARSET));
    }

    /**
     * Builds key=value pairs joined by '&' in the map's own iteration order, both sides
     * URL-encoded. For example {q="a b"} gives "q=a+b", because URLEncoder writes a space as '+'.
     */
    private static String buildQuery(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Entries with a null key or value are left out entirely, not sent as empty
                // values.
                if (e.getKey() == null || e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), CHARSET));
            }
        }
        return sb.toString();
    }

    private static HashMap<String, String> send(String method, String url, Map<String, String> headers,
                                                String contentType, byte[] body) throws IOException {
        HashMap<String, String> result = new HashMap<String, String>();
        // A malformed URL or a failed open throws here, before the try, so there is no connection
        // to disconnect.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setUseCaches(false);
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            // The caller's headers come last, so they win over the default content type.
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            // Only GET passes a null body. A POST always turns on output, even with zero bytes.
            if (body != null) {
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            // The request is actually carried out here, so a connect or read timeout surfaces at
            // this line or while reading.
            int code = conn.getResponseCode();
            // Replies of 400 or above are read from the error stream so their bodies are kept.
            // That stream is null when there is no body, and the result is then "".
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            result.put("status_code", String.valueOf(code));
            result.put("body", in == null ? "" : read(in));
        } catch (SocketTimeoutException e) {
            result.put("status_code", String.valueOf(HttpURLConnection.HTTP_CLIENT_TIMEOUT));
            result.put("body", "");
        } finally {
            conn.disconnect();
        }
        return result;
    }

    /**
     * Reads the whole stream into memory and decodes it as UTF-8, whatever charset the server
     * declares, then always closes the stream.
     */
    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                bytes.write(buf, 0, n);
            }
            return bytes.toString(CHARSET);
        } finally {
            in.close();
        }
    }
}
