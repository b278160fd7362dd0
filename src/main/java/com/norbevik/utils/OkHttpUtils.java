package com.norbevik.utils;

import app.config.ServerAddress;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking HTTP calls over one shared OkHttpClient; callers run them off the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * GET url and return the body as text, in the charset the response names (UTF-8 when it names
     * none). A status outside 2xx throws IOException.
     */
    public static String getHtml(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(ServerAddress.route(url)).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return body.string();
        }
    }

    /**
     * GET url, or POST body when body is not null, with the given headers. The caller reads and
     * closes the response body.
     */
    public static Response getResponse(String url, RequestBody body, Map<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(ServerAddress.route(url));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        if (body != null) {
            builder.post(body);
        }
        return CLIENT.newCall(builder.build()).execute();
    }
}
