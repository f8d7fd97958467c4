// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The login call: the WeChat auth code the app got back through its entry activity becomes a
 * token of the user that WeChat account belongs to.
 * <p>
 * Table "wx_accounts" binds codes to users ({code, userId}); a code not seen before creates a
 * new user and binds it, so the same code logs into the same user again. Each login hands out
 * a new token, kept in the store's tokens (token → user id) for the calls that follow.
 */
final class LoginApi {

    private LoginApi() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // 微信登录: {code} → {TOKEN}
        server.route("wxLogin", call -> {
            String code = call.str("code");
            if (code == null || code.trim().isEmpty()) {
                return Replies.error("400", "微信授权失败，请重新登录");
            }
            Map<String, Object> account = store.find("wx_accounts", "code", code);
            Object userId;
            if (account != null && store.find("users", "id", account.get("userId")) != null) {
                userId = account.get("userId");
            } else {
                int id = store.nextId("users");
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", id);
                user.put("nickName", "微信用户" + id);
                user.put("headImg", "");
                user.put("phone", "");
                user.put("drawableMoney", 0);
                user.put("onTheRoadMoney", 0);
                user.put("totalIncome", 0);
                store.table("users").add(user);
                if (account == null) {
                    account = new LinkedHashMap<>();
                    account.put("code", code);
                    store.table("wx_accounts").add(account);
                }
                account.put("userId", id);
                userId = id;
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            store.tokens().put(token, String.valueOf(Json.decimal(userId).intValue()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("TOKEN", token);
            return Replies.ok(data);
        });
    }
}
