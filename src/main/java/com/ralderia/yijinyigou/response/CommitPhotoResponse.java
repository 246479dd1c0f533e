package com.ralderia.yijinyigou.response;

/**
 * Upload of an identity card photo: data is the stored picture address.
 */
public class CommitPhotoResponse extends HttpResponse {
    private String data;

    public String getData() {
        return data;
    }
}
