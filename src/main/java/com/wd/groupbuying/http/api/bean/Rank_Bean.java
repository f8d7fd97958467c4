/*
 * Wraps one page of ranking rows under data, each row a Rank_ItemBean, beside the response status
 * inherited from BaseBean.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class Rank_Bean extends BaseBean {
  private Rank data;

  public Rank getData() {
    return data;
  }

  @Override
  public String toString() {
    return "Rank_Bean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  /**
   * Unlike the other nested payloads, Rank does not extend BaseNoEmptyBean.
   */
  public class Rank {
    private int                  pageSize;
    private List<Rank_ItemBean> rows;

    public int getPageSize() {
      return pageSize;
    }

    public List<Rank_ItemBean> getRows() {
      // Returns rows as stored, with no empty-list fallback, so it is null when none were sent.
      return rows;
    }

    @Override
    public String toString() {
      return "Rank{" +
             "pageSize=" + pageSize +
             ", rows=" + rows +
             '}';
    }
  }
}
