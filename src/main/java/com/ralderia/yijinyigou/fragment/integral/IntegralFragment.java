/*
 * Shows one card slot, chosen by two fragment arguments, and lets the user confirm a compose
 * request. onCreateView binds the views and then chooses which of two views is visible and which
 * image drawable to use. The compose button opens a confirmation dialog. Confirming runs a
 * CompandTask through executeTask. When onSuccess gets the RequestCode.COMPAND identifier, it
 * shows a success dialog and posts a "refreshMyCard" event on the default EventBus.
 */
package com.ralderia.yijinyigou.fragment.integral;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Constant;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CompandTask;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.ralderia.yijinyigou.view.CommomDialog;

import org.greenrobot.eventbus.EventBus;

public class IntegralFragment extends BaseFragment {
    @BindView(R.id.itemmygold_iv)
    ImageView itemmygoldIv;
    /**
     * Slot index read from the arguments as a string; only "0" to "4" change the views, and it
     * defaults to "0".
     */
    private String id;
    @BindView(R.id.item_myglod_card_duihuan_but)
    TextView itemMyglodCardDuihuanBut;
    @BindView(R.id.itemmygold_alllin)
    LinearLayout itemmygold_alllin;
    @BindView(R.id.itemmygold_allrel)
    RelativeLayout itemmygold_allrel;
    @BindView(R.id.itemmygold_title1)
    TextView itemmygoldTitle1;
    @BindView(R.id.itemmygold_title2)
    TextView itemmygoldTitle2;
    @BindView(R.id.itemmygold_iv1)
    ImageView itemmygoldIv1;
    @BindView(R.id.itemmygold_iv2)
    ImageView itemmygoldIv2;
    @BindView(R.id.itemmygold_iv3)
    ImageView itemmygoldIv3;
    @BindView(R.id.itemmygold_iv4)
    ImageView itemmygoldIv4;
    /**
     * Created on the first success and reused for every later one.
     */
    private Dialog dialog2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral, container, false);
        // Must run before any view field is used below, because the fields are null until the
        // binding fills them.
        ButterKnife.bind(this, view);
        // getArguments() must return a bundle here; a missing key gives "0".
        id = getArguments().getString(Constant.STRATEGYTOPVP, "0");


        // Only the exact string "haveCard" counts as owning the card, so a missing key or any
        // other value takes the no-card branch.
        String havaCard = getArguments().getString("haveorno", "noCard");
        // Slot "0" is the only case where owning the card shows the whole layout instead of the
        // single image.
        if (id.equals("0")) {
            if (havaCard.equals("haveCard")) {
                itemmygold_alllin.setVisibility(View.VISIBLE);

                itemmygoldIv.setVisibility(View.GONE);
            } else {
                itemmygold_alllin.setVisibility(View.GONE);
                itemmygoldIv.setVisibility(View.VISIBLE);
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.mycard_gold_card_no_iv));
            }
        } else if (id.equals("1")) {
            itemmygold_alllin.setVisibility(View.GONE);
            itemmygoldIv.setVisibility(View.VISIBLE);
            if (havaCard.equals("haveCard")) {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_xindong_iv));
            } else {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_noxidong_iv));
            }
        } else if (id.equals("2")) {
            itemmygold_alllin.setVisibility(View.GONE);
            itemmygoldIv.setVisibility(View.VISIBLE);
            if (havaCard.equals("haveCard")) {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_shouhu_iv));
            } else {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_noshouhu_iv));
            }
        } else if (id.equals("3")) {
            itemmygold_alllin.setVisibility(View.GONE);
            itemmygoldIv.setVisibility(View.VISIBLE);
            if (havaCard.equals("haveCard")) {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_jinian_iv));
            } else {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_nojinian_iv));
            }
        } else if (id.equals("4")) {
            itemmygold_alllin.setVisibility(View.GONE);
            itemmygoldIv.setVisibility(View.VISIBLE);
            if (havaCard.equals("haveCard")) {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_xiwang_iv));
            } else {
                itemmygoldIv.setBackground(getResources().getDrawable(R.mipmap.my_card_noxiwang_iv));
            }
        }
        // Any other id leaves both views with the visibility they have in the layout.
        return view;
    }

    /**
     * super runs first for every identifier; only RequestCode.COMPAND gets extra handling here.
     */
    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.COMPAND:
                showQianSuccess();
                // The event is a plain String, so a subscriber must check its value to tell it
                // apart from other String events.
                EventBus.getDefault().post("refreshMyCard");
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The dialog object is reused, but each call inflates new content that replaces the previous
     * view; the width comes from getMetricseWidth() and the height wraps the content.
     */
    private void showQianSuccess() {
        if (dialog2 == null) {
            dialog2 = new Dialog(getActivity(), R.style.mask_dialog);
        }

        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.my_gold_card_phone, null);
        dialog2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView mygold_card_phone_but = (TextView) view2.findViewById(R.id.mygold_card_phone_but);
        TextView view = (TextView) view2.findViewById(R.id.mygold_card_phone_money_num);
        ImageView mygold_card_phone_close_iv = (ImageView) view2.findViewById(R.id.mygold_card_phone_close_iv);
        // The close icon and the button both only dismiss, so the dialog has no other way out
        // besides these and the dialog's own cancel behavior.
        mygold_card_phone_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });
        mygold_card_phone_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * Both ids route here, but only the compose button has a case, so a tap on itemmygoldIv passes
     * through the switch with no effect.
     */
    @OnClick({R.id.itemmygold_iv, R.id.item_myglod_card_duihuan_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_myglod_card_duihuan_but:
                // The request is sent only from the right-button callback, so dismissing the
                // dialog any other way sends nothing.
                CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, "确定要合成吗？", new CommomDialog.OnRightBtnListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // Each confirmation builds a new task from the current user token and a
                        // fresh RegexUtils.getRandom() value.
                        CompandTask compandTask = new CompandTask(getUserToken(), RegexUtils.getRandom());
                        executeTask(compandTask);
                    }
                });
                dialog.show();
                // The button labels are set only after show(), on the dialog that is already
                // displayed.
                dialog.setNegativeButton("取消");
                dialog.setPositiveButton("确定");
                break;
        }
    }
}
