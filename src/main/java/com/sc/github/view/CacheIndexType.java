/*
 * Holds one package-private constant, CONTENT, set to zero.
 */
package com.sc.github.view;

class CacheIndexType {
    final static int CONTENT = 0;
}
