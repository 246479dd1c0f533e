/*
 * Adds no members, so anything it offers comes from HttpResponse.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class GetOrderListResponse extends HttpResponse implements Serializable {
}
