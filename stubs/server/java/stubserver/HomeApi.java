// Stand-in for the app's server, which can't be had (see README.md): answers the AllService calls from in-memory state.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab, the categories tab, the ranking and the version check.
 * <p>
 * Tables: "items" (the products: itemId, commanderId, level1, level2, names, prices, energy,
 * participants, endTime), "home_banners", "home_navs", "home_tags" (tag strip, level1 0 = all),
 * "categories" (the main categories; id = level1, 0 = all), "new_sends" (itemIds of the gift tiles),
 * "rank_users" (backId, userName, userImg, earnMoney, obtainEnergy), "rank_joins" (backId, itemId,
 * win, earnMoney, expire, createTime), "app_versions" (the last row is the newest; its "file" is
 * served at files/&lt;file&gt;) and "wheel_popups" (userIds that were already shown the new-user wheel);
 * and the seed's "shareImg" (the names of the share images).
 */
final class HomeApi {

    /** Rows per page of the product feed and the ranking. */
    static final int PAGE_SIZE = 10;

    /** Size of the installer served for the version check. */
    static final int APK_SIZE = 256 * 1024;

    private HomeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        for (Map<String, Object> version : store.table("app_versions")) {
            store.putFile(String.valueOf(version.get("file")), apk(String.valueOf(version.get("version"))));
        }

        // 首页：轮播图、九宫格导航、标签栏
        server.route("appMain", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("bannerList", Replies.copies(store.table("home_banners")));
            data.put("activityNavigationList", Replies.copies(store.table("home_navs")));
            data.put("tagViewList", Replies.copies(store.table("home_tags")));
            return Replies.ok(data);
        });

        // 分享图片和最新版本（app_versions 的最后一行）
        server.route("shareImg", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("shareImg", Replies.deepCopy(store.state.get("shareImg")));
            List<Map<String, Object>> versions = store.table("app_versions");
            if (!versions.isEmpty()) {
                Map<String, Object> latest = versions.get(versions.size() - 1);
                Map<String, Object> appVersion = new LinkedHashMap<>();
                appVersion.put("version", latest.get("version"));
                appVersion.put("content", latest.get("content"));
                appVersion.put("mustNew", latest.get("mustNew"));
                appVersion.put("downloadUrl", call.baseUrl() + "files/" + latest.get("file"));
                data.put("appVersion", appVersion);
            }
            return Replies.ok(data);
        });

        // 转盘弹窗：登录用户第一次问时是 "new"，之后和未登录都是 "old"
        server.route("luckUser", call -> {
            Map<String, Object> user = call.user();
            String popup = "old";
            if (user != null && store.find("wheel_popups", "userId", user.get("id")) == null) {
                popup = "new";
                Map<String, Object> shown = new LinkedHashMap<>();
                shown.put("userId", user.get("id"));
                store.table("wheel_popups").add(shown);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wheelPopup", popup);
            return Replies.ok(data);
        });

        // 跑马灯：排行用户抢到的商品
        server.route("runMain", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> join : store.table("rank_joins")) {
                if (!Json.same(join.get("win"), 1)) {
                    continue;
                }
                Map<String, Object> user = store.find("rank_users", "backId", join.get("backId"));
                Map<String, Object> item = store.find("items", "itemId", join.get("itemId"));
                if (user == null || item == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", user.get("userName"));
                row.put("value", "抢到了" + item.get("itemName"));
                row.put("userImg", user.get("userImg"));
                row.put("type", 3);
                rows.add(row);
            }
            return Replies.ok(rows);
        });

        // 新人赠品：new_sends 指向的商品的赠品图
        server.route("NewSend", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> send : store.table("new_sends")) {
                Map<String, Object> item = store.find("items", "itemId", send.get("itemId"));
                if (item == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("giftImg", item.get("giftImg"));
                row.put("itemId", item.get("itemId"));
                row.put("commanderId", item.get("commanderId"));
                rows.add(row);
            }
            return Replies.ok(rows);
        });

        // 一级分类
        server.route("sortMain", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> category : store.table("categories")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", category.get("id"));
                row.put("name", category.get("name"));
                rows.add(row);
            }
            return Replies.ok(rows);
        });

        // 分类商品 {level1, level2, sort, page}：0 为不限；sort "" 最热（参与人数多的在前），"endTime" 先结束的在前
        server.route("sortSub", call -> {
            int level1 = call.integer("level1", 0);
            int level2 = call.integer("level2", 0);
            String sort = call.str("sort") == null ? "" : call.str("sort");
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : store.table("items")) {
                if ((level1 == 0 || Json.same(item.get("level1"), level1))
                        && (level2 == 0 || Json.same(item.get("level2"), level2))) {
                    items.add(item);
                }
            }
            if (sort.equals("endTime")) {
                items.sort(Comparator.comparing((Map<String, Object> item) -> Json.decimalOrZero(item.get("endTime"))));
            } else {
                items.sort(Comparator.comparing((Map<String, Object> item) -> Json.decimalOrZero(item.get("participateUserCount"))).reversed());
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", Replies.copies(Replies.page(items, call.integer("page", 1), PAGE_SIZE)));
            return Replies.ok(data);
        });

        // 赚钱排行榜 {page}：赚得多的在前，rank 从 1 起
        server.route("queryRankList", call -> {
            List<Map<String, Object>> users = new ArrayList<>(store.table("rank_users"));
            users.sort(Comparator.comparing((Map<String, Object> user) -> Json.decimalOrZero(user.get("earnMoney"))).reversed());
            List<Map<String, Object>> ranked = new ArrayList<>();
            for (int i = 0; i < users.size(); i++) {
                Map<String, Object> row = Replies.copy(users.get(i));
                row.put("rank", i + 1);
                ranked.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageSize", PAGE_SIZE);
            data.put("rows", Replies.page(ranked, call.integer("page", 1), PAGE_SIZE));
            return Replies.ok(data);
        });

        // 排行用户参与的商品 {id = backId}
        server.route("queryRankInfo", call -> {
            int backId = call.integer("id", 0);
            if (store.find("rank_users", "backId", backId) == null) {
                return Replies.error("404", "没有这个用户");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> join : store.where("rank_joins", "backId", backId)) {
                Map<String, Object> item = store.find("items", "itemId", join.get("itemId"));
                if (item == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("win", join.get("win"));
                row.put("itemId", item.get("itemId"));
                row.put("itemName", item.get("itemName"));
                row.put("itemImg", item.get("itemImg"));
                row.put("playCount", item.get("participateUserCount"));
                row.put("giftName", item.get("giftName"));
                row.put("marketPrice", String.valueOf(item.get("marketPrice")));
                row.put("sellPrice", String.valueOf(item.get("sellPrice")));
                row.put("playImgList", Replies.deepCopy(item.get("participateUserImgList")));
                row.put("earnMoney", join.get("earnMoney"));
                row.put("commanderId", item.get("commanderId"));
                row.put("expire", join.get("expire"));
                row.put("createTime", join.get("createTime"));
                rows.add(row);
            }
            return Replies.ok(rows);
        });
    }

    /** The installer's bytes: a header naming the version, padded to APK_SIZE. */
    private static byte[] apk(String version) {
        // Unlike a real Android installer, which is a ZIP archive, these bytes are only a UTF-8
        // text line naming the version followed by a repeating filler pattern up to APK_SIZE, so a
        // download can be checked for its size and its first line but cannot be installed.
        byte[] bytes = new byte[APK_SIZE];
        byte[] header = ("groupbuying " + version + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(header, 0, bytes, 0, header.length);
        for (int i = header.length; i < bytes.length; i++) {
            bytes[i] = (byte) (i % 251);
        }
        return bytes;
    }
}
