// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builders for the answers the app expects: {"status":"200","msg":"...","data":...}. */
public final class Replies {

    private Replies() {
    }

    /** Success: {"status":"200","msg":"success","data":data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "200");
        reply.put("msg", "success");
        reply.put("data", data);
        return reply;
    }

    /** Failure: {"status":status,"msg":msg,"data":null}; the app shows msg. */
    public static Map<String, Object> error(String status, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("msg", msg);
        reply.put("data", null);
        return reply;
    }

    /** Failure for a call that needs a user but carries no valid token: {"status":"401","msg":"请先登录"}. */
    public static Map<String, Object> notLoggedIn() {
        return error("401", "请先登录");
    }

    /**
     * One page of rows, count rows to a page: page counts from 1.
     * A page before the first or past the end gives an empty list.
     */
    public static List<Map<String, Object>> page(List<Map<String, Object>> rows, int page, int count) {
        if (page < 1) {
            return new ArrayList<>();
        }
        long from = (long) (page - 1) * count;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        int to = (int) Math.min(rows.size(), from + count);
        return new ArrayList<>(rows.subList((int) from, to));
    }

    /** A deep copy of a row (nested maps and lists copied too), safe to change before answering. */
    public static Map<String, Object> copy(Map<String, Object> row) {
        return row == null ? null : copyMap(row);
    }

    /** Deep copies of rows (see {@link #copy(Map)}), in a new list. */
    public static List<Map<String, Object>> copies(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            copies.add(copy(row));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    static Object deepCopy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(deepCopy(item));
            }
            return list;
        }
        return value;
    }

    private static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), deepCopy(entry.getValue()));
        }
        return copy;
    }
}
