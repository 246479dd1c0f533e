/*
 * Holds no data: the outer class and its nested DataBean and ListBean declare no members.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetRealRedResponse extends HttpResponse implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
        }
    }
}
