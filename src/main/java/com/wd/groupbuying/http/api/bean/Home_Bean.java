/*
 * Maps the home screen response: data holds banners, navigation entries and tag tabs, each a list
 * of a small inner type. Getters return the stored lists with no null defaults, and toString
 * chains through HomeBean so the log shows all three lists.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：首页数据：轮播图、九宫格导航、标签栏</p>
 */
public class Home_Bean extends BaseBean {

    private HomeBean data;

    public HomeBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Home_Bean{" +
                "data=" + data +
                ", status='" + getStatus() + '\'' +
                ", msg='" + getMsg() + '\'' +
                '}';
    }

    public class HomeBean {
        private List<BannerBean> bannerList;// 轮播图
        private List<NavBean> activityNavigationList;// 九宫格导航
        private List<TagBean> tagViewList;// 标签栏

        public List<BannerBean> getBannerList() {
            return bannerList;
        }

        public List<NavBean> getActivityNavigationList() {
            return activityNavigationList;
        }

        public List<TagBean> getTagViewList() {
            return tagViewList;
        }

        /**
         * The element types have no toString of their own, so each list prints its entries as
         * class name plus hash code.
         */
        @Override
        public String toString() {
            return "HomeBean{" +
                    "bannerList=" + bannerList +
                    ", activityNavigationList=" + activityNavigationList +
                    ", tagViewList=" + tagViewList +
                    '}';
        }
    }

    /**
     * 轮播图：jump 1 商品详情（jumpContent 为商品id），2 赚钱页，其他为分类商品（jumpContent 为一级分类）
     */
    public class BannerBean {
        private String img;
        private int jump;
        /**
         * jumpContent stays text even when it holds a numeric id, so the caller parses it to suit
         * the jump kind.
         */
        private String jumpContent;
        private String name;

        public String getImg() {
            return img;
        }

        public int getJump() {
            return jump;
        }

        public String getJumpContent() {
            return jumpContent;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 九宫格导航
     */
    public class NavBean {
        /**
         * A NavBean holds only a name and an image; no jump target is stored with it.
         */
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * 标签栏：名称和对应的一级分类
     */
    public class TagBean {
        private String name;
        /**
         * level1 is a first-level category held as an int, the same kind of value as
         * SortMainContent.id in Sort_MainBean.
         */
        private int level1;

        public String getName() {
            return name;
        }

        public int getLevel1() {
            return level1;
        }
    }
}
