// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * One request to api/&lt;name&gt;, as a handler sees it: its values, headers, the user behind
 * its token and any uploaded files.
 */
public final class Call {

    /** An uploaded file part of a multipart request. */
    public static final class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private final Headers headers;
    private final Map<String, Object> params;
    private final List<Upload> uploads;
    private final Store store;
    private final String baseUrl;

    Call(Headers headers, Map<String, Object> params, List<Upload> uploads, Store store, String baseUrl) {
        this.headers = headers;
        this.params = params;
        this.uploads = uploads;
        this.store = store;
        this.baseUrl = baseUrl;
    }

    /**
     * Query parameters, the fields of a JSON object body and the non-file multipart fields,
     * merged (later sources win). JSON numbers stay Numbers.
     */
    public Map<String, Object> params() {
        return params;
    }

    /** A request header, e.g. "version", "device", "deviceToken", "cahnnel"; null if absent. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The x-auth-token header, or null when absent or blank. */
    public String token() {
        String token = header("x-auth-token");
        return token == null || token.trim().isEmpty() ? null : token.trim();
    }

    /** The user row whose token this call carries (store tokens → users by id), or null. */
    public Map<String, Object> user() {
        String token = token();
        if (token == null) {
            return null;
        }
        String userId = store.tokens().get(token);
        return userId == null ? null : store.find("users", "id", userId);
    }

    /** The store, for convenience. */
    public Store store() {
        return store;
    }

    /** The server's base URL, "http://localhost:&lt;port&gt;/", e.g. to build picture URLs. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The value as text (3.0 → "3", 2.5 → "2.5"), or null when absent. */
    public String str(String key) {
        Object value = params.get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            BigDecimal number = Json.decimal(value);
            return number == null ? value.toString() : number.stripTrailingZeros().toPlainString();
        }
        if (value instanceof String) {
            return (String) value;
        }
        return Json.write(value);
    }

    /** The value as an int ("3", 3, 3.0 all give 3); def when absent or not a number. */
    public int integer(String key, int def) {
        BigDecimal number = Json.decimal(params.get(key));
        return number == null ? def : number.intValue();
    }

    /** The first uploaded file's bytes, or null. */
    public byte[] file() {
        return uploads.isEmpty() ? null : uploads.get(0).data;
    }

    /** The first uploaded file's name, or null. */
    public String fileName() {
        return uploads.isEmpty() ? null : uploads.get(0).fileName;
    }
}
