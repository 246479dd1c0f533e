/*
 * Adds no members, so it carries only what HttpResponse itself defines.
 */
package com.ralderia.yijinyigou.response;

public class IsGeneralizeResponse extends HttpResponse {
}
