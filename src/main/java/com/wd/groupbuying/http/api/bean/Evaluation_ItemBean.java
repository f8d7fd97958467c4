/*
 * Serves both the paged comment list in Evaluation_Bean and DetailBean's commentList, so a field
 * change affects both responses.
 */
package com.wd.groupbuying.http.api.bean;

import java.util.List;

/**
 * <p>描述：一条评论：头像、昵称、星级、内容、图片</p>
 */
public class Evaluation_ItemBean {
    private String userImg;
    private String userName;
    private int starNum;
    private String content;
    /**
     * Unlike the image list in My_EvaBean, imgList has no empty-list fallback.
     */
    private List<String> imgList;

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public int getStarNum() {
        return starNum;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
