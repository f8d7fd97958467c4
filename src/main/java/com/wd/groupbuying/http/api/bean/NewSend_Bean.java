/*
 * Wraps the list of new-user gifts for the home page; each Item gives a gift image plus the item
 * id and commander id that point to the offer.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：首页新人赠品</p>
 */
public class NewSend_Bean extends BaseBean {

    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    /**
     * Reads status and msg through getStatus and getMsg rather than the fields; the data list
     * prints through Item.toString.
     */
    @Override
    public String toString() {
        return "NewSend_Bean{" +
                "data=" + data +
                ", status='" + getStatus() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }

    public class Item {
        private String giftImg;
        private int itemId;
        /**
         * itemId and commanderId are primitive ints, so an absent key leaves 0.
         */
        private int commanderId;

        public String getGiftImg() {
            return giftImg;
        }

        public int getItemId() {
            return itemId;
        }

        public int getCommanderId() {
            return commanderId;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "giftImg='" + giftImg + '\'' +
                    ", itemId=" + itemId +
                    ", commanderId=" + commanderId +
                    '}';
        }
    }
}
