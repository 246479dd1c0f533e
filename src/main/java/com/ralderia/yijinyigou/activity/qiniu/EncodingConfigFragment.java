package com.ralderia.yijinyigou.activity.qiniu;

import android.content.Intent;

/**
 * Encoding settings handed to the live-streaming screen: the video quality level, the audio
 * channel mode and whether QUIC transfer is used. The app has no screen to change them, so the
 * defaults below are what is sent.
 */
public class EncodingConfigFragment extends ConfigFragment {

    public static final String ENCODING_SIZE_LEVEL = "ENCODING_SIZE_LEVEL";
    public static final String AUDIO_CHANNEL_STEREO = "AUDIO_CHANNEL_STEREO";
    public static final String TRANSFER_MODE_QUIC = "TRANSFER_MODE_QUIC";

    private int encodingSizeLevel = 1;
    private boolean audioStereo = false;
    private boolean quic = false;

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra(ENCODING_SIZE_LEVEL, encodingSizeLevel);
        intent.putExtra(AUDIO_CHANNEL_STEREO, audioStereo);
        intent.putExtra(TRANSFER_MODE_QUIC, quic);
        return intent;
    }
}
