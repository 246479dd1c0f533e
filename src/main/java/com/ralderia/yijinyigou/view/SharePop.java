/*
 * A full-screen share sheet popup that shows itself as soon as it is constructed. The constructor
 * wires four share rows to the caller's listener and the cancel item to dismiss(). It then fades
 * in the caller's backdrop view and shows the popup centred on it. However the popup is dismissed,
 * the backdrop plays the exit animation and is hidden when that animation ends, so the backdrop's
 * visibility follows the popup.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;

public class SharePop extends PopupWindow implements View.OnClickListener {

    private LinearLayout pop_layout;

    /**
     * userDataBg is both the dimming backdrop and the anchor for showAtLocation, so it must
     * already be attached to a window. OnClickListener receives taps on the share rows, and those
     * taps do not dismiss the popup by themselves.
     */
    public SharePop(final Context mContext, final RelativeLayout userDataBg, View.OnClickListener OnClickListener) {
        View view = View.inflate(mContext, R.layout.share_pop, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.pop_cancle_item_tv);
        pop_layout = (LinearLayout) view.findViewById(R.id.pop_layout);
        LinearLayout shareWechatFriend = (LinearLayout) view.findViewById(R.id.share_wechat_friend);// 微信好友
        LinearLayout shareWechatFriendCircle = (LinearLayout) view.findViewById(R.id.share_wechat_friend_circle);// 微信朋友圈
        LinearLayout shareQQ = (LinearLayout) view.findViewById(R.id.share_qq_friend);// QQ好友
        LinearLayout shareQzone = (LinearLayout) view.findViewById(R.id.share_sinaweibo);// 新浪微博
        shareWechatFriend.setOnClickListener(OnClickListener);
        shareWechatFriendCircle.setOnClickListener(OnClickListener);
        shareQQ.setOnClickListener(OnClickListener);
        shareQzone.setOnClickListener(OnClickListener);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        userDataBg.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_bg_anim_enter);
        userDataBg.startAnimation(animation);
        //对视窗外点击事件进行处理
        this.setOutsideTouchable(true);
        //对popupwindow/弹窗内的touch事件进行处理
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap released above the top of the panel dismisses the popup. For example, with
                // the panel top at 900 px, a release at y=400 dismisses it and one at y=950 does
                // not. Returning true consumes every touch that reaches the root view.
                int height = pop_layout.getTop();
                int y = (int) event.getY();
                // 如果点击位置在菜单面板上面
                if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
                    dismiss();
                }
                return true;
            }
        });
        // 导入布局
        setContentView(view);
        // 设置高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 点击空白处，窗体消失
        setBackgroundDrawable(new BitmapDrawable());
        showAtLocation(userDataBg, Gravity.CENTER, 0, 0);
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_bg_anim_exit);
                userDataBg.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The backdrop is hidden only after the exit animation finishes, so it
                        // fades out instead of vanishing at once.
                        userDataBg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
