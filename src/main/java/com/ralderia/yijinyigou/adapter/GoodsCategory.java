package com.ralderia.yijinyigou.adapter;

/**
 * One choice of a single-item picker: its number and the text shown for it.
 */
public class GoodsCategory {

    private int id;
    private String name;

    public GoodsCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
