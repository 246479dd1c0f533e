// Stand-in for the AndroidPicker library (cn.qqtheme.framework): a province of an address, by name.
package cn.qqtheme.framework.entity;

public class Province {
    private final String areaName;

    public Province(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
