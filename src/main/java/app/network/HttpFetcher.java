/*
 * Performs one HTTPS GET and returns its status code and body as an `EtapeDao`. The constructor
 * fixes the URL and query parameters. `headers` starts empty and must be filled before `execute`,
 * which merges the query into the URL, sends the headers, reads the whole response as UTF-8 and
 * always releases the stream and connection.
 */
package app.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import data.EtapeDao;

public class HttpFetcher {

    public final String url;
    public final Map<String, String> queryParams;
    /**
     * Mutable and initially empty. Every entry becomes a request property on the next `execute`.
     */
    public final Map<String, String> headers = new HashMap();

    public HttpFetcher(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    /**
     * Keys and values are joined verbatim with no URL encoding, in the map's own iteration order.
     * A null value becomes an empty string, so {a=null} yields "a=". An empty map returns
     * `baseUrl` unchanged.
     */
    public final String appendQuery(String baseUrl, Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, String> first = it.next();
            StringBuilder pair = new StringBuilder();
            pair.append(first.getKey());
            pair.append("=");
            pair.append(first.getValue() != null ? first.getValue() : "");
            query.append(pair.toString());
        }
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            StringBuilder pair = new StringBuilder("&");
            pair.append(next.getKey());
            pair.append("=");
            pair.append(next.getValue() != null ? next.getValue() : "");
            query.append(pair.toString());
        }
        String queryString = query.toString();
        if (queryString.isEmpty()) {
            return baseUrl;
        }
        // Example: "x" with {k=v} gives "x?k=v", and "x?y=1" gives "x?y=1&k=v". "x?y=1&" gives
        // "x?y=1&k=v" without a doubled "&", while "x?" becomes "x?&k=v".
        if (!baseUrl.contains("?")) {
            return baseUrl + "?" + queryString;
        }
        if (!baseUrl.endsWith("&")) {
            queryString = "&" + queryString;
        }
        return baseUrl + queryString;
    }

    public EtapeDao execute() throws IOException {
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        try {
            String fullUrl = appendQuery(this.url, this.queryParams);
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            // The cast requires an https URL. An http URL yields a different connection class and
            // throws ClassCastException.
            connection = (HttpsURLConnection) new URL(fullUrl).openConnection();
            // Ten seconds each for connecting and for each read, both in milliseconds. Expiry
            // raises a timeout IOException.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            // `getInputStream` throws IOException for error statuses (400 and up). In that case
            // the exception propagates and no `EtapeDao` is returned.
            int responseCode = connection.getResponseCode();
            stream = connection.getInputStream();
            if (stream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder content = new StringBuilder();
                // Reads 8192 chars at a time until -1, so the body length is limited only by
                // memory.
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    content.append(buffer, 0, read);
                }
                body = content.toString();
            }
            // `body` stays null only when no stream was obtained.
            return new EtapeDao(responseCode, body);
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
