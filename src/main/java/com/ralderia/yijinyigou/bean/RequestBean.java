package com.ralderia.yijinyigou.bean;

import java.io.File;
import java.util.TreeMap;

/**
 * What a task sends: the token header, the parameters, the address and an optional file to upload.
 */
public class RequestBean {

    private String token;
    private TreeMap<String, String> map;
    private String url;
    private File file;

    public RequestBean(String token, TreeMap<String, String> map, String url, File file) {
        this.token = token;
        this.map = map;
        this.url = url;
        this.file = file;
    }

    public String getToken() {
        return token;
    }

    public TreeMap<String, String> getMap() {
        return map;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return "RequestBean{token=" + token + ", map=" + map + ", url=" + url + ", file=" + file + "}";
    }
}
