/*
 * EventBus message asking to open a web page, carrying its address and title strings.
 */
package com.wd.groupbuying.utils.eventbus.event;

/**
 * <p>描述：打开网页：网页地址，标题</p>
 */
public class WebEvent {

    private String url;
    private String title;

    public WebEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
