/*
 * Shows a server-supplied quiz as a list of multi-choice questions, collects the user's ticks,
 * submits them and reports the result, and offers a contact dialog whose code image can be saved.
 * onCreate starts two requests, and their replies arrive in onSuccess. There the question list
 * becomes a NewTaskAdapter, and the contact id and image URL are stored for initDialog. The
 * adapter and the submit handler share selectCheckBeanList: the adapter's constructor fills it
 * with one unselected placeholder per question, checkbox clicks replace its entries, and the
 * submit button reads it to build the answer string. A successful submit reloads the list, which
 * resets the selections, and then opens the result dialog.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseActivity;
import com.ralderia.yijinyigou.bean.SelMoreBean;
import com.ralderia.yijinyigou.bean.SelectCheckBean;
import com.ralderia.yijinyigou.constant.RequestCode;
import com.ralderia.yijinyigou.response.AnswerCommitReponse;
import com.ralderia.yijinyigou.response.GetAnswerListResponse2;
import com.ralderia.yijinyigou.response.GetWxResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CommitAnswerTask2;
import com.ralderia.yijinyigou.task.GetAnswerTask2;
import com.ralderia.yijinyigou.task.GetWxTask;
import com.ralderia.yijinyigou.utils.ImageUtils;
import com.ralderia.yijinyigou.utils.RegexUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewTaskAnswerActivity2 extends BaseActivity {

    @BindView(R.id.new_task_answer_title_back_tv)
    TextView newTaskAnswerTitleBackTv;
    @BindView(R.id.new_task_answer_title_back_iv)
    ImageView newTaskAnswerTitleBackIv;
    @BindView(R.id.new_task_answer_rv)
    RecyclerView newTaskAnswerRv;
    @BindView(R.id.new_task_answer_button)
    TextView newTaskAnswerButton;
    /**
     * mDialog2 holds the contact dialog and mDialogFirst2 the result dialog. Each is created on
     * first use and then reused, getting a freshly inflated content view on every show.
     */
    private Dialog mDialog2, mDialogFirst2;
    /**
     * commitAnswer holds the id prefix of the question processed last. wxId and wximg come from
     * the contact reply and stay null until it arrives.
     */
    private String commitAnswer, wxId, wximg;
    /**
     * The full submission text. It is started afresh by the first question on every press of the
     * submit button.
     */
    private String commitcomit2 = "";
    /**
     * One entry per question, in list order. NewTaskAdapter's constructor sets it, and checkbox
     * clicks replace the entry for the clicked row.
     */
    private List<SelectCheckBean> selectCheckBeanList;
    /**
     * Scratch flag written by checkbox clicks: true when the clicked row has at least one option
     * ticked.
     */
    private boolean isSelAnswer;
    /**
     * Maps an option index to its letter, 0 to A up to 8 to I. It is used both to build the
     * submission and to match a question's myAnswer letters to its checkboxes.
     */
    private String[] answer = {"A", "B", "C", "D", "E", "F", "G", "H", "I"};
    /**
     * Set for each question the submit loop visits. The request is sent only if it is still true
     * once the loop ends.
     */
    private boolean iscommit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_answer2);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        // Both requests run together. The answer-list reply builds the adapter; the contact reply
        // only stores values that initDialog reads later.
        GetAnswerTask2 getAnswerTask = new GetAnswerTask2(getUserToken(), RegexUtils.getRandom());
        executeTask(getAnswerTask);

        //获取微信ID
        GetWxTask getWxTask = new GetWxTask(getUserToken(), RegexUtils.getRandom());
        executeTask(getWxTask);


    }

    @OnClick({R.id.new_task_answer_title_back_iv, R.id.new_task_answer_call, R.id.new_task_answer_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_task_answer_title_back_iv:
                finish();
                break;
            case R.id.new_task_answer_call:
                // Passes whatever the contact reply stored. Before that reply arrives both values
                // are null and the dialog shows its fallback text and image.
                initDialog(wximg, wxId);
                break;
            case R.id.new_task_answer_button://提交答案
                commitAnswer = "";
                //判断是全部选了
                if (selectCheckBeanList != null && selectCheckBeanList.size() > 0) {
                    for (int k = 0; k < selectCheckBeanList.size(); k++) {
                        if (selectCheckBeanList.get(k) != null && selectCheckBeanList.get(k).isSel()) {
                            // The first question overwrites commitcomit2, dropping text from an
                            // earlier press. Every later question appends to it after a comma.
                            if (k == 0) {
                                commitAnswer = selectCheckBeanList.get(k).getAnswerId() + "_";

                                String rightAnswer = "";
                                if (selectCheckBeanList.get(k).getSelMoreBeanList() != null) {
                                    List<SelMoreBean> selMoreBeanList = selectCheckBeanList.get(k).getSelMoreBeanList();
                                    List<SelMoreBean> sel = new ArrayList<>();
                                    // The first ticked option brings sel to size 1 and sets
                                    // rightAnswer to its letter. Each later tick appends a dash
                                    // and its letter, so options 0 then 2 give A, then A-C.
                                    for (int h = 0; h < selMoreBeanList.size(); h++) {

                                        if (selMoreBeanList.get(h).isSel()) {
                                            sel.add(selMoreBeanList.get(h));
                                        }

                                        if (sel.size() == 1) {
                                            if (selMoreBeanList.get(h).isSel()) {
                                                // getPosition holds the option index as a string. It
                                                // is parsed and looked up in answer, so "2" becomes
                                                // C.
                                                rightAnswer = answer[Integer.valueOf(selMoreBeanList.get(h).getPosition())];
                                            }
                                        } else {
                                            if (selMoreBeanList.get(h).isSel()) {
                                                rightAnswer = rightAnswer + "-" + answer[Integer.valueOf(selMoreBeanList.get(h).getPosition())];
                                            }
                                        }
                                    }
                                }
                                commitcomit2 = commitAnswer + rightAnswer;
                            } else {
                                commitAnswer = selectCheckBeanList.get(k).getAnswerId() + "_";

                                String rightAnswer = "";
                                if (selectCheckBeanList.get(k).getSelMoreBeanList() != null) {
                                    List<SelMoreBean> selMoreBeanList = selectCheckBeanList.get(k).getSelMoreBeanList();
                                    List<SelMoreBean> sel = new ArrayList<>();
                                    for (int h = 0; h < selMoreBeanList.size(); h++) {

                                        if (selMoreBeanList.get(h).isSel()) {
                                            sel.add(selMoreBeanList.get(h));
                                        }

                                        if (sel.size() == 1) {
                                            if (selMoreBeanList.get(h).isSel()) {
                                                rightAnswer = answer[Integer.valueOf(selMoreBeanList.get(h).getPosition())];
                                            }
                                        } else {
                                            if (selMoreBeanList.get(h).isSel()) {
                                                rightAnswer = rightAnswer + "-" + answer[Integer.valueOf(selMoreBeanList.get(h).getPosition())];
                                            }
                                        }
                                    }
                                }
                                commitcomit2 = commitcomit2 + "," + commitAnswer + rightAnswer;
                            }
                            iscommit = true;
                        } else {
                            iscommit = false;
                            Toast.makeText(this, "请全部完成后再提交！", Toast.LENGTH_SHORT).show();
                            break;
                        }

                    }
                    Log.e("xu", commitcomit2 + "***************" + commitAnswer + "%%%%%%%%%%%%%%%");
                    // iscommit reflects the last question the loop checked. It is true only when
                    // the loop ran through every question and each one had a tick.
                    if (iscommit) {
                        //提交
                        CommitAnswerTask2 commitAnswerTask = new CommitAnswerTask2(getUserToken(), RegexUtils.getRandom(), commitcomit2);
                        executeTask(commitAnswerTask);
                    }

                } else {
                    iscommit = false;
                    Toast.makeText(this, "请先完成做题！", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        // Dispatches on the request code that the finished task reports.
        switch (identifiter) {
            case RequestCode.GETANSWERLIST2://获取答案列表
                GetAnswerListResponse2 getAnswerListResponse = (GetAnswerListResponse2) response;
                if (getAnswerListResponse != null && getAnswerListResponse.getData() != null) {

                    List<GetAnswerListResponse2.DataBean.UserNewbieTaskVOListBean> data = getAnswerListResponse.getData().getUserNewbieTaskVOList();
                    // Creating the adapter rebuilds selectCheckBeanList, so any ticks made before
                    // this reply are dropped.
                    NewTaskAdapter newTaskAdapter = new NewTaskAdapter(data, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    newTaskAnswerRv.setLayoutManager(linearLayoutManager);
                    newTaskAnswerRv.setAdapter(newTaskAdapter);
                    newTaskAnswerRv.setHasFixedSize(true);
                    newTaskAnswerRv.setNestedScrollingEnabled(false);
                    newTaskAnswerRv.setFocusable(false);

                    // An isAnswer of 0 hides and disables the submit button with the greyed
                    // background. Any other value shows and enables it with the normal background.
                    if (getAnswerListResponse.getData().getIsAnswer() == 0) {
                        newTaskAnswerButton.setVisibility(View.GONE);
                        newTaskAnswerButton.setEnabled(false);
                        newTaskAnswerButton.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                    } else {
                        newTaskAnswerButton.setVisibility(View.VISIBLE);
                        newTaskAnswerButton.setEnabled(true);
                        newTaskAnswerButton.setBackground(getResources().getDrawable(R.drawable.answer_commit_tv_bg));
                    }
                }

                break;
            case RequestCode.GETEX://获取微信
                GetWxResponse getWxResponse = (GetWxResponse) response;
                if (getWxResponse != null && getWxResponse.getData() != null) {
                    GetWxResponse.DataBean data = getWxResponse.getData();
                    // Both values are taken only when an id is present, so a reply without an id
                    // leaves the earlier values in place.
                    if (data.getWxId() != null) {
                        wxId = data.getWxId();
                        wximg = data.getWxImg();
                    }
                }
                break;
            case RequestCode.COMMITANSWER://提交答案
                //刷新
                GetAnswerTask2 getAnswerTask = new GetAnswerTask2(getUserToken(), RegexUtils.getRandom());
                executeTask(getAnswerTask);

                // The server's message is shown whatever the outcome, before the result dialog
                // opens.
                Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                AnswerCommitReponse answerCommitReponse = (AnswerCommitReponse) response;
                if (answerCommitReponse != null) {
                    // A data value of 1 opens the success dialog, whose button closes this screen.
                    // Any other value opens the fail dialog, which only dismisses itself.
                    if (answerCommitReponse.getData() == 1) {
                        showFirstDialog("success");
                    } else {
                        showFirstDialog("fail");
                    }

                }

                break;
        }
    }

    /**
     * Renders one question per row with one checkbox per option. Answered questions show the
     * correct answers, a state icon and locked boxes; unanswered ones accept ticks and record them
     * in selectCheckBeanList.
     */
    class NewTaskAdapter extends RecyclerView.Adapter<NewTaskAdapter.NewTaskViewHodler> {
        private List<GetAnswerListResponse2.DataBean.UserNewbieTaskVOListBean> strings;
        private Context context;

        public NewTaskAdapter(List<GetAnswerListResponse2.DataBean.UserNewbieTaskVOListBean> strings, Context context) {
            this.strings = strings;
            this.context = context;

            // One unselected placeholder per question. The submit loop therefore treats a question
            // as unanswered until a box in its row is clicked.
            selectCheckBeanList = new ArrayList<>();
            for (int j = 0; j < strings.size(); j++) {
                selectCheckBeanList.add(new SelectCheckBean("", "", false, null));
            }
        }

        @Override
        public NewTaskViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NewTaskViewHodler(View.inflate(parent.getContext(), R.layout.item_new_task_answer, null));
        }

        @Override
        public void onBindViewHolder(NewTaskViewHodler holder, int position) {

            // A null entry leaves the row's views as the previous bind left them.
            if (strings.get(position) != null) {
                GetAnswerListResponse2.DataBean.UserNewbieTaskVOListBean dataBean = strings.get(position);
                if (dataBean.getInstructions() != null && !dataBean.getInstructions().equals("")) {
                    // The instructions may hold HTML. It is rendered to plain text and every space
                    // is removed before display.
                    holder.answerListTitle.setText(String.valueOf(Html.fromHtml(dataBean.getInstructions())).replaceAll(" ", ""));
                } else {
                    holder.answerListTitle.setText("");
                }
                // Shows a 1-based number, so position 0 displays 1.
                holder.answerListPosition.setText(((position + 1) + ""));

                //多选答案数据存储
                List<SelMoreBean> selMoreBeanList = new ArrayList<>();
                for (int l = 0; dataBean.getAnswer() != null && l < dataBean.getAnswer().size(); l++) {
                    selMoreBeanList.add(new SelMoreBean(l + "", false));
                }

                // Rows are recycled, so checkboxes left from an earlier bind are removed first.
                // Walking from the last child keeps the remaining indices valid while removing,
                // and children that are not checkboxes stay.
                for (int c = holder.answerListLin.getChildCount() - 1; c >= 0; c--) {
                    if (holder.answerListLin.getChildAt(c) instanceof CheckBox) {
                        holder.answerListLin.removeViewAt(c);
                    }
                }
                if (dataBean.getAnswer() != null) {
                    for (int i = 0; i < dataBean.getAnswer().size(); i++) {//选择框
                        CheckBox checkBox = new CheckBox(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // Margins are in pixels, not density-independent units.
                        params.setMargins(20, 20, 20, 20);
                        checkBox.setLayoutParams(params);
                        checkBox.setTextColor(getResources().getColor(R.color.color_ed8526));
                        checkBox.setText(dataBean.getAnswer().get(i));

                        final int finalI = i;
                        // isRight 0 means answered wrong and 1 answered right. Any other value
                        // means not yet answered.
                        if (dataBean.getIsRight() == 0) {//答错
                            // The correct answers are joined with commas, so A and C show as A,C
                            // in the right-answer row.
                            String rightAnswer = "";
                            if (dataBean.getCorrectAnswer() != null) {
                                for (int i1 = 0; i1 < dataBean.getCorrectAnswer().size(); i1++) {
                                    if (i1 == 0) {
                                        rightAnswer = dataBean.getCorrectAnswer().get(i1);
                                    } else {
                                        rightAnswer = rightAnswer + "," + dataBean.getCorrectAnswer().get(i1);
                                    }
                                }

                                holder.answer_list_right_lin.setVisibility(View.VISIBLE);
                                holder.answer_list_right_answer.setText(rightAnswer);

                            }

                            // A box is ticked when myAnswer contains its letter; box 2 is ticked
                            // if myAnswer holds C. Answered rows then disable the box so the
                            // recorded answer cannot change.
                            for (int k = 0; k < dataBean.getMyAnswer().size(); k++) {
                                if (dataBean.getMyAnswer().get(k).equals(answer[finalI])) {//我选择的答案
                                    checkBox.setChecked(true);
                                }
                            }
                            checkBox.setEnabled(false);

                            holder.answer_list_state.setVisibility(View.VISIBLE);
                            holder.answer_list_state.setBackground(getResources().getDrawable(R.mipmap.answer_fail));

                        } else if (dataBean.getIsRight() == 1) {
                            // Same steps as the wrong-answer branch above. Only the state icon
                            // differs.
                            String rightAnswer = "";
                            if (dataBean.getCorrectAnswer() != null) {
                                for (int i1 = 0; i1 < dataBean.getCorrectAnswer().size(); i1++) {
                                    if (i1 == 0) {
                                        rightAnswer = dataBean.getCorrectAnswer().get(i1);
                                    } else {
                                        rightAnswer = rightAnswer + "," + dataBean.getCorrectAnswer().get(i1);
                                    }
                                }

                                holder.answer_list_right_lin.setVisibility(View.VISIBLE);
                                holder.answer_list_right_answer.setText(rightAnswer);

                            }

                            for (int k = 0; k < dataBean.getMyAnswer().size(); k++) {
                                if (dataBean.getMyAnswer().get(k).equals(answer[finalI])) {//我选择的答案
                                    checkBox.setChecked(true);
                                }
                            }
                            checkBox.setEnabled(false);
                            holder.answer_list_state.setVisibility(View.VISIBLE);
                            holder.answer_list_state.setBackground(getResources().getDrawable(R.mipmap.answer_success));

                        } else {//未做
                            // Unanswered rows hide the right-answer row and the icon explicitly,
                            // because a recycled holder may still show them from an answered
                            // question.
                            checkBox.setEnabled(true);
                            holder.answer_list_right_lin.setVisibility(View.GONE);
                            holder.answer_list_state.setVisibility(View.GONE);
                        }
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles this option, then recomputes whether any option in the
                                // row is ticked. The row's state is stored at its adapter
                                // position, replacing the placeholder.
                                if (selMoreBeanList.get(finalI).isSel()) {
                                    selMoreBeanList.get(finalI).setSel(false);
                                } else {
                                    selMoreBeanList.get(finalI).setSel(true);
                                }

                                isSelAnswer = false;
                                for (int o = 0; o < selMoreBeanList.size(); o++) {
                                    if (selMoreBeanList.get(o).isSel()) {
                                        isSelAnswer = true;
                                    }
                                }
                                // The stored entry carries the question's id and the shared option
                                // list, which the submit loop reads for its letters.
                                selectCheckBeanList.set(position, new SelectCheckBean(position + "", dataBean.getId(), isSelAnswer, selMoreBeanList));

                            }
                        });
                        // Boxes are added in option order, so child order matches the answer
                        // indices.
                        holder.answerListLin.addView(checkBox);
                    }
                }
            }
        }

        /**
         * Fields are filled by the generated NewTaskViewHodler_ViewBinding when the constructor
         * calls ButterKnife.bind.
         */
        class NewTaskViewHodler extends RecyclerView.ViewHolder {
            @BindView(R.id.answer_list_title)
            TextView answerListTitle;
            @BindView(R.id.answer_list_lin)
            LinearLayout answerListLin;
            @BindView(R.id.answer_list_position)
            TextView answerListPosition;
            @BindView(R.id.answer_list_state)
            ImageView answer_list_state;
            @BindView(R.id.answer_list_right_answer)
            TextView answer_list_right_answer;
            @BindView(R.id.answer_list_right_lin)
            LinearLayout answer_list_right_lin;

            public NewTaskViewHodler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            // One row per question in the list the adapter was built with.
            return strings.size();
        }
    }

    private void showFirstDialog(String isSuccess) {
        // Shows the result dialog with a success or fail image. On success, tapping the button or
        // the image finishes the activity; otherwise it only dismisses. Any other isSuccess value
        // keeps the layout's default image and just dismisses.
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.answer_commit, null);

        // The dialog spans the full screen width reported by getMetricseWidth.
        mDialogFirst2.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialogFirst2.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();


        // params.y is measured from the top edge, because the gravity set after show() is TOP.
        params.y = getMetricseHeight() / 2 - 560;
        window.setAttributes(params);

        final ImageView firstdialog_iv = (ImageView) dialogView.findViewById(R.id.dialog_green_red_ivv);
        final TextView numView = (TextView) dialogView.findViewById(R.id.dialog_green_red_num);
        final TextView dialog_green_red_but = (TextView) dialogView.findViewById(R.id.dialog_green_red_but);
        final TextView contentView = (TextView) dialogView.findViewById(R.id.dialog_green_red_content);

        if (isSuccess.equals("success")) {
            firstdialog_iv.setBackground(getResources().getDrawable(R.mipmap.answer_commit_success));
        } else if (isSuccess.equals("fail")) {
            firstdialog_iv.setBackground(getResources().getDrawable(R.mipmap.answer_commit_fail));
        }


        dialog_green_red_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fail branch is empty, so a failed submit only dismisses and leaves the
                // reloaded list on screen.
                if (isSuccess.equals("success")) {//成功
                    finish();
                } else if (isSuccess.equals("fail")) {//失败

                }
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess.equals("success")) {//成功
                    finish();
                } else if (isSuccess.equals("fail")) {//失败

                }
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });

        // Neither the back key nor a touch outside closes it, so the user has to tap the button or
        // the image.
        mDialogFirst2.setCanceledOnTouchOutside(false);
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
        window.setGravity(Gravity.TOP);
    }

    /**
     * Shows the contact dialog with the id and its code image. The id can be copied, and a long
     * press on the image offers to save it.
     */
    private void initDialog(String img, String phoneId) {
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout6, null);

        // 160 pixels narrower than the screen width from getMetricseWidth.
        mDialog2.setContentView(dialogView, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));

        final TextView phone = (TextView) dialogView.findViewById(R.id.dialog_redeemcode_phone);
        final ImageView codeIv = (ImageView) dialogView.findViewById(R.id.dialog_redeemcode_iv);
        final TextView textView = (TextView) dialogView.findViewById(R.id.dialog_redeemcode_copyphone);

        // An empty or null id shows fallback text instead.
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("" + phoneId);
        } else {
            phone.setText("sample_wechat_id");
        }
        textView.setOnClickListener(new View.OnClickListener() {//复制微信号
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever text the view currently shows, so the fallback text is copied
                // when no id arrived.
                ClipData phoneId = ClipData.newPlainText("phoneId", getString(phone));
                mClipboardManager.setPrimaryClip(phoneId);
                Toast.makeText(NewTaskAnswerActivity2.this, "已复制", Toast.LENGTH_SHORT).show();
            }
        });

        // With a URL, Picasso loads it and shows the bundled image on error. Without one, the
        // bundled image is set directly as the background.
        if (img != null && !img.equals("")) {
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }

        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                new AlertDialog.Builder(NewTaskAnswerActivity2.this).setItems(new String[]{"保存图片到本地"},
                        (dialog, which) -> {
                            switch (which) {
                                case 0:
                                    // With a URL, saveImage runs on a new thread and posts its
                                    // toasts back to the UI thread. Without one, the bundled image
                                    // is saved on the UI thread.
                                    if (img != null && !img.equals("")) {
                                        new Thread(() -> saveImage(img)).start();
                                    } else {
                                        getAndSaveCurrentImage();
                                    }
                                    Log.e("xu", "点击保存");
                                    break;
                                default:
                                    break;
                            }
                        }).show();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        // Unlike the result dialog, this one closes with back or an outside touch.
        mDialog2.setCancelable(true);
        mDialog2.setCanceledOnTouchOutside(true);
        mDialog2.show();
    }


    /**
     * 图片下载
     */
    public void saveImage(String img) {
        // Runs on a worker thread, which is why every toast is posted through runOnUiThread. A
        // null bitmap or any exception shows the failure toast.
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(img);
            if (null != bitmap) {
                // Named by the local time to the second in yyyyMMddHHmmss form.
                String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                save2Album(bitmap, fileName);
            } else {
                runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }

    }

    private void save2Album(Bitmap bitmap, String fileName) {
        // Writes a JPEG at quality 100 into the public DCIM directory. The media-scan broadcast
        // and the success toast run on the UI thread; any exception shows the failure toast
        // instead.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                // Asks the media scanner to index the new file so that gallery apps list it.
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(localIntent);
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    private void getAndSaveCurrentImage() {
        // Saves the bundled code image as a PNG under a timestamp name in the external storage
        // root, then triggers a media scan. Android ignores the quality value for PNG, so the 90
        // has no effect.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.nomcodeiv);
        try {
            String sdCardPath = getSDCardPath();
            String storage = sdCardPath;
            File dirFile = new File(storage);
            // Creates the directory and then the file when they are missing, before the stream is
            // opened.
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";

            String filepath = storage + "/" + fileName;
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            if (!file.exists()) {
                // 创建文件。
                file.createNewFile();
            }

            FileOutputStream fos = null;
            fos = new FileOutputStream(file);
            if (null != fos) {
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    // The finally block closes the stream even when compress or flush throws.
                    fos.close();
                }
            }

            runOnUiThread(() -> {
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(localIntent);
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage root as a string when the storage state is mounted.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }
}
