/*
 * Holds one participant for DetailBean's playerList; as a top-level class it is created without
 * any Detail_ShopBean instance.
 */
package com.wd.groupbuying.http.api.bean;

/**
 * <p>描述：参与抢购的人：商品id、团长id、昵称</p>
 */
public class Player_ItemBean {
    private int itemId;
    private int commanderId;
    private String userName;

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public String getUserName() {
        return userName;
    }
}
