// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON in and out. Parsed JSON becomes plain mutable Java values: LinkedHashMap, ArrayList,
 * String, Boolean, null, and numbers as Integer (whole, fits an int), Long (whole, larger)
 * or Double (with a fraction), so an id read from the seed is written back as 1, not 1.0.
 */
final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static String write(Object value) {
        return GSON.toJson(value);
    }

    /** Parses any JSON text; blank text gives null. */
    static Object read(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return toJava(GSON.fromJson(text, JsonElement.class));
    }

    static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), toJava(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(toJava(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return number(primitive.getAsString());
        }
        return primitive.getAsString();
    }

    /** "3" → 3, "3.0" → 3.0, "12345678901" → 12345678901L. */
    static Number number(String text) {
        BigDecimal value = new BigDecimal(text.trim());
        boolean whole = text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0;
        if (whole) {
            try {
                return value.intValueExact();
            } catch (ArithmeticException tooBig) {
                try {
                    return value.longValueExact();
                } catch (ArithmeticException evenBigger) {
                    return value.doubleValue();
                }
            }
        }
        return value.doubleValue();
    }

    /** The value as a BigDecimal when it is a Number or a numeric string, else null. */
    static BigDecimal decimal(Object value) {
        if (value instanceof Number) {
            if (value instanceof Double || value instanceof Float) {
                double d = ((Number) value).doubleValue();
                return Double.isFinite(d) ? BigDecimal.valueOf(d) : null;
            }
            return new BigDecimal(value.toString());
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (text.isEmpty()) {
                return null;
            }
            try {
                return new BigDecimal(text);
            } catch (NumberFormatException notANumber) {
                return null;
            }
        }
        return null;
    }

    /** As {@link #decimal(Object)}, but zero where that gives null. */
    static BigDecimal decimalOrZero(Object value) {
        BigDecimal number = decimal(value);
        return number == null ? BigDecimal.ZERO : number;
    }

    /** Equality that ignores how a number is written: 3, 3.0 and "3" are the same. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        BigDecimal x = decimal(a);
        BigDecimal y = decimal(b);
        if (x != null && y != null) {
            return x.compareTo(y) == 0;
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }
}
