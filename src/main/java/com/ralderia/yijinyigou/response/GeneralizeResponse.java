/*
 * Keeps the counts as ints and the invited users as a page object whose list is reached by
 * getData().getPageInfo().getList(). No level has setters, so values arrive only by writing fields
 * directly, as reflection-based parsers do.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Invite record: how many people the user invited, how many of them count (in total and by level), and one page of the invited users.
 */
public class GeneralizeResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Int counts read 0 when absent. Nothing here checks that the per-level sums add up to
         * allOkSum or stay within invitedSum.
         */
        private int invitedSum;
        private int invitedOkSum;
        private int oneOkSum;
        private int twoOkSum;
        private int threeOkSum;
        private int allOkSum;
        /**
         * Only the page's list is held here. Paging totals are not kept by this class.
         */
        private PageInfoBean pageInfo;

        public int getInvitedSum() {
            return invitedSum;
        }

        public int getInvitedOkSum() {
            return invitedOkSum;
        }

        public int getOneOkSum() {
            return oneOkSum;
        }

        public int getTwoOkSum() {
            return twoOkSum;
        }

        public int getThreeOkSum() {
            return threeOkSum;
        }

        public int getAllOkSum() {
            return allOkSum;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public static class PageInfoBean implements Serializable {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                /**
                 * pass is kept as text, so callers have to read any yes-or-no meaning from it
                 * themselves.
                 */
                private String pass;
                private String userName;
                private int count;
                /**
                 * registerTime is a long, unlike the text times in other replies. Nothing here
                 * fixes or converts its unit.
                 */
                private long registerTime;

                public String getPass() {
                    return pass;
                }

                public String getUserName() {
                    return userName;
                }

                public int getCount() {
                    return count;
                }

                public long getRegisterTime() {
                    return registerTime;
                }
            }
        }
    }
}
