/*
 * Wraps one page of order rows under data, each row an Order_ItemBean, together with the page size
 * the server reports.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class MakeMoney_OrderBean extends BaseBean {
  private OrderBean data;

  public OrderBean getData() {
    return data;
  }

  @Override
  public String toString() {
    return "MakeMoney_OrderBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  public class OrderBean extends BaseNoEmptyBean {
    private int pageSize;
    private List<Order_ItemBean> rows;

    public int getPageSize() {
      return pageSize;
    }

    public List<Order_ItemBean> getRows() {
      // Gives a fresh empty list when no rows were set, so callers can loop without a null check.
      // Items added to that fresh list are not kept, because the next call builds another one.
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
