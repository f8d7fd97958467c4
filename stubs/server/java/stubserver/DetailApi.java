// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The product detail, its lists, the commander subsidy, the order and its pay, the addresses.
 * <p>
 * Tables: "items" (the products, shared with the home part: names, prices, energy, endTime in ms),
 * "detail_items" (per itemId: online, commissionRate, giftBag, carouselList, skuList,
 * itemDetailList), "commanders" (commanderId, itemId, userId, subsidy, finish, totalEarnMoney and,
 * once finished, the winner "prize"), "qualifications" (id, userId, itemId, used: a user's right to
 * start a commander), "energy_records" (id, itemId, commanderId, userName, userImg, energy,
 * energyNumber, time), "item_comments" (id, itemId, userName, userImg, starNum, content, imgList),
 * "addresses" (addressId, userId and the address fields) and "detail_orders" (the orders saved here:
 * orderSn, orderId, userId, itemId, skuId, num, type, commanderId, addressId, tradeType, payStatus).
 * A wheel prize ("rotate_prizes", see AccountApi) is an order too: its pay detail is free and the
 * only one with isGift, and pay with tradeType "gift" claims it (isGet, addressId).
 */
final class DetailApi {

    /** Rows per page of the energy records and the comments. */
    static final int PAGE_SIZE = 10;

    private DetailApi() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // 商品详情：itemId、commanderId（0 为商品的默认团长）
        server.route("queryShopDetail", call -> {
            Map<String, Object> item = store.find("items", "itemId", call.integer("itemId", 0));
            Map<String, Object> detail = store.find("detail_items", "itemId", call.integer("itemId", 0));
            if (item == null || detail == null) {
                return Replies.error("404", "商品不存在");
            }
            Map<String, Object> commander = commander(store, item, call.integer("commanderId", 0));
            if (commander == null) {
                return Replies.error("404", "团长不存在");
            }
            return Replies.ok(detail(call, store, item, detail, commander));
        });

        // 参与记录：type 1 按时间倒序，type 2 按幸运号码排序（分页）
        server.route("queryShopRecommend", call -> {
            int commanderId = call.integer("commanderId", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.where("energy_records", "itemId", call.integer("itemId", 0))) {
                if (commanderId == 0 || Json.same(row.get("commanderId"), commanderId)) {
                    Map<String, Object> copy = Replies.copy(row);
                    copy.put("backId", row.get("id"));
                    rows.add(copy);
                }
            }
            if (call.integer("type", 1) == 2) {
                rows.sort(Comparator.comparing(row -> Json.decimal(row.get("energyNumber"))));
            } else {
                rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("time"))).reversed());
            }
            return Replies.ok(Replies.page(rows, call.integer("page", 1), PAGE_SIZE));
        });

        // 商品评论（分页，新的在前）
        server.route("queryEvaluation", call -> {
            List<Map<String, Object>> rows = comments(store, call.integer("itemId", 0));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", Replies.page(rows, call.integer("page", 1), PAGE_SIZE));
            data.put("total", rows.size());
            return Replies.ok(data);
        });

        // 修改补贴：只能改自己发起的团
        server.route("editCom", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> commander = store.find("commanders", "commanderId", call.integer("commanderId", 0));
            if (commander == null || !Json.same(commander.get("itemId"), call.integer("itemId", 0))) {
                return Replies.error("404", "团长不存在");
            }
            if (!Json.same(commander.get("userId"), user.get("id"))) {
                return Replies.error("403", "只能修改自己发起的补贴");
            }
            BigDecimal subsidy = Json.decimal(call.str("subsidy"));
            if (subsidy == null || subsidy.signum() < 0) {
                return Replies.error("400", "补贴金额不正确");
            }
            commander.put("subsidy", subsidy.doubleValue());
            return Replies.ok(null);
        });

        // 发起补贴：用掉一个资格，新建一个团
        server.route("publicCom", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            int itemId = call.integer("itemId", 0);
            if (store.find("items", "itemId", itemId) == null) {
                return Replies.error("404", "商品不存在");
            }
            Map<String, Object> qualification = store.find("qualifications", "id", call.integer("qualificationId", 0));
            if (qualification == null || !Json.same(qualification.get("userId"), user.get("id"))
                    || !Json.same(qualification.get("itemId"), itemId) || Boolean.TRUE.equals(qualification.get("used"))) {
                return Replies.error("403", "没有发起资格");
            }
            BigDecimal subsidy = Json.decimal(call.str("subsidy"));
            if (subsidy == null || subsidy.signum() < 0) {
                return Replies.error("400", "补贴金额不正确");
            }
            int commanderId = store.nextId("commanders", "commanderId");
            Map<String, Object> commander = new LinkedHashMap<>();
            commander.put("commanderId", commanderId);
            commander.put("itemId", itemId);
            commander.put("userId", user.get("id"));
            commander.put("subsidy", subsidy.doubleValue());
            commander.put("finish", 0);
            commander.put("totalEarnMoney", 0.0);
            commander.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            store.table("commanders").add(commander);
            qualification.put("used", true);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("commanderId", commanderId);
            return Replies.ok(data);
        });

        // 历史团长：该商品发起过的团，新的在前，带团长昵称和赚得金额
        server.route("CommandHistory", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> commander : store.where("commanders", "itemId", call.integer("itemId", 0))) {
                Map<String, Object> user = store.find("users", "id", commander.get("userId"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userName", user == null ? "" : user.get("nickName"));
                row.put("earnMoney", commander.get("totalEarnMoney"));
                row.put("time", commander.getOrDefault("time", ""));
                rows.add(0, row);
            }
            return Replies.ok(rows);
        });

        // 抢购下单：生成订单编号
        server.route("makeMoneySave", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            int itemId = call.integer("itemId", 0);
            Map<String, Object> item = store.find("items", "itemId", itemId);
            Map<String, Object> detail = store.find("detail_items", "itemId", itemId);
            if (item == null || detail == null) {
                return Replies.error("404", "商品不存在");
            }
            if (Boolean.FALSE.equals(detail.get("online"))) {
                return Replies.error("400", "该商品已下架");
            }
            Map<String, Object> commander = store.find("commanders", "commanderId", call.integer("commanderId", 0));
            if (commander == null || !Json.same(commander.get("itemId"), itemId)) {
                return Replies.error("404", "团长不存在");
            }
            int skuId = call.integer("skuId", 0);
            boolean skuFound = false;
            for (Object sku : (List<?>) detail.get("skuList")) {
                skuFound |= Json.same(((Map<?, ?>) sku).get("skuId"), skuId);
            }
            int num = call.integer("num", 0);
            if (!skuFound || num < 1) {
                return Replies.error("400", "规格或数量不正确");
            }
            int id = store.nextId("detail_orders");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", id);
            order.put("orderSn", "GBD" + (100000 + id));
            order.put("orderId", String.valueOf(5000 + id));
            order.put("userId", user.get("id"));
            order.put("itemId", itemId);
            order.put("skuId", skuId);
            order.put("num", num);
            order.put("type", call.integer("type", 2));
            order.put("commanderId", commander.get("commanderId"));
            order.put("addressId", 0);
            order.put("tradeType", "");
            order.put("payStatus", 0);
            store.table("detail_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderSn", order.get("orderSn"));
            return Replies.ok(data);
        });

        // 填写订单：订单的商品、价格、补贴、地址
        server.route("queryOrderDetailPay", call -> {
            Map<String, Object> user = call.user();
            Map<String, Object> prize = myOrder(store, "rotate_prizes", call, user);
            if (prize != null) {
                return Replies.ok(prizeDetail(user, store, prize));
            }
            Map<String, Object> order = myOrder(store, "detail_orders", call, user);
            if (order == null) {
                return Replies.error("404", "订单不存在");
            }
            Map<String, Object> item = store.find("items", "itemId", order.get("itemId"));
            Map<String, Object> commander = store.find("commanders", "commanderId", order.get("commanderId"));
            int num = Json.decimal(order.get("num")).intValue();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("obtainEnergy", Json.decimal(item.get("itemEnergy")).intValue() * num);
            data.put("servicePrice", 0);
            data.put("giftName", item.get("giftName"));
            data.put("orderId", order.get("orderId"));
            data.put("orderSn", order.get("orderSn"));
            data.put("userImg", user.get("headImg"));
            data.put("userName", user.get("nickName"));
            data.put("itemImg", item.get("itemImg"));
            data.put("itemName", item.get("itemName"));
            data.put("marketPrice", item.get("marketPrice"));
            data.put("sellPrice", item.get("sellPrice"));
            data.put("totalPrice", item.get("sellPrice"));
            data.put("itemNum", num);
            data.put("subsidyPrice", commander.get("subsidy"));
            data.put("actualPaymentPrice", payable(item, commander, num));
            data.put("userAddress", userAddress(user, store, order.get("addressId")));
            return Replies.ok(data);
        });

        // 订单支付：记下数量、地址和支付方式，返回微信或支付宝的支付参数；转盘奖品用 "gift" 领取
        server.route("payOrder", call -> {
            Map<String, Object> user = call.user();
            Map<String, Object> prize = myOrder(store, "rotate_prizes", call, user);
            Map<String, Object> order = myOrder(store, "detail_orders", call, user);
            if (order == null && prize == null) {
                return Replies.error("404", "订单不存在");
            }
            if (order != null && Json.same(order.get("payStatus"), 1)) {
                return Replies.error("400", "订单已支付");
            }
            if (prize != null && Boolean.TRUE.equals(prize.get("isGet"))) {
                return Replies.error("400", "奖品已领取");
            }
            Map<String, Object> address = store.mine("addresses", "addressId", call.integer("addressId", 0), user);
            if (address == null) {
                return Replies.error("400", "请选择收货地址");
            }
            int num = call.integer("num", 0);
            String tradeType = call.str("tradeType");
            //奖品只用 "gift" 领取，"gift" 也只领奖品
            if (num < 1 || !(prize != null ? "gift".equals(tradeType) : "wx_pay".equals(tradeType) || "ali_pay".equals(tradeType))) {
                return Replies.error("400", "数量或支付方式不正确");
            }
            if (prize != null) {
                //奖品不用付钱
                prize.put("isGet", true);
                prize.put("addressId", address.get("addressId"));
                return Replies.ok(null);
            }
            order.put("num", num);
            order.put("addressId", address.get("addressId"));
            order.put("tradeType", tradeType);
            Map<String, Object> item = store.find("items", "itemId", order.get("itemId"));
            Map<String, Object> commander = store.find("commanders", "commanderId", order.get("commanderId"));
            double amount = payable(item, commander, num);
            Map<String, Object> data = new LinkedHashMap<>();
            if ("wx_pay".equals(tradeType)) {
                String nonce = "n" + order.get("id") + "x" + num;
                // Each field is built from the order or fixed here instead of being issued by
                // WeChat Pay's order API, and sign is not a signature made with a merchant key, so
                // the WeChat SDK on the phone cannot complete a payment with these values.
                data.put("appId", "wx0000000000000000");
                data.put("partnerId", "1900000109");
                data.put("prepayId", "wx_prepay_" + order.get("orderSn"));
                data.put("packageValue", "Sign=WXPay");
                data.put("nonceStr", nonce);
                data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("sign", "sign_" + order.get("orderSn") + "_" + amount);
            } else {
                // The order string carries only out_trade_no and total_amount, without the app id,
                // method and signature that an order string from Alipay's server carries, so the
                // Alipay SDK cannot complete a payment with it.
                data.put("orderString", "out_trade_no=" + order.get("orderSn") + "&total_amount=" + amount);
            }
            return Replies.ok(data);
        });

        // 订单支付状态（1 已支付）
        server.route("queryOrder", call -> {
            Map<String, Object> order = myOrder(store, "detail_orders", call, call.user());
            if (order == null) {
                return Replies.error("404", "订单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payStatus", order.get("payStatus"));
            // Nothing shown here calls a payment service or waits for its notice, so payStatus
            // keeps the value makeMoneySave stored (0) unless something else in the store changes
            // it.
            return Replies.ok(data);
        });

        // 新增收货地址
        server.route("addAddress", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            int addressId = store.nextId("addresses", "addressId");
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("addressId", addressId);
            address.put("userId", user.get("id"));
            for (String key : new String[]{"consignee", "mobile", "province", "city", "district", "address"}) {
                address.put(key, call.str(key) == null ? "" : call.str(key));
            }
            for (String key : new String[]{"provinceId", "cityId", "districtId"}) {
                address.put(key, call.integer(key, 0));
            }
            store.table("addresses").add(address);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("addressId", addressId);
            return Replies.ok(data);
        });

        // 我的收货地址
        server.route("queryAddressList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> address : store.where("addresses", "userId", user.get("id"))) {
                list.add(publicAddress(address));
            }
            return Replies.ok(list);
        });
    }

    /** The commander asked for, or the item's own commander when commanderId is 0 or -1. */
    private static Map<String, Object> commander(Store store, Map<String, Object> item, int commanderId) {
        Object id = commanderId <= 0 ? item.get("commanderId") : commanderId;
        Map<String, Object> commander = store.find("commanders", "commanderId", id);
        return commander != null && Json.same(commander.get("itemId"), item.get("itemId")) ? commander : null;
    }

    private static Map<String, Object> detail(Call call, Store store, Map<String, Object> item,
                                              Map<String, Object> detail, Map<String, Object> commander) {
        Object itemId = item.get("itemId");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("endTime", Json.decimal(item.get("endTime")).longValue() / 1000);
        data.put("online", !Boolean.FALSE.equals(detail.get("online")));
        data.put("commanderFinish", commander.get("finish"));
        int paid = 0;
        for (Map<String, Object> order : store.where("detail_orders", "itemId", itemId)) {
            if (Json.same(order.get("payStatus"), 1)) {
                paid += Json.decimal(order.get("num")).intValue();
            }
        }
        data.put("currentEnergy", Json.decimal(item.get("currentEnergy")).intValue() + paid);
        data.put("allEnergy", item.get("allEnergy"));
        int qualificationId = 0;
        Map<String, Object> user = call.user();
        if (user != null) {
            for (Map<String, Object> row : store.where("qualifications", "userId", user.get("id"))) {
                if (Json.same(row.get("itemId"), itemId) && !Boolean.TRUE.equals(row.get("used"))) {
                    qualificationId = Json.decimal(row.get("id")).intValue();
                    break;
                }
            }
        }
        data.put("qualificationId", qualificationId);
        data.put("commanderId", commander.get("commanderId"));
        data.put("itemName", item.get("itemName"));
        data.put("giftName", item.get("giftName"));
        //售价减去团长的补贴
        data.put("sellPrice", payable(item, commander, 1));
        data.put("marketPrice", item.get("marketPrice"));
        data.put("commissionRate", detail.get("commissionRate"));
        data.put("giftBag", Boolean.TRUE.equals(detail.get("giftBag")));
        List<Map<String, Object>> comments = comments(store, itemId);
        data.put("commentCount", comments.size());
        data.put("carouselList", Replies.deepCopy(detail.get("carouselList")));
        Map<String, Object> firstUser = new LinkedHashMap<>();
        firstUser.put("commanderId", commander.get("commanderId"));
        firstUser.put("totalEarnMoney", commander.get("totalEarnMoney"));
        data.put("firstUser", firstUser);
        List<Map<String, Object>> players = new ArrayList<>();
        for (Map<String, Object> row : store.where("commanders", "itemId", itemId)) {
            Map<String, Object> owner = store.find("users", "id", row.get("userId"));
            Map<String, Object> player = new LinkedHashMap<>();
            player.put("itemId", itemId);
            player.put("commanderId", row.get("commanderId"));
            player.put("userName", owner == null ? "" : owner.get("nickName"));
            players.add(player);
        }
        data.put("playerList", players);
        data.put("commentList", Replies.page(comments, 1, 3));
        data.put("skuList", Replies.deepCopy(detail.get("skuList")));
        data.put("userPrize", Json.same(commander.get("finish"), 1) ? Replies.deepCopy(commander.get("prize")) : null);
        data.put("itemDetailList", Replies.deepCopy(detail.get("itemDetailList")));
        return data;
    }

    /** The item's comments, newest (highest id) first. */
    private static List<Map<String, Object>> comments(Store store, Object itemId) {
        List<Map<String, Object>> rows = Replies.copies(store.where("item_comments", "itemId", itemId));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> Json.decimal(row.get("id"))).reversed());
        return rows;
    }

    /** The user's own row of "detail_orders" or "rotate_prizes" named by orderSn, or null (also with no user). */
    private static Map<String, Object> myOrder(Store store, String table, Call call, Map<String, Object> user) {
        return user == null ? null : store.mine(table, "orderSn", call.str("orderSn"), user);
    }

    /** A wheel prize's pay detail: one piece, free, isGift. */
    private static Map<String, Object> prizeDetail(Map<String, Object> user, Store store, Map<String, Object> prize) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("obtainEnergy", 0);
        data.put("giftName", prize.get("itemName"));
        data.put("orderId", String.valueOf(prize.get("id")));
        data.put("userName", user.get("nickName"));
        data.put("itemImg", prize.get("itemImg"));
        data.put("itemName", prize.get("itemName"));
        data.put("sellPrice", 0);
        data.put("totalPrice", 0);
        data.put("itemNum", 1);
        data.put("subsidyPrice", 0);
        data.put("isGift", true);
        data.put("actualPaymentPrice", 0);
        data.put("userAddress", userAddress(user, store, prize.get("addressId")));
        return data;
    }

    /** The address the order went to, else the user's newest address, else addressId 0. */
    private static Map<String, Object> userAddress(Map<String, Object> user, Store store, Object addressId) {
        Map<String, Object> address = null;
        if (!Json.same(addressId, 0)) {
            address = store.find("addresses", "addressId", addressId);
        }
        List<Map<String, Object>> mine = store.where("addresses", "userId", user.get("id"));
        if (address == null && !mine.isEmpty()) {
            address = mine.get(mine.size() - 1);
        }
        return address == null ? emptyAddress() : publicAddress(address);
    }

    /** sellPrice × num − the commander's subsidy, to the cent. */
    private static double payable(Map<String, Object> item, Map<String, Object> commander, int num) {
        return Json.decimal(item.get("sellPrice")).multiply(BigDecimal.valueOf(num))
                .subtract(Json.decimal(commander.get("subsidy")))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static Map<String, Object> publicAddress(Map<String, Object> address) {
        Map<String, Object> copy = Replies.copy(address);
        copy.remove("userId");
        return copy;
    }

    /** No address yet: addressId 0. */
    private static Map<String, Object> emptyAddress() {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("addressId", 0);
        return address;
    }
}
