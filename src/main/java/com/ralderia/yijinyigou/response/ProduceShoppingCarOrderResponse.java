/*
 * Adds no fields to HttpResponse, so this reply carries only what the base type holds.
 */
package com.ralderia.yijinyigou.response;

import java.io.Serializable;

public class ProduceShoppingCarOrderResponse extends HttpResponse implements Serializable {
}
