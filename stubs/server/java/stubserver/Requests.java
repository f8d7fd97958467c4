// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns an HTTP exchange into a {@link Call}: query parameters, then the body by its
 * Content-Type — JSON (application/json) or multipart/form-data (file parts kept as uploads,
 * other parts as values).
 */
final class Requests {

    private static final Pattern DISPOSITION_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    private static final byte[] CRLF_CRLF = {'\r', '\n', '\r', '\n'};

    private Requests() {
    }

    static Call read(HttpExchange exchange, Store store, String baseUrl) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        List<Call.Upload> uploads = new ArrayList<>();

        putFormFields(exchange.getRequestURI().getRawQuery(), params);

        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                readMultipart(body, boundary(contentType), params, uploads);
            } else if (type.contains("json") || looksLikeJson(body)) {
                putObjectFields(Json.read(new String(body, StandardCharsets.UTF_8)), params);
            }
        }

        return new Call(exchange.getRequestHeaders(), params, uploads, store, baseUrl);
    }

    /** a=1&b=x%20y → {a:"1", b:"x y"}; a repeated key keeps its last value. */
    private static void putFormFields(String encoded, Map<String, Object> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static void putObjectFields(Object json, Map<String, Object> params) {
        if (json instanceof Map) {
            params.putAll((Map<String, Object>) json);
        }
    }

    private static boolean looksLikeJson(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") || text.startsWith("[");
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String value = p.substring("boundary=".length());
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        throw new IllegalArgumentException("multipart request without a boundary");
    }

    /**
     * Splits the body at "--boundary" lines. Each part: headers, blank line, content.
     * A part with a filename is an upload; any other part is a value.
     */
    private static void readMultipart(byte[] body, String boundary, Map<String, Object> params,
                                      List<Call.Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // the closing "--boundary--"
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end - 2 >= start && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            readPart(body, start, end, params, uploads);
            at = next;
        }
    }

    private static void readPart(byte[] body, int start, int end, Map<String, Object> params,
                                 List<Call.Upload> uploads) {
        int headersEnd = indexOf(body, CRLF_CRLF, start);
        if (headersEnd < 0 || headersEnd > end) {
            return;
        }
        String headerText = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        String field = null;
        String fileName = null;
        for (String line : headerText.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim().toLowerCase();
            String value = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                Matcher m = DISPOSITION_PARAM.matcher(value);
                while (m.find()) {
                    if (m.group(1).equalsIgnoreCase("name")) {
                        field = m.group(2);
                    } else if (m.group(1).equalsIgnoreCase("filename")) {
                        fileName = m.group(2);
                    }
                }
            }
        }
        int contentStart = headersEnd + CRLF_CRLF.length;
        byte[] content = new byte[Math.max(0, end - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);

        if (fileName != null) {
            uploads.add(new Call.Upload(fileName, content));
        } else if (field != null) {
            params.put(field, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }
}
