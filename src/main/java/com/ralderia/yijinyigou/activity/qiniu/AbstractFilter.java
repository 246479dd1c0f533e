/*
 * Abstract hooks that a GL shader filter subclass fills in: building a program from a Context,
 * reading shader variable handles, and a draw pass split into using the program, binding a texture
 * and vertex data, drawing, then unbinding.
 */
package com.ralderia.yijinyigou.activity.qiniu;

import android.content.Context;

import java.nio.FloatBuffer;

public abstract class AbstractFilter {

    protected abstract int createProgram(Context context);

    protected abstract void getGLSLValues();

    protected abstract void useProgram();

    protected abstract void unbindGLSLValues();

    protected abstract void bindTexture(int textureId);

    protected abstract void bindGLSLValues(float[] mvpMatrix, FloatBuffer vertexBuffer, int vertexStride, int vertexCount, FloatBuffer texCoordinateBuffer, int texCoordinateStride);

    protected abstract void drawArrays(int firstVertex, int vertexCount);

    protected abstract void unbindTexture();

    protected abstract void disuseProgram();
}
