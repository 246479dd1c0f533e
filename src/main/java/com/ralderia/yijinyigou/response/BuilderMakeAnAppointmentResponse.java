package com.ralderia.yijinyigou.response;

import java.io.Serializable;

/**
 * Id of the appointment order just made.
 */
public class BuilderMakeAnAppointmentResponse extends HttpResponse implements Serializable {

    private String data;

    public String getData() {
        return data;
    }
}
