/*
 * Read-only reply. data wraps the amount as a String and a nested data whose list holds the
 * records, each with a name, weight, description and int status. There are no setters, so only
 * code that assigns fields directly can fill it. Every level is Serializable, so the whole tree
 * can go into an Intent.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;
import java.util.List;

/**
 * Money back on gold bought by invitees: the amount that can be taken out (acount) and one page of records.
 */
public class BuyGoldBackMoneyResponse extends HttpResponse implements Serializable {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        private String acount;
        private DataBean data;

        public String getAcount() {
            return acount;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean implements Serializable {
                private String regName;
                private String weight;
                private String descp;
                /**
                 * Primitive int, so a record without a status reads 0.
                 */
                private int status;

                public String getRegName() {
                    return regName;
                }

                public String getWeight() {
                    return weight;
                }

                public String getDescp() {
                    return descp;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
