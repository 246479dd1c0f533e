// Stand-in for the AndroidPicker library (cn.qqtheme.framework): a city of an address, by name.
package cn.qqtheme.framework.entity;

public class City {
    private final String areaName;

    public City(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
