// Stand-in for ShareSDK (cn.sharesdk): hands out the share targets by name.
package cn.sharesdk.framework;

public final class ShareSDK {
    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
