/*
 * Wraps an image upload response with a single nested PicBean; toString logs the raw filePath,
 * while getFilePath passes it through retString first.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 图片上传的返回，data.filePath 是服务器保存后的图片地址
 */
public class Pic_UploadBean extends BaseBean {

  private PicBean data;

  public PicBean getData() {
    return data;
  }

  /**
   * Includes the inherited ok field, unlike beans that log only status and msg.
   */
  @Override
  public String toString() {
    return "Pic_UploadBean{" +
           "data=" + data +
           ", status='" + status + '\'' +
           ", msg='" + msg + '\'' +
           ", ok='" + ok + '\'' +
           '}';
  }

  public class PicBean extends BaseNoEmptyBean {
    private String filePath;

    public String getFilePath() {
      return retString(filePath);
    }

    @Override
    public String toString() {
      return "PicBean{" +
             "filePath='" + filePath + '\'' +
             '}';
    }
  }
}
