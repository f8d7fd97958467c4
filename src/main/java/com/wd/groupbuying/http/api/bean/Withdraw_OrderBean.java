/*
 * Models one page of the withdrawal page's order list: data holds the page size and the item rows,
 * and OrderBean guards rows against null for callers that iterate it.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：提现页的订单列表</p>
 */
public class Withdraw_OrderBean extends BaseBean {
  private OrderBean data;

  public OrderBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Withdraw_OrderBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           '}';
  }

  public class OrderBean extends BaseNoEmptyBean {
    private int pageSize;
    private List<Withdraw_OrderItemBean> rows;

    public int getPageSize() {
      return pageSize;
    }

    public List<Withdraw_OrderItemBean> getRows() {
      // When rows is null, a new empty list is returned on every call, so items added to it are
      // not kept; otherwise the stored list itself is returned.
      return rows == null ? new ArrayList<>() : rows;
    }

    @Override
    public String toString() {
      return "OrderBean{" +
             "pageSize=" + pageSize +
             ", rows=" + rows +
             '}';
    }
  }
}
