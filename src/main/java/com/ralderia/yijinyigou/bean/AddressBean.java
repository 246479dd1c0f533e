package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * A delivery address chosen on the address list and handed to the order screens.
 */
public class AddressBean implements Serializable {

    private String name;
    private String address;
    private String phone;
    private String id;

    public AddressBean(String name, String address, String phone, String id) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getId() {
        return id;
    }
}
