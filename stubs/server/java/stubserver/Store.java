// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's whole state, in memory: named tables of rows (each row a Map), the login
 * tokens, stored files and a free-form {@link #state} map.
 * <p>
 * Starts from the seed file: every list in its top-level object becomes a table, any other
 * top-level value goes into {@link #state}. A file asked for with {@link #getFile(String)}
 * that was never stored is looked for in a "files" folder beside the seed file.
 * <p>
 * Thread safety: every method locks this store, and the server runs each handler while
 * holding the same lock, so handlers may change the returned lists and rows directly.
 */
public final class Store {

    /** Free-form values shared by route files (counters, flags, ...). */
    public final Map<String, Object> state = new LinkedHashMap<>();

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Path seedFiles;

    private Store(Path seedFiles) {
        this.seedFiles = seedFiles;
    }

    /** Loads the seed file: a JSON object of named tables, each a list of objects. */
    @SuppressWarnings("unchecked")
    public static Store load(Path seed) {
        String text;
        try {
            text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the seed file " + seed.toAbsolutePath(), e);
        }
        Object parsed = Json.read(text);
        if (!(parsed instanceof Map)) {
            throw new IllegalArgumentException("the seed file " + seed + " must hold a JSON object of tables");
        }
        Path parent = seed.toAbsolutePath().getParent();
        Store store = new Store(parent == null ? null : parent.resolve("files"));
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) parsed).entrySet()) {
            if (entry.getValue() instanceof List) {
                List<Map<String, Object>> rows = store.table(entry.getKey());
                for (Object row : (List<Object>) entry.getValue()) {
                    if (!(row instanceof Map)) {
                        throw new IllegalArgumentException("table \"" + entry.getKey() + "\" holds a non-object: " + row);
                    }
                    rows.add((Map<String, Object>) row);
                }
            } else {
                store.state.put(entry.getKey(), entry.getValue());
            }
        }
        return store;
    }

    /** The rows of a table, created empty if absent. The list is the live table: add, remove, change. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** The first row whose key equals value (3 == 3.0 == "3"), or null. */
    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (Json.same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    /** All rows whose key equals value (3 == 3.0 == "3"), in table order; a new list of the live rows. */
    public synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (Json.same(row.get(key), value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The highest numeric "id" in the table plus one (1 for an empty table). */
    public synchronized int nextId(String table) {
        return nextId(table, "id");
    }

    /** The highest numeric value of key in the table plus one (1 for an empty table). */
    public synchronized int nextId(String table, String key) {
        int max = 0;
        for (Map<String, Object> row : table(table)) {
            BigDecimal id = Json.decimal(row.get(key));
            if (id != null) {
                max = Math.max(max, id.intValue());
            }
        }
        return max + 1;
    }

    /** The user's row of a table whose key equals value, or null (also when it is another user's). */
    synchronized Map<String, Object> mine(String table, String key, Object value, Map<String, Object> user) {
        Map<String, Object> row = find(table, key, value);
        return row != null && Json.same(row.get("userId"), user.get("id")) ? row : null;
    }

    /** Login tokens: token → user id (as a String). Live map. */
    public synchronized Map<String, String> tokens() {
        return tokens;
    }

    /** Keeps bytes to be served at GET /files/&lt;name&gt;. */
    public synchronized void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    /** Bytes stored under name, else the seed's files/&lt;name&gt;, else null. */
    public synchronized byte[] getFile(String name) {
        byte[] data = files.get(name);
        if (data != null || seedFiles == null || !plainName(name)) {
            return data;
        }
        Path path = seedFiles.resolve(name);
        try {
            return Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean plainName(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.startsWith(".");
    }
}
