/*
 * Wraps the wheel-chance response: remaining chances, whether the user has shared, and the
 * helpers' avatars. Only the avatar getter guards against null.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：转盘抽奖机会详情</p>
 */
public class Luck_PanDetailBean extends BaseBean {
  private DetailBean data;

  public DetailBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Luck_PanDetailBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           '}';
  }

  public class DetailBean extends BaseNoEmptyBean {
    private int remainChance;//剩余抽奖次数
    private boolean isShare;//是否已分享
    private List<String> imgList;//助力人头像

    public int getRemainChance() {
      return remainChance;
    }

    /**
     * Returns the raw flag, which is false when the key is absent.
     */
    public boolean isShare() {
      return isShare;
    }

    /**
     * A missing list yields a new empty ArrayList on each call, so anything added to that result
     * is not stored back.
     */
    public List<String> getImgList() {
      return imgList == null ? new ArrayList<>() : imgList;
    }

    @Override
    public String toString() {
      return "DetailBean{" +
             "remainChance=" + remainChance +
             ", isShare=" + isShare +
             ", imgList=" + imgList +
             '}';
    }
  }
}
