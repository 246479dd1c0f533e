/*
 * An empty FileProvider subclass; all behaviour is inherited from the parent.
 */
package com.ralderia.yijinyigou;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider{
}
