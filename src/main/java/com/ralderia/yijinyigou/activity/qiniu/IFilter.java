/*
 * Contract for a filter that draws one frame from a camera texture and a second texture with its
 * width, takes the texture size, frees its program and reports its texture target.
 */
package com.ralderia.yijinyigou.activity.qiniu;

import java.nio.FloatBuffer;

public interface IFilter {
    void onDraw(float[] cubeBuffer,
                FloatBuffer texCamBuffer,
                int texCamIndex,
                int hTex,
                int vx,
                int vy,
                FloatBuffer fullCamBuffer,
                int texWaterIndex,
                int texWaterWidth);

    void setTextureSize(int textureWidth, int textureHeight);

    void releaseProgram();

    int getTextureTarget();
}
