package com.sc.github.view;

/**
 * 后缀过滤，对一些不需要缓存的后缀进行过滤
 */
public interface IExtensionFilter {
    /**
     * 添加补需要过滤的后缀
     */
    void addExtension(String extension);

    /**
     * 删除一个后缀
     */
    void removeExtension(String extension);

    /**
     * 清空后缀
     */
    void clearExtension();

    /**
     * 判断是否需要过滤
     */
    boolean isFilter(String url);
}
