// Stand-in for the AndroidPicker library (cn.qqtheme.framework): a county of an address, by name.
package cn.qqtheme.framework.entity;

public class County {
    private final String areaName;

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
