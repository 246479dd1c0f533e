/*
 * Adds no fields or methods; it carries only what HttpResponse declares.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetEasyGoldMakeAnAppointmentOrderDetailsResponse extends HttpResponse implements Serializable {
}
