package com.ralderia.yijinyigou.bean;

import java.util.List;

/**
 * The pick-up times offered on one day (by the day's index in the date list), for the time picker.
 */
public class SelTimeBean {

    private int index;
    private List<String> timeList;

    public SelTimeBean(int index, List<String> timeList) {
        this.index = index;
        this.timeList = timeList;
    }

    public int getIndex() {
        return index;
    }

    public List<String> getTimeList() {
        return timeList;
    }
}
