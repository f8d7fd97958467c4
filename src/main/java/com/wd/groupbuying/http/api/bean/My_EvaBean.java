/*
 * Wraps the user's own reviews. The outer list and each image list fall back to a new empty
 * ArrayList, so callers can iterate them without null checks, and the string getters pass their
 * values through retString.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价：评分、评价内容和评价图片
 */
public class My_EvaBean extends BaseBean {

  private List<EvaBean> data;

  public List<EvaBean> getData() {
    return data == null ? new ArrayList<>() : data;
  }

  @Override
  public String toString() {
    return "My_EvaBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  public class EvaBean extends BaseNoEmptyBean {
    private String orderId;
    private String itemName;
    //评价内容
    private String evaluation_similar;
    //评分 1-5
    private int evaluation_speed;
    //评价图片
    private List<String> imgList;

    public String getOrderId() {
      return retString(orderId);
    }

    public String getItemName() {
      return retString(itemName);
    }

    public String getEvaluation_similar() {
      return retString(evaluation_similar);
    }

    public int getEvaluation_speed() {
      return evaluation_speed;
    }

    public List<String> getImgList() {
      return imgList == null ? new ArrayList<>() : imgList;
    }

    /**
     * Prints the order id, text, score and images, but not itemName.
     */
    @Override
    public String toString() {
      return "EvaBean{" +
             "orderId='" + orderId + '\'' +
             ", evaluation_similar='" + evaluation_similar + '\'' +
             ", evaluation_speed=" + evaluation_speed +
             ", imgList=" + imgList +
             '}';
    }
  }
}
