/*
 * Wraps one wheel draw result, where data.winWheelId names the winning slot.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * <p>描述：转盘抽奖结果</p>
 */
public class Luck_PanLotteryBean extends BaseBean {
  private LotteryBean data;

  public LotteryBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Luck_PanLotteryBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           '}';
  }

  public class LotteryBean extends BaseNoEmptyBean {
    /**
     * Slots run 1 to 8, so indexing a zero-based array of eight sectors needs one subtracted: id 3
     * maps to index 2.
     */
    private int winWheelId;//中奖的位置 1-8

    public int getWinWheelId() {
      return winWheelId;
    }

    @Override
    public String toString() {
      return "LotteryBean{" +
             "winWheelId=" + winWheelId +
             '}';
    }
  }
}
