/*
 * Carries a response whose DataBean holds four String values, all read and replaced through plain
 * accessors with no checks.
 */
package com.ralderia.yijinyigou.response;

public class GetUserGesturePasswordResponse extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Readable through both getSetOrNot and isSetOrNot, which return this same String field;
         * the is prefix does not make it a boolean, and an unset value comes back null from
         * either.
         */
        private String setOrNot;
        private String gestureState;
        /**
         * Kept as a raw String; nothing here parses it as a time.
         */
        private String pwdLastInputTime;
        private String useOrNot;

        public String getSetOrNot() {
            return setOrNot;
        }

        public String getUseOrNot() {
            return useOrNot;
        }

        public void setUseOrNot(String useOrNot) {
            this.useOrNot = useOrNot;
        }

        public String getGestureState() {
            return gestureState;
        }

        public void setGestureState(String gestureState) {
            this.gestureState = gestureState;
        }

        public String getPwdLastInputTime() {
            return pwdLastInputTime;
        }

        public void setPwdLastInputTime(String pwdLastInputTime) {
            this.pwdLastInputTime = pwdLastInputTime;
        }

        public String isSetOrNot() {
            return setOrNot;
        }

        public void setSetOrNot(String setOrNot) {
            this.setOrNot = setOrNot;
        }
    }
}
