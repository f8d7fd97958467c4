/*
 * Wraps a response whose payload sits in Data, carrying a share id and a type string, beside
 * status, msg and ok inherited from BaseBean, which toString prints.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class RedBag_InfoBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RedBag_OpenBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Data is a non-static inner class, so every instance is tied to an enclosing RedBag_InfoBean.
     */
    public class Data  extends BaseNoEmptyBean{
        private int shareId;
        private String type;

        public int getShareId() {
            return shareId;
        }

        public void setShareId(int shareId) {
            this.shareId = shareId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
