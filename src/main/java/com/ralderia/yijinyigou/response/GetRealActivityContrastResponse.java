/*
 * Wraps one DataBean that holds up and down values kept as strings.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetRealActivityContrastResponse extends HttpResponse implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * These are text, not numbers, so comparing or charting up against down means parsing
         * both, and either may be null if not set.
         */
        private String down;
        private String up;

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }
    }
}
