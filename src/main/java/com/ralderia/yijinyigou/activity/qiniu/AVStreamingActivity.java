package com.ralderia.yijinyigou.activity.qiniu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;

/**
 * Live-streaming screen: publishes to the address in "INPUT_TEXT" with the settings put in by
 * EncodingConfigFragment and CameraConfigFragment. Plain stand-in: the streaming SDK (camera
 * capture, encoding, RTMP/QUIC publishing) is not part of this build, so the screen shows the
 * address and settings and its button only switches the publishing state on and off.
 */
public class AVStreamingActivity extends BaseActivity {

    public static final String INPUT_TEXT = "INPUT_TEXT";
    public static final String TRANSFER_MODE_QUIC = "TRANSFER_MODE_QUIC";

    private boolean streaming;
    private TextView statusTv;
    private TextView toggleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra(CameraConfigFragment.SCREEN_ORIENTATION, Config.SCREEN_ORIENTATION));
        setContentView(R.layout.activity_av_streaming);
        String url = getIntent().getStringExtra(INPUT_TEXT);
        boolean quic = getIntent().getBooleanExtra(TRANSFER_MODE_QUIC, false);
        boolean front = getIntent().getBooleanExtra(CameraConfigFragment.CAMERA_FACING_FRONT, true);
        ((TextView) findViewById(R.id.av_streaming_url_tv)).setText(url == null ? "" : url);
        ((TextView) findViewById(R.id.av_streaming_config_tv)).setText(
                (quic ? "QUIC" : "RTMP") + " · " + (front ? "前置摄像头" : "后置摄像头"));
        statusTv = (TextView) findViewById(R.id.av_streaming_status_tv);
        toggleTv = (TextView) findViewById(R.id.av_streaming_toggle_tv);
        toggleTv.setEnabled(url != null && !url.equals(""));
        toggleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                streaming = !streaming;
                showState();
            }
        });
        findViewById(R.id.av_streaming_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showState();
    }

    private void showState() {
        statusTv.setText(streaming ? "直播中" : "未开始");
        toggleTv.setText(streaming ? "停止直播" : "开始直播");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Publishing stops when the screen leaves the foreground.
        streaming = false;
        showState();
    }
}
