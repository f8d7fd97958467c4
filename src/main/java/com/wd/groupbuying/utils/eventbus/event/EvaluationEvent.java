/*
 * EventBus message holding a product id and that product's comment list. The list reference is
 * stored as given, so later changes the sender makes to it are seen by receivers.
 */
package com.wd.groupbuying.utils.eventbus.event;

import com.wd.groupbuying.http.api.bean.Evaluation_ItemBean;

import java.util.List;

/**
 * <p>描述：查看更多评论：商品id、评论</p>
 */
public class EvaluationEvent {

    private int itemId;
    private List<Evaluation_ItemBean> commentList;

    public EvaluationEvent(int itemId, List<Evaluation_ItemBean> commentList) {
        this.itemId = itemId;
        this.commentList = commentList;
    }

    public List<Evaluation_ItemBean> getCommentList() {
        return commentList;
    }
}
