/*
 * Wraps recommended items that several pages share; getData swaps a missing list for a new empty
 * ArrayList, so callers can iterate directly, though anything added to that empty list is not
 * kept.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品列表（我的、订单列表、支付结果页下方）
 */
public class Recommend_Bean extends BaseBean {

  private List<Home_ShopItemBean> data;

  public List<Home_ShopItemBean> getData() {
    return data == null ? new ArrayList<>() : data;
  }

  @Override
  public String toString() {
    return "Recommend_Bean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }
}
