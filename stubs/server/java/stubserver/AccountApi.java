// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The my-join lists, the lucky wheel and the wallet, each answered for the user behind the
 * call's token.
 * <p>
 * Tables, each row keyed to its user by "userId":
 * "join_orders" (the goods the user joined), "rotate_prizes" (wheel prizes; DetailApi's payOrder
 * claims one: isGet, addressId),
 * "red_bags" (type 0 not opened yet, 1 opened), "luck_users" (remainChance, isShare, imgList),
 * "luck_draws" (slots drawn and not yet claimed), "luck_shares" (one row per share),
 * "incomes" (withdrawal records, type 0 submitted, 1 processing, 2 done) and
 * "withdraw_orders" (type 2 withdrawable, 3 withdrawing, 1 done). "luck_slots" holds the
 * wheel's eight prizes (id 1..8). The wallet is the user's drawableMoney / onTheRoadMoney /
 * totalIncome.
 */
final class AccountApi {

    /** Rows per page of the my-join and withdraw-order lists. */
    static final int PAGE_SIZE = 5;

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // 我的参与：参与的商品 / 转盘奖品 / 红包（分页）
        server.route("queryUsJoinOrderList", call -> userPage(call, "join_orders", null, null));
        server.route("queryUsJoinRotatePanList", call -> userPage(call, "rotate_prizes", null, null));
        server.route("queryUsJoinRedBagList", call -> userPage(call, "red_bags", null, null));
        // 赚钱订单（全部参与的）、进行中（participate 1）、已完成（participate 0）
        server.route("queryToMoneyOrderList", call -> userPage(call, "join_orders", null, null));
        server.route("queryDoingOrderList", call -> userPage(call, "join_orders", "participate", 1));
        server.route("queryFinishOrderList", call -> userPage(call, "join_orders", "participate", 0));

        // 拆红包: {redBagId} → {shareId, type}; type "0" while the user has joined nothing yet
        server.route("openRedBag", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> bag = store.mine("red_bags", "redBagId", call.integer("redBagId", -1), user);
            if (bag == null) {
                return Replies.error("404", "红包不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shareId", bag.get("redBagId"));
            if (store.where("join_orders", "userId", user.get("id")).isEmpty()) {
                data.put("type", "0");
                return Replies.ok(data);
            }
            if (Json.same(bag.get("type"), 0)) {
                BigDecimal money = Json.decimalOrZero(bag.get("money"));
                bag.put("type", 1);
                user.put("drawableMoney", Json.decimalOrZero(user.get("drawableMoney")).add(money).doubleValue());
                user.put("totalIncome", Json.decimalOrZero(user.get("totalIncome")).add(money).doubleValue());
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", store.nextId("withdraw_orders"));
                order.put("userId", user.get("id"));
                order.put("itemId", bag.get("itemId"));
                order.put("itemName", bag.get("itemName"));
                order.put("itemImg", bag.get("itemImg"));
                order.put("playCount", 1);
                order.put("type", 2);
                order.put("redBagMoney", money.doubleValue());
                order.put("redBagChannel", 2);
                store.table("withdraw_orders").add(order);
            }
            data.put("type", "1");
            return Replies.ok(data);
        });

        // 转盘：剩余机会、是否分享、助力人头像
        server.route("queryLuckDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> luck = luck(store, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("remainChance", luck.get("remainChance"));
            data.put("isShare", luck.get("isShare"));
            data.put("imgList", luck.get("imgList"));
            return Replies.ok(data);
        });

        // 转盘抽奖：用掉一次机会，抽中 1..8 中的一格，记为待领取
        server.route("luckPanLottery", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> luck = luck(store, user);
            int chance = Json.decimal(luck.get("remainChance")).intValue();
            if (chance <= 0) {
                return Replies.error("500", "抽奖机会已用完");
            }
            List<Map<String, Object>> slots = store.table("luck_slots");
            Map<String, Object> slot = slots.get(RANDOM.nextInt(slots.size()));
            luck.put("remainChance", chance - 1);
            Map<String, Object> draw = new LinkedHashMap<>();
            draw.put("id", store.nextId("luck_draws"));
            draw.put("userId", user.get("id"));
            draw.put("slotId", slot.get("id"));
            store.table("luck_draws").add(draw);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("winWheelId", slot.get("id"));
            return Replies.ok(data);
        });

        // 转盘分享：记一次分享，加一次抽奖机会
        server.route("luckShare", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> luck = luck(store, user);
            luck.put("isShare", true);
            luck.put("remainChance", Json.decimal(luck.get("remainChance")).intValue() + 1);
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("id", store.nextId("luck_shares"));
            share.put("userId", user.get("id"));
            store.table("luck_shares").add(share);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shareId", share.get("id"));
            data.put("type", "1");
            data.put("signInCount", store.where("luck_shares", "userId", user.get("id")).size());
            return Replies.ok(data);
        });

        // 领取转盘奖品：待领取的抽奖结果进入"转盘奖品"列表
        server.route("getLuck", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            List<Map<String, Object>> draws = store.where("luck_draws", "userId", user.get("id"));
            if (draws.isEmpty()) {
                return Replies.error("404", "没有待领取的奖品");
            }
            boolean qualified = !store.where("join_orders", "userId", user.get("id")).isEmpty();
            for (Map<String, Object> draw : draws) {
                Map<String, Object> slot = store.find("luck_slots", "id", draw.get("slotId"));
                Map<String, Object> prize = new LinkedHashMap<>();
                int id = store.nextId("rotate_prizes");
                prize.put("id", id);
                prize.put("userId", user.get("id"));
                prize.put("orderSn", "ZP" + user.get("id") + "_" + id);
                prize.put("itemId", slot.get("itemId"));
                prize.put("itemName", slot.get("itemName"));
                prize.put("itemImg", slot.get("itemImg"));
                prize.put("marketPrice", slot.get("marketPrice"));
                prize.put("isGet", false);
                prize.put("qualification", qualified);
                // newest prize first
                store.table("rotate_prizes").add(0, prize);
                store.table("luck_draws").remove(draw);
            }
            Map<String, Object> reply = Replies.ok(null);
            reply.put("msg", "领取成功");
            return reply;
        });

        // 提现金额：累计收入、在路上、可提现
        server.route("queryWithdrawMoney", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalMoney", Json.decimalOrZero(user.get("totalIncome")).doubleValue());
            data.put("onTheRoadMoney", Json.decimalOrZero(user.get("onTheRoadMoney")).doubleValue());
            data.put("drawMoney", Json.decimalOrZero(user.get("drawableMoney")).doubleValue());
            return Replies.ok(data);
        });

        // 提现: {money, accountName, accountNumber}：可提现 → 在路上，记一条提现记录
        server.route("withdraw", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            BigDecimal money = Json.decimal(call.params().get("money"));
            String name = call.str("accountName");
            String number = call.str("accountNumber");
            if (name == null || name.trim().isEmpty() || number == null || number.trim().isEmpty()) {
                return Replies.error("400", "请填写提现账户");
            }
            BigDecimal drawable = Json.decimalOrZero(user.get("drawableMoney"));
            if (money == null || money.signum() <= 0 || money.compareTo(drawable) > 0) {
                return Replies.error("400", "可提现金额不足");
            }
            // The withdrawal only moves the amount between the user's in-memory balances and adds
            // an income record of type 0; no payout service is called, so no money is sent to the
            // named account and nothing here moves the record on to type 1 or 2.
            user.put("drawableMoney", drawable.subtract(money).doubleValue());
            user.put("onTheRoadMoney", Json.decimalOrZero(user.get("onTheRoadMoney")).add(money).doubleValue());
            Map<String, Object> income = new LinkedHashMap<>();
            income.put("incomeId", store.nextId("incomes", "incomeId"));
            income.put("userId", user.get("id"));
            income.put("money", money.doubleValue());
            income.put("account", name.trim() + " " + number.trim());
            income.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            income.put("type", 0);
            income.put("successTime", "");
            store.table("incomes").add(income);
            for (Map<String, Object> order : store.where("withdraw_orders", "userId", user.get("id"))) {
                if (Json.same(order.get("type"), 2)) {
                    order.put("type", 3);
                }
            }
            Map<String, Object> reply = Replies.ok(null);
            reply.put("msg", "提现申请已提交");
            return reply;
        });

        // 提现记录，新的在前
        server.route("queryHistoryWithdraw", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> income : store.where("incomes", "userId", user.get("id"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("incomeId", income.get("incomeId"));
                row.put("money", income.get("money"));
                row.put("createTime", income.get("createTime"));
                row.put("type", income.get("type"));
                rows.add(row);
            }
            Collections.reverse(rows);
            return Replies.ok(rows);
        });

        // 提现记录详情: incomeId
        server.route("queryWithdrawInfo", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> income = store.mine("incomes", "incomeId", call.integer("incomeId", -1), user);
            if (income == null) {
                return Replies.error("404", "提现记录不存在");
            }
            Map<String, Object> data = Replies.copy(income);
            data.remove("userId");
            data.remove("incomeId");
            return Replies.ok(data);
        });

        // 提现页订单：type 0 全部，否则只要该状态的（分页）
        server.route("queryWithdrawOrderList", call -> {
            int type = call.integer("type", 0);
            return userPage(call, "withdraw_orders", type == 0 ? null : "type", type);
        });
    }

    /** One page of the user's rows of a table, optionally only those whose key equals value. */
    private static Map<String, Object> userPage(Call call, String table, String key, Object value) {
        Map<String, Object> user = call.user();
        if (user == null) {
            return Replies.notLoggedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : call.store().where(table, "userId", user.get("id"))) {
            if (key == null || Json.same(row.get(key), value)) {
                rows.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageSize", PAGE_SIZE);
        data.put("rows", Replies.page(rows, call.integer("page", 1), PAGE_SIZE));
        return Replies.ok(data);
    }

    /** The user's wheel row, made with no chance on first use. */
    private static Map<String, Object> luck(Store store, Map<String, Object> user) {
        Map<String, Object> luck = store.find("luck_users", "userId", user.get("id"));
        if (luck == null) {
            luck = new LinkedHashMap<>();
            luck.put("userId", user.get("id"));
            luck.put("remainChance", 0);
            luck.put("isShare", false);
            luck.put("imgList", new ArrayList<>());
            store.table("luck_users").add(luck);
        }
        return luck;
    }
}
