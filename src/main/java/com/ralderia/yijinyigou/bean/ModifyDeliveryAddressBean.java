/*
 * Carries the seven parts of an address. All are fixed in the constructor and read back through
 * getters, with no setters. It is Serializable, so it can be placed in an Intent or Bundle.
 */
package com.ralderia.yijinyigou.bean;

import java.io.Serializable;

/**
 * A delivery address handed from the address list to the edit screen (extra "new").
 */
public class ModifyDeliveryAddressBean implements Serializable {
    private String name;
    private String phone;
    private String provnice;
    private String city;
    private String country;
    private String details;
    private String id;

    /**
     * Takes seven Strings in field order. Nothing is checked, so nulls reach the getters, and a
     * swap such as city with country compiles unnoticed.
     */
    public ModifyDeliveryAddressBean(String name, String phone, String provnice, String city, String country, String details, String id) {
        this.name = name;
        this.phone = phone;
        this.provnice = provnice;
        this.city = city;
        this.country = country;
        this.details = details;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvnice() {
        return provnice;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }
}
