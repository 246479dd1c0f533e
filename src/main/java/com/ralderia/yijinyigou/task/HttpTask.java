/*
 * Runs one HTTP call per task off the main thread and delivers the parsed reply to a listener.
 * Subclasses supply the parameters (creatRequest), the method (HttType), the reply type (parse)
 * and a tag (identifiter); doInBackground calls execute, which builds an OkHttp request through
 * GetRequest or PostRequest, runs it synchronously and returns the body text. Bodies that fail a
 * shape check are swapped for the fixed error JSON before parse, and onPostExecute, on the main
 * thread, calls onSuccess or onFail by the parsed code. setOnResponseCallBack must be called
 * before the task finishes or the result is dropped.
 */
package com.ralderia.yijinyigou.task;

import android.os.AsyncTask;

import com.ralderia.yijinyigou.bean.RequestBean;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.utils.CustomTrust;
import com.ralderia.yijinyigou.utils.LogUtil;
import com.ralderia.yijinyigou.utils.RegexUtils;

import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * T is the concrete reply type; parse must cope with any body, including the -2 and -3 error JSON,
 * because doInBackground feeds those to it as well.
 */
public abstract class HttpTask<T extends HttpResponse> extends AsyncTask<Void, Void, T> {
    /**
     * HttType must return HTTPGET or HTTPPOST; any other value leaves execute with no request and
     * the code -3 error body.
     */
    public static final int HTTPGET = 1;
    protected abstract RequestBean creatRequest();
    protected abstract int HttType();
    public static final int HTTPPOST = 2;
    /**
     * Fallback reply with code -2, used both when the call throws and when a body fails the shape
     * check in doInBackground.
     */
    public static String Result = "{\"code\":-2,\"msg\":\"网络错误，请稍后再试\"}";


    /**
     * The identifiter argument lets one listener serve several tasks and tell their replies apart.
     */
    public interface OnResponseCallBack {
        void onSuccess(int identifiter, HttpResponse obj);
        void onFail(int identifiter, HttpResponse obj);
    }
    protected abstract int identifiter();
    private OnResponseCallBack mcallBack;
    /**
     * Each task instance builds its own client through CustomTrust.
     */
    private OkHttpClient client = new CustomTrust().client;

    public void setOnResponseCallBack(OnResponseCallBack callBack) {
        this.mcallBack = callBack;
    }

    /*是否有回调函数*/
    public boolean hasCallback() {
        return mcallBack != null;
    }

    protected abstract T parse(String response);

    /**
     * Builds the bean, logs it, picks the builder by HttType, and returns either the response body
     * text or one of two fixed error JSON strings, so doInBackground always gets a non-null
     * string.
     */
    private String execute() {
        String result;
        RequestBean bean = creatRequest();
        LogUtil.logDebug(getClass(), "sendhttp==>" + bean.toString());
        Request request = null;
        if (HttType() == HTTPGET) {//get请求
            request = GetRequest(bean);
        } else if (HttType() == HTTPPOST) {//post请求
            request = PostRequest(bean);
        }
        if (request == null) {
            // A null request arises from an unknown HttType, a null parameter map, or a file
            // upload with an empty map; the -3 body then goes through parse like a server reply.
            result = "{\"code\":-3,\"msg\":\"参数错误，请稍后再试\"}";
        } else {
            try {
                // The body is read whatever the HTTP status; any Throwable, including a missing
                // body or an I/O failure, is replaced by the -2 Result body.
                result = client.newCall(request).execute().body().string();
                LogUtil.logDebug(getClass(), "response==>" + result);
            } catch (Throwable e) {
                e.printStackTrace();
                result = Result;
            }
        }
        return result;
    }

    @Override
    protected T doInBackground(Void... params) {
        T object = null;
        // A task cancelled before it starts returns null without any network call.
        if (isCancelled()) {
            return object;
        }
        String response = execute();
        //判断请求异常
        if (!response.contains("code") || !response.contains("msg") || response.contains("cmcc") || response.contains("var") || response.contains("DOCTYPE") || response.contains("Proxy") || response.contains("WISPA")) {
            // The tests are plain case-sensitive substring checks: a body lacking either "code" or
            // "msg", or containing any of the five listed markers anywhere, is discarded in favour
            // of Result, so it reaches listeners as code -2.
            object = parse(Result);
        } else {
            object = parse(response);
        }
        return object;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        if (isCancelled()) {
            return;
        }
    }

    @Override
    protected void onPostExecute(T object) {
        // Nothing is delivered when no callback is set or parse returned null; otherwise the code
        // alone picks onSuccess versus onFail.
        if (mcallBack != null && object != null) {
            if (object.getCode() == Constant.REQUEST_SUCCESS_CODE1) {
                mcallBack.onSuccess(identifiter(), object);
            } else {
                mcallBack.onFail(identifiter(), object);
            }
        }
    }




    /**
     * Builds a POST: with no file, a url-encoded form of the map's entries; with a file, a
     * multipart form holding the file under the part name "file" plus each map entry. Both add
     * device, token and sign headers, sign being RegexUtils.getSign over the same map.
     */
    public static Request PostRequest(RequestBean requestBean) {
        Request request = null;

        if (requestBean.getFile() == null) {
            FormBody.Builder requestbody = new FormBody.Builder();
            if (requestBean.getMap() != null) {
                if (requestBean.getMap().size() > 0) {
                    Iterator<Map.Entry<String, String>> iter = requestBean.getMap().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, String> entry = iter.next();
                        String param = entry.getValue();
                        String key = entry.getKey();
                        requestbody.add(key,param);
                    }
                }
                // Built whenever the map is non-null, so an empty map still gives a POST with an
                // empty form; a null map returns null.
                request = new Request.Builder()
                        .addHeader("device", "Android")
                        .addHeader("token", requestBean.getToken())
                        .addHeader("sign", RegexUtils.getSign(requestBean.getMap()))
                        .url(requestBean.getUrl())
                        .post(requestbody.build())
                        .build();
            }
        } else if (requestBean.getFile() != null) {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            if (requestBean.getFile() != null) {
                // The file is sent with its own name as filename and the media type
                // text/x-markdown, whatever its real content.
                requestBody.setType(MultipartBody.FORM)
                        .addFormDataPart("file", requestBean.getFile().getName(), RequestBody.create(MediaType.parse("text/x-markdown"), requestBean.getFile()));
            }
            if (requestBean.getMap() != null) {
                if (requestBean.getMap().size() > 0) {
                    Iterator<Map.Entry<String, String>> iter = requestBean.getMap().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, String> entry = iter.next();
                        String param = entry.getValue();
                        String key = entry.getKey();
                        requestBody.addFormDataPart(key,param);
                    }
                    // Unlike the form branch, the multipart request is built only when the map has
                    // at least one entry; otherwise null is returned.
                    request = new Request.Builder()
                            .addHeader("device", "Android")
                            .addHeader("token", requestBean.getToken())
                            .addHeader("sign", RegexUtils.getSign(requestBean.getMap()))
                            .url(requestBean.getUrl())
                            .post(requestBody.build())
                            .build();
                }
            }
        }
        return request;
    }

    /**
     * Builds a GET by appending each entry as key=value& in map order, then trimming the last
     * character: with {random=R, token=T} and base U the URL is U?random=R&token=T. Values are
     * concatenated, so a null value appears as the text "null"; a null map returns null.
     */
    public static Request GetRequest(RequestBean requestBean) {

        Request request = null;
        StringBuilder builder = new StringBuilder();
        builder.append(requestBean.getUrl());
        String a;
        if (requestBean.getMap() != null) {
            if (requestBean.getMap().size() > 0) {
                Iterator<Map.Entry<String, String>> iter = requestBean.getMap().entrySet().iterator();
                builder.append("?");
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    String param = entry.getValue();
                    String key = entry.getKey();
                    a = key + "=" + param + "&";
                    builder.append(a);
                }
            }
            // drop the trailing '&'
            request = new Request.Builder()
                    .addHeader("device", "Android")
                    .addHeader("token", requestBean.getToken())
                    .addHeader("sign", RegexUtils.getSign(requestBean.getMap()))
                    .url(builder.toString().substring(0, builder.toString().length() - 1))
                    .build();
        }
        return request;
    }
}
