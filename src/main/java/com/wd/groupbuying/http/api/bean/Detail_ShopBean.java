/*
 * Maps the full item-detail response: data is a DetailBean with timing, online flag, energy
 * progress, prices, commission, media, participants, comments, specs, prize winner and detail
 * sections. Nested types are inner classes that follow the nesting of the response, and SkuBean
 * sits beside DetailBean rather than inside it. Getters return stored values with no null
 * defaults, so callers check lists and nested objects before use.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * <p>描述：商品详情</p>
 */
public class Detail_ShopBean extends BaseBean {

    private DetailBean data;

    public DetailBean getData() {
        return data;
    }

    /**
     * data prints through DetailBean's toString, which shows only the name, price, online flag and
     * commanderId.
     */
    @Override
    public String toString() {
        return "Detail_ShopBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * 商品详情：结束时间（秒）、是否上架、团长是否完成、能量、资格、补贴比例、轮播图、参与人、评论、规格、中奖人、详情
     */
    public class DetailBean {
        /**
         * endTime is a long; if it holds seconds, as the type comment says, it must be multiplied
         * by 1000 before comparing it with millisecond clocks such as System.currentTimeMillis.
         */
        private long endTime;
        private boolean online;
        /**
         * commanderFinish is an int flag, unlike online and giftBag, which are booleans.
         */
        private int commanderFinish;
        /**
         * currentEnergy and allEnergy are ints, so a progress ratio needs a cast: 30 / 100 gives
         * 0, while 30.0 / 100 gives 0.3.
         */
        private int currentEnergy;
        private int allEnergy;
        /**
         * qualificationId and commanderId are primitive ints, so a key absent from the response
         * leaves them at 0.
         */
        private int qualificationId;
        private int commanderId;
        private String itemName;
        private String giftName;
        /**
         * sellPrice and marketPrice are doubles, so sums or differences can carry binary rounding
         * error and should be formatted before display.
         */
        private double sellPrice;
        private double marketPrice;
        /**
         * commissionRate is text, not a number, and must be parsed before any calculation.
         */
        private String commissionRate;
        private boolean giftBag;
        private int commentCount;
        private List<String> carouselList;
        /**
         * firstUser and userPrize are single nested objects that stay null when the response omits
         * them.
         */
        private FirstUser firstUser;
        private List<Player_ItemBean> playerList;
        private List<Evaluation_ItemBean> commentList;
        /**
         * skuList uses SkuBean, which is declared at file level, not inside DetailBean.
         */
        private List<SkuBean> skuList;
        private UserPrize userPrize;
        /**
         * Each entry of itemDetailList is one section with its own parameter tables and image
         * list.
         */
        private List<ItemDetail> itemDetailList;

        public long getEndTime() {
            return endTime;
        }

        public boolean isOnline() {
            return online;
        }

        public int getCommanderFinish() {
            return commanderFinish;
        }

        public int getCurrentEnergy() {
            return currentEnergy;
        }

        public int getAllEnergy() {
            return allEnergy;
        }

        public int getQualificationId() {
            return qualificationId;
        }

        public int getCommanderId() {
            return commanderId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getGiftName() {
            return giftName;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public boolean isGiftBag() {
            return giftBag;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public List<String> getCarouselList() {
            return carouselList;
        }

        public FirstUser getFirstUser() {
            return firstUser;
        }

        public List<Player_ItemBean> getPlayerList() {
            return playerList;
        }

        public List<Evaluation_ItemBean> getCommentList() {
            return commentList;
        }

        public List<SkuBean> getSkuList() {
            return skuList;
        }

        public UserPrize getUserPrize() {
            return userPrize;
        }

        public List<ItemDetail> getItemDetailList() {
            return itemDetailList;
        }

        /**
         * Logs only the name, sell price, online flag and commanderId, leaving out every list and
         * nested object.
         */
        @Override
        public String toString() {
            return "DetailBean{" +
                    "itemName='" + itemName + '\'' +
                    ", sellPrice=" + sellPrice +
                    ", online=" + online +
                    ", commanderId=" + commanderId +
                    '}';
        }

        /**
         * 团长：团长id、已赚金额
         */
        public class FirstUser {
            /**
             * This commanderId belongs to the nested commander record and is a separate field from
             * DetailBean's own commanderId.
             */
            private int commanderId;
            private double totalEarnMoney;

            public int getCommanderId() {
                return commanderId;
            }

            public double getTotalEarnMoney() {
                return totalEarnMoney;
            }
        }

        /**
         * 中奖人：头像（相对路径）、昵称、消耗次数、幸运号码、时间、奖品
         */
        public class UserPrize {
            private String userImg;
            private String userName;
            /**
             * consumeEnergy counts as an int, while energyNumber keeps the lucky number as text,
             * so leading zeros are kept.
             */
            private int consumeEnergy;
            private String energyNumber;
            private String date;
            private String prizeName;

            public String getUserImg() {
                return userImg;
            }

            public String getUserName() {
                return userName;
            }

            public int getConsumeEnergy() {
                return consumeEnergy;
            }

            public String getEnergyNumber() {
                return energyNumber;
            }

            public String getDate() {
                return date;
            }

            public String getPrizeName() {
                return prizeName;
            }
        }

        /**
         * 一种详情：参数表、图文
         */
        public class ItemDetail {
            /**
             * Neither list has a null fallback, so each must be checked before iterating.
             */
            private List<ItemParamBean> itemParamList;
            private List<ImageBean> imgTxtList;

            public List<ItemParamBean> getItemParamList() {
                return itemParamList;
            }

            public List<ImageBean> getImgTxtList() {
                return imgTxtList;
            }
        }

        /**
         * 参数表：标题、参数行
         */
        public class ItemParamBean {
            private String paramTitle;
            private List<ParamBean> paramList;

            public String getParamTitle() {
                return paramTitle;
            }

            public List<ParamBean> getParamList() {
                return paramList;
            }

            public class ParamBean {
                private String name;
                private String content;

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }
            }
        }

        /**
         * 详情图
         */
        public class ImageBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }

    /**
     * 规格：规格id、规格名
     */
    public class SkuBean {
        private int skuId;
        private String skuName;

        public int getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }
    }
}
