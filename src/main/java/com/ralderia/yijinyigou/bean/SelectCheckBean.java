/*
 * Records one selection: a position and answer id kept as strings, a selected flag, and a list of
 * SelMoreBean entries. The list is stored as passed, with no copy, so later changes the caller
 * makes to it are seen through getSelMoreBeanList, and null is accepted.
 */
package com.ralderia.yijinyigou.bean;

import java.util.List;

public class SelectCheckBean {

    private String position;
    private String answerId;
    /**
     * With the field named isSel, the accessors become isSel() and setSel(boolean); position here
     * is a String, unlike the int position in SelRedemptionBean.
     */
    private boolean isSel;

    private List<SelMoreBean> selMoreBeanList;

    public SelectCheckBean(String position, String answerId, boolean isSel, List<SelMoreBean> selMoreBeanList) {
        this.position = position;
        this.answerId = answerId;
        this.isSel = isSel;
        this.selMoreBeanList = selMoreBeanList;
    }

    public String getPosition() {
        return position;
    }

    public String getAnswerId() {
        return answerId;
    }

    public boolean isSel() {
        return isSel;
    }

    public List<SelMoreBean> getSelMoreBeanList() {
        return selMoreBeanList;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setSelMoreBeanList(List<SelMoreBean> selMoreBeanList) {
        this.selMoreBeanList = selMoreBeanList;
    }
}
