/*
 * Wraps a share or sign-in result under data, beside the response status inherited from BaseBean.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

public class Luck_ShareBean extends BaseBean {
  /**
   * Public as well as returned by getData, so callers can read or replace it directly.
   */
  public ShareBean data;

  public ShareBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Luck_ShareBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  public class ShareBean extends BaseNoEmptyBean {
    private int shareId;
    /**
     * Returned as stored, without retString, so it is null when the server sent none.
     */
    private String type;

    private int signInCount;

    public int getSignInCount() {
      return signInCount;
    }

    public void setSignInCount(int signInCount) {
      this.signInCount = signInCount;
    }

    public int getShareId() {
      return shareId;
    }

    public String getType() {
      return type;
    }

    @Override
    public String toString() {
      // signInCount is left out of the printed text.
      return "ShareBean{" +
             "shareId=" + shareId +
             ", type='" + type + '\'' +
             '}';
    }
  }
}
