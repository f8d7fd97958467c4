// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The me tab, the orders list, evaluations and the picture upload.
 * <p>
 * Tables: "orders" ({id, orderId, orderSn, userId, itemId, commanderId, itemName, itemImg,
 * sellPrice, marketPrice, num, status, isComment}; status is delivered 待发货, received 待收货
 * or completed 已完成), "evaluations" ({id, orderId, userId, itemName, evaluation_speed,
 * evaluation_similar, imgList}) and the products of "items" for the recommendations. The user's
 * info and income come from "users" (nickName, headImg, drawableMoney, totalIncome).
 */
final class OrderApi {

    static final int PAGE_SIZE = 10;

    private OrderApi() {
    }

    static void register(StubServer server) {
        Store store = server.store();

        // 我的信息 → Info_Bean.Info
        server.route("queryUserInfo", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userImg", user.get("headImg"));
            data.put("userName", user.get("nickName"));
            data.put("income", Json.decimalOrZero(user.get("drawableMoney")));
            data.put("backId", Json.decimalOrZero(user.get("id")).intValue());
            data.put("allLifeTimeEarnMoney", Json.decimalOrZero(user.get("totalIncome")));
            return Replies.ok(data);
        });

        // 推荐商品 {page} → List<Home_ShopItemBean>: the products most joined first
        server.route("queryRecommendList", call -> {
            List<Map<String, Object>> items = new ArrayList<>(store.table("items"));
            items.sort(Comparator.comparing((Map<String, Object> item) -> Json.decimalOrZero(item.get("participateUserCount"))).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> item : Replies.page(items, call.integer("page", 1), PAGE_SIZE)) {
                rows.add(shopItem(item));
            }
            return Replies.ok(rows);
        });

        // 我的订单 {type, page} → MakeMoney_OrderBean.OrderBean {pageSize, rows}
        server.route("queryOrderList", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            String type = call.str("type") == null ? "" : call.str("type");
            if (!type.isEmpty() && !type.equals("delivered") && !type.equals("received")
                    && !type.equals("completed") && !type.equals("evaluation")) {
                return Replies.error("400", "订单类型错误");
            }
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : store.where("orders", "userId", user.get("id"))) {
                if (order.get("status") != null && ofType(order, type)) {
                    orders.add(order);
                }
            }
            // 最新的订单在前
            orders.sort(Comparator.comparing((Map<String, Object> order) -> Json.decimalOrZero(order.get("id"))).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : Replies.page(orders, call.integer("page", 1), PAGE_SIZE)) {
                rows.add(orderItem(order));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageSize", PAGE_SIZE);
            data.put("rows", rows);
            return Replies.ok(data);
        });

        // 发表评价 {orderId, evaluation_goods, evaluation_similar, evaluation_speed}
        server.route("evaSave", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            Map<String, Object> order = store.mine("orders", "orderId", call.str("orderId"), user);
            if (order == null) {
                return Replies.error("404", "订单不存在");
            }
            if (!"completed".equals(order.get("status"))) {
                return Replies.error("400", "订单完成后才能评价");
            }
            if (Boolean.TRUE.equals(order.get("isComment"))) {
                return Replies.error("400", "该订单已经评价过了");
            }
            String text = call.str("evaluation_similar");
            int speed = call.integer("evaluation_speed", 0);
            if (text == null || text.trim().isEmpty() || speed < 1 || speed > 5) {
                return Replies.error("400", "评价内容和评分不能为空");
            }
            List<String> imgList = new ArrayList<>();
            String goods = call.str("evaluation_goods");
            if (goods != null) {
                for (String path : goods.split(",")) {
                    if (!path.trim().isEmpty()) {
                        imgList.add(path.trim());
                    }
                }
            }
            Map<String, Object> evaluation = new LinkedHashMap<>();
            evaluation.put("id", store.nextId("evaluations"));
            evaluation.put("orderId", order.get("orderId"));
            evaluation.put("userId", user.get("id"));
            evaluation.put("itemName", order.get("itemName"));
            evaluation.put("evaluation_speed", speed);
            evaluation.put("evaluation_similar", text);
            evaluation.put("imgList", imgList);
            store.table("evaluations").add(evaluation);
            order.put("isComment", true);
            return Replies.ok(null);
        });

        // 我的评价 {value: 订单id，空为全部} → List<My_EvaBean.EvaBean>
        server.route("queryMyEva", call -> {
            Map<String, Object> user = call.user();
            if (user == null) {
                return Replies.notLoggedIn();
            }
            String value = call.str("value");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> evaluation : store.where("evaluations", "userId", user.get("id"))) {
                if (value == null || value.isEmpty() || value.equals(String.valueOf(evaluation.get("orderId")))) {
                    Map<String, Object> row = Replies.copy(evaluation);
                    row.remove("id");
                    row.remove("userId");
                    rows.add(row);
                }
            }
            return Replies.ok(rows);
        });

        // 图片上传 (multipart "file") → {filePath}: the stored picture's address
        server.route("uploadPic", call -> {
            if (call.user() == null) {
                return Replies.notLoggedIn();
            }
            byte[] file = call.file();
            if (file == null || file.length == 0) {
                return Replies.error("400", "请选择图片");
            }
            int count = Json.decimalOrZero(store.state.get("uploadCount")).intValue() + 1;
            store.state.put("uploadCount", count);
            String fileName = call.fileName() == null ? "" : call.fileName();
            String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
            String name = "eva_" + count + ext;
            store.putFile(name, file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("filePath", call.baseUrl() + "files/" + name);
            return Replies.ok(data);
        });
    }

    /** Whether an order belongs to the list of a type ("" is every order). */
    private static boolean ofType(Map<String, Object> order, String type) {
        Object status = order.get("status");
        switch (type) {
            case "":
                return true;
            case "evaluation":
                return "completed".equals(status) && !Boolean.TRUE.equals(order.get("isComment"));
            default:
                return type.equals(status);
        }
    }

    /** An order row in the keys of Order_ItemBean. */
    private static Map<String, Object> orderItem(Map<String, Object> order) {
        Object status = order.get("status");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderId", String.valueOf(order.get("orderId")));
        row.put("orderSn", order.get("orderSn"));
        row.put("itemId", order.get("itemId"));
        row.put("commanderId", order.get("commanderId"));
        row.put("itemName", order.get("itemName"));
        row.put("itemImg", order.get("itemImg"));
        row.put("sellPrice", order.get("sellPrice"));
        row.put("marketPrice", order.get("marketPrice"));
        row.put("num", order.get("num"));
        row.put("isComment", Boolean.TRUE.equals(order.get("isComment")));
        row.put("expressStatus", "delivered".equals(status) ? 1 : "received".equals(status) ? 2 : 3);
        row.put("expressStatusName", "delivered".equals(status) ? "待发货" : "received".equals(status) ? "待收货" : "已完成");
        return row;
    }

    /** A product row in the keys of Home_ShopItemBean. */
    private static Map<String, Object> shopItem(Map<String, Object> item) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"itemId", "commanderId", "userName", "userImg", "itemImg", "itemName",
                "marketPrice", "sellPrice", "currentEnergy", "allEnergy", "giftName", "itemEnergy",
                "participateUserCount", "participateUserImgList", "endTime", "userEarnMoney"}) {
            if (item.containsKey(key)) {
                row.put(key, Replies.deepCopy(item.get(key)));
            }
        }
        return row;
    }
}
