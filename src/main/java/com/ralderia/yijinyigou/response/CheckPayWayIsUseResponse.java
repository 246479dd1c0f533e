/*
 * Response type with no members of its own beyond what HttpResponse provides.
 */
package com.ralderia.yijinyigou.response;

public class CheckPayWayIsUseResponse extends HttpResponse {
}
