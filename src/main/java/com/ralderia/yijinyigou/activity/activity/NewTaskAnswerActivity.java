/*
 * Runs a quiz screen. On creation it requests the question list and the support contact, and
 * onSuccess() handles each reply according to its request code. The question list fills a
 * RecyclerView whose adapter builds one checkbox per option and records the user's picks in the
 * shared selectCheckBeanList, one slot per question. The submit click walks that list, encodes the
 * picks into commitcomit2 and sends them. A commit reply reloads the list so that answered
 * questions show their state, and opens a result dialog. The contact dialog shows the stored
 * account text and QR image, which can be copied or saved to device storage.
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
import com.ralderia.yijinyigou.response.GetAnswerListResponse;
import com.ralderia.yijinyigou.response.GetWxResponse;
import com.ralderia.yijinyigou.response.HttpResponse;
import com.ralderia.yijinyigou.task.CommitAnswerTask;
import com.ralderia.yijinyigou.task.GetAnswerTask;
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

public class NewTaskAnswerActivity extends BaseActivity {

    /**
     * Comma-joined submission built by the submit click, with one id_letters entry per question;
     * encoding the first question starts it afresh.
     */
    private String commitcomit2 = "";
    @BindView(R.id.new_task_answer_rv)
    RecyclerView newTaskAnswerRv;
    @BindView(R.id.new_task_answer_title_back_iv)
    ImageView newTaskAnswerTitleBackIv;
    @BindView(R.id.new_task_answer_title_back_tv)
    TextView newTaskAnswerTitleBackTv;
    @BindView(R.id.new_task_answer_button)
    TextView newTaskAnswerButton;
    /**
     * One slot per question. The adapter constructor fills it with unselected placeholders and a
     * checkbox click replaces a slot; the submit click reads it in question order.
     */
    private List<SelectCheckBean> selectCheckBeanList;
    /**
     * Maps an option position to its letter: position 0 is "A" and position 2 is "C".
     */
    private String[] answer = {"A", "B", "C", "D", "E", "F", "G", "H", "I"};
    /**
     * Scratch flag for checkbox clicks: true when any option of the clicked question is ticked.
     */
    private boolean isSelAnswer;
    /**
     * The id prefix of the question encoded last, such as "12_"; it is logged after the loop.
     */
    private String commitAnswer;
    private Dialog mDialog2;
    /**
     * Account text and QR image URL from the GETEX reply; both stay null until that reply arrives,
     * and then the contact dialog uses its fallbacks.
     */
    private String wxId;
    /**
     * Set true after each selected question and false when an unselected one stops the loop; the
     * commit request is sent only while it is true.
     */
    private boolean iscommit = false;
    private String wximg;
    /**
     * Both dialogs are created on first use and reused, getting a new content view each time they
     * are shown.
     */
    private Dialog mDialogFirst2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_answer);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        ButterKnife.bind(this);

        // Both requests go out here, and onSuccess() tells their replies apart by request code.
        GetAnswerTask getAnswerTask = new GetAnswerTask(
                getUserToken(),
                RegexUtils.getRandom());
        executeTask(getAnswerTask);

        GetWxTask getWxTask = new GetWxTask(
                getUserToken(),
                RegexUtils.getRandom());
        executeTask(getWxTask);

    }

    @OnClick({R.id.new_task_answer_button, R.id.new_task_answer_call,R.id.new_task_answer_title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_task_answer_button://提交答案
                // Worked example: question id 12 with options 0 and 2 ticked and question id 15
                // with option 1 ticked give "12_A-C,15_B".
                commitAnswer = "";
                // With no list, because the question reply has not arrived, or with an empty list,
                // nothing is sent.
                if (selectCheckBeanList!=null && selectCheckBeanList.size()>0) {
                    for (int k = 0; k < selectCheckBeanList.size(); k++) {
                        // An unticked or placeholder slot ends the scan and blocks the commit, so
                        // every question needs at least one ticked option.
                        if (selectCheckBeanList.get(k)!=null && selectCheckBeanList.get(k).isSel()) {
                            // The first question resets commitcomit2, which drops any string left
                            // from an earlier press; later questions append after a comma.
                            if (k == 0){
                                commitAnswer = selectCheckBeanList.get(k).getAnswerId() + "_";
                                String rightAnswer = "";
                                if (selectCheckBeanList.get(k).getSelMoreBeanList() != null) {
                                    List<SelMoreBean> selMoreBeanList = selectCheckBeanList.get(k).getSelMoreBeanList();
                                    List<SelMoreBean> sel = new ArrayList<>();
                                    // sel counts the ticked options seen so far. The first ticked
                                    // one sets rightAnswer to its letter and each later one
                                    // appends "-" and its letter, so positions 0 and 2 give "A-C".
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

                                commitcomit2 = commitAnswer + rightAnswer;
                            }else {
                                // Same encoding as for the first question; the result is appended
                                // below.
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
                        } else {
                            iscommit = false;
                            Toast.makeText(this, "请全部完成后再提交！", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Reached only for a selected question, so the flag stays true after a
                        // full scan.
                        iscommit = true;
                    }
                    Log.e("xu", commitcomit2 + "***************" + commitAnswer + "%%%%%%%%%%%%%%%");
                    // With five selected questions, commitcomit2 holds five comma-separated
                    // entries when the task runs.
                    if (iscommit) {
                        CommitAnswerTask commitAnswerTask = new CommitAnswerTask(
                                getUserToken(),
                                RegexUtils.getRandom(),
                                commitcomit2);
                        executeTask(commitAnswerTask);
                    }
                }else {
                    iscommit = false;
                    Toast.makeText(NewTaskAnswerActivity.this, "请先完成做题！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.new_task_answer_call://联系客服
                // Passes whatever the GETEX reply stored; before that reply both values are null
                // and initDialog() falls back to fixed text and a default image.
                initDialog(wximg,wxId);
                break;
            case R.id.new_task_answer_title_back_iv://标题栏返回
                finish();
                break;

        }
    }

    @Override
    public void onSuccess(int identifiter, HttpResponse response) {
        super.onSuccess(identifiter, response);
        switch (identifiter) {
            case RequestCode.GETANSWERLIST://题目列表
                GetAnswerListResponse getAnswerListResponse = (GetAnswerListResponse) response;
                if (getAnswerListResponse != null && getAnswerListResponse.getData() != null) {
                    List<GetAnswerListResponse.DataBean> data = getAnswerListResponse.getData();
                    // Every list reply builds a new adapter whose constructor replaces
                    // selectCheckBeanList, so picks made before a reload are discarded.
                    NewTaskAdapter newTaskAdapter = new NewTaskAdapter(data, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    newTaskAnswerRv.setLayoutManager(linearLayoutManager);
                    newTaskAnswerRv.setAdapter(newTaskAdapter);
                    newTaskAnswerRv.setHasFixedSize(true);
                    newTaskAnswerRv.setNestedScrollingEnabled(false);
                    newTaskAnswerRv.setFocusable(false);
                    // Only the first question's isRight decides the submit button. A value of 0 or
                    // 1 hides and disables it with the greenhand_tv_first3 background, and any
                    // other value shows and enables it; an empty list hides it.
                    if (data.size()>0 && data.get(0) != null) {
                        if (data.get(0).getIsRight() == 1 || data.get(0).getIsRight() == 0) {
                            newTaskAnswerButton.setVisibility(View.GONE);
                            newTaskAnswerButton.setEnabled(false);
                            newTaskAnswerButton.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                        } else {
                            newTaskAnswerButton.setEnabled(true);
                            newTaskAnswerButton.setVisibility(View.VISIBLE);
                            newTaskAnswerButton.setBackground(getResources().getDrawable(R.drawable.answer_commit_tv_bg));
                        }
                    }else {
                        newTaskAnswerButton.setVisibility(View.GONE);
                        newTaskAnswerButton.setEnabled(false);
                        newTaskAnswerButton.setBackground(getResources().getDrawable(R.drawable.greenhand_tv_first3));
                    }
                }
                break;
            case RequestCode.COMMITANSWER://提交
                // Reloading the list after a commit redraws each question with its isRight state,
                // which locks its checkboxes and can hide the submit button.
                GetAnswerTask getAnswerTask = new GetAnswerTask(
                        getUserToken(),
                        RegexUtils.getRandom());
                executeTask(getAnswerTask);

                Toast.makeText(NewTaskAnswerActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                AnswerCommitReponse answerCommitReponse = (AnswerCommitReponse) response;
                if (answerCommitReponse != null) {
                    // A data value of 1 picks the success dialog; any other value picks the
                    // failure dialog.
                    if (answerCommitReponse.getData() == 1) {
                        showFirstDialog("success");
                    }else {
                        showFirstDialog("fail");
                    }
                }
                break;
            case RequestCode.GETEX://客服微信
                GetWxResponse getWxResponse = (GetWxResponse) response;
                if (getWxResponse != null && getWxResponse.getData() != null) {
                    GetWxResponse.DataBean data = getWxResponse.getData();
                    // Both fields update only when the reply carries an account id; otherwise the
                    // earlier values stay.
                    if (null!=data.getWxId()){
                        wxId = data.getWxId();
                        wximg = data.getWxImg();
                    }
                }
                break;
        }
    }

    /**
     * Shows the result dialog for "success" or "fail". On success, tapping the button or the image
     * closes the dialog and finishes the activity; on failure the tap only closes the dialog, so
     * the user stays on the quiz. Back and outside touches cannot cancel it, so those two taps are
     * the only way out.
     */
    private void showFirstDialog(String isSuccess) {
        if (mDialogFirst2 == null) {
            mDialogFirst2 = new Dialog(this, R.style.mask_dialog);
        }
        View view2 = LayoutInflater.from(this).inflate(R.layout.answer_commit, null);
        mDialogFirst2.setContentView(view2, new ViewGroup.LayoutParams(getMetricseWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialogFirst2.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The offset is measured from the top edge once gravity is set to TOP below: a height of
        // 1920 gives 1920 / 2 - 560 = 400 pixels.
        params.y = getMetricseHeight() / 2  - 560;
        window.setAttributes(params);
        ImageView firstdialog_iv = (ImageView) view2.findViewById(R.id.dialog_green_red_ivv);
        TextView view = (TextView) view2.findViewById(R.id.dialog_green_red_num);
        TextView dialog_green_red_but = (TextView) view2.findViewById(R.id.dialog_green_red_but);
        TextView view1 = (TextView) view2.findViewById(R.id.dialog_green_red_content);
        if (isSuccess.equals("success")) {
            firstdialog_iv.setBackground(getResources().getDrawable(R.mipmap.answer_commit_success));
        }else if (isSuccess.equals("fail")){
           firstdialog_iv.setBackground(getResources().getDrawable(R.mipmap.answer_commit_fail));
        }
        dialog_green_red_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess.equals("success")) {
                    finish();
                }else if (isSuccess.equals("fail")){
                }
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });
        firstdialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess.equals("success")) {
                    finish();
                }else if (isSuccess.equals("fail")){
                }
                if (mDialogFirst2 != null) {
                    mDialogFirst2.dismiss();
                }
            }
        });
        mDialogFirst2.setCanceledOnTouchOutside(false);
        mDialogFirst2.setCancelable(false);
        mDialogFirst2.show();
        window.setGravity(Gravity.TOP);
    }

    //客服弹窗，长按二维码存入本地
    private void initDialog(final String img, final String phoneId) {
        // Builds the contact dialog. phoneId, or fixed text when phoneId is null or empty, goes
        // into a text view that a tap copies. img is loaded through Picasso, and a long press
        // offers a single menu item that saves the image.
        if (mDialog2 == null) {
            mDialog2 = new Dialog(this, R.style.mask_dialog);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout6, null);
        // Width is the screen metric minus 160, so 1080 gives 920.
        mDialog2.setContentView(view, new ViewGroup.LayoutParams(getMetricseWidth() - 160, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView phone = (TextView) view.findViewById(R.id.dialog_redeemcode_phone);
        final ImageView codeIv = (ImageView) view.findViewById(R.id.dialog_redeemcode_iv);
        TextView textView = (TextView) view.findViewById(R.id.dialog_redeemcode_copyphone);
        if (phoneId != null && !phoneId.equals("")) {
            phone.setText("" + phoneId);
        }else {
            phone.setText("sample_contact_01");
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipdata = null;
                // Copies the displayed text, so the fallback text is copied when no account id was
                // received.
                clipdata = ClipData.newPlainText("phoneId", phone.getText().toString());
                mClipboardManager.setPrimaryClip(clipdata);
                Toast.makeText(NewTaskAnswerActivity.this, "已复制", Toast.LENGTH_SHORT).show();
            }
        });
        if (img != null && !img.equals("")) {
            // Picasso loads asynchronously and shows the default image while loading and when
            // loading fails.
            Picasso.with(this).load(img).error(R.mipmap.nomcodeiv).placeholder(R.mipmap.nomcodeiv).into(codeIv);
        } else {
            codeIv.setBackground(getResources().getDrawable(R.mipmap.nomcodeiv));
        }
        codeIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(NewTaskAnswerActivity.this).setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            if (img != null && !img.equals("")) {
                                // saveImage() fetches from the network, so it runs on a new
                                // thread; the default-image path only decodes a local resource and
                                // runs here.
                                new Thread(() -> saveImage(img)).start();
                            } else {
                                getAndSaveCurrentImage();
                            }
                            Log.e("xu", "点击保存");
                            break;
                    }
                }).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mDialog2.setCancelable(true);
        mDialog2.setCanceledOnTouchOutside(true);
        mDialog2.show();
    }


    /**
     * Runs on a worker thread, so each toast is posted to the UI thread. A null bitmap or any
     * exception gives the failure toast; otherwise the image is saved under a yyyyMMddHHmmss
     * timestamp name ending in .jpg.
     */
    public void saveImage(String data) {
        try {
            Bitmap bitmap = ImageUtils.getBitMBitmap(data);
            if (bitmap != null) {
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, final String fileName) {
        // Writes into the public DCIM folder. Two saves within the same second get the same name,
        // and the second one overwrites the first.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG quality 100 keeps the QR code sharp enough to scan from the saved copy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                // The scan request makes gallery apps list the new file.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                showLongToast("保存成功");
            });
        } catch (Exception e) {
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        } finally {
            // Closing again here releases the stream when compress or flush throws. Any error from
            // this close, including the stream never having been opened, is ignored.
            try {
                fos.close();
            } catch (Exception err) {
            }
        }
    }

    //保存默认二维码图片到本地
    private void getAndSaveCurrentImage() {
        // Decodes the bundled default QR image and writes it as a PNG at quality 90 to the
        // external storage root under a timestamp name. It is called on the UI thread from the
        // long-press menu, so the posted toast and scan request run right after.
        Bitmap Bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.nomcodeiv);
        FileOutputStream fos = null;
        //文件目录的封装
        //文件保存的具体路径封装
        try {
            String SavePath = getSDCardPath();
            File path = new File(SavePath);
            String filepath = SavePath + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".png";
            Log.i("FilePath", "" + filepath);
            File file = new File(filepath);
            //创建文件目录
            if (!path.exists()) {
                path.mkdirs();
            }
            //创建文件文件
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            if (fos != null) {
                try {
                    Bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                    fos.flush();
                } finally {
                    // Closing in finally releases the file even when compress or flush throws;
                    // that exception then reaches the outer catch, which shows the failure toast.
                    fos.close();
                }
                runOnUiThread(() -> {
                    //保存成功，重新读取图库显示图片
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    showLongToast("保存成功");
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> showLongToast("保存失败"));
            e.printStackTrace();
        }
    }

    /**
     * Returns the external storage root when its state is MEDIA_MOUNTED.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断sdcard是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    /**
     * Adapter for the question list. Its constructor resets the activity's selectCheckBeanList to
     * one placeholder per question, and each checkbox click overwrites that question's slot, which
     * the submit click later reads.
     */
    class NewTaskAdapter extends RecyclerView.Adapter<NewTaskAdapter.NewTaskViewHodler> {

        private List<GetAnswerListResponse.DataBean> strings;
        private Context context;

        public NewTaskAdapter(List<GetAnswerListResponse.DataBean> strings, Context context) {
            this.strings = strings;
            this.context = context;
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
        public void onBindViewHolder(final NewTaskViewHodler holder, final int position) {
            // A null entry binds nothing, so a reused holder keeps whatever it showed before.
            if (strings.get(position) != null) {
                final GetAnswerListResponse.DataBean dataBean = strings.get(position);
                if (dataBean.getInstructions() != null && !dataBean.getInstructions().equals("")) {
                    // Renders the HTML instructions to plain text and strips every space.
                    holder.answerListTitle.setText(String.valueOf(Html.fromHtml(dataBean.getInstructions())).replaceAll(" ", ""));
                } else {
                    holder.answerListTitle.setText("");
                }
                // Numbering shown to the user is 1-based, so position 0 shows "1".
                holder.answerListPosition.setText("" + (position + 1));
                // Each bind starts a fresh selection list with one unticked entry per option. The
                // position is stored as text ("0", "1", ...), and the submit click turns it back
                // into a letter.
                final List<SelMoreBean> selMoreBeanList = new ArrayList<>();
                // Holders are reused, so the previous question's checkboxes are removed first. The
                // loop runs backwards because each removal shifts the later children down;
                // children that are not checkboxes stay.
                for (int c = holder.answerListLin.getChildCount() - 1; c >= 0; c--) {
                    if (holder.answerListLin.getChildAt(c) instanceof CheckBox) {
                        holder.answerListLin.removeViewAt(c);
                    }
                }
                if (dataBean.getAnswer() != null) {
                    for (int l = 0; l < dataBean.getAnswer().size(); l++) {
                        selMoreBeanList.add(new SelMoreBean("" + l, false));
                    }
                }
                if (dataBean.getAnswer() != null) {
                    for (int i = 0; i < dataBean.getAnswer().size(); i++) {
                        CheckBox checkBox = new CheckBox(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // Each option gets a 20-pixel margin on every side.
                        params.setMargins(20, 20, 20, 20);
                        checkBox.setLayoutParams(params);
                        checkBox.setTextColor(getResources().getColor(R.color.color_ed8526));
                        checkBox.setText(dataBean.getAnswer().get(i));
                        final int finalI = i;
                        // isRight values 0 and 1 both lock the options, tick the ones found in
                        // myAnswer and show the correct answers joined by commas; 0 shows the
                        // answer_fail icon and 1 the answer_success icon. Any other value leaves
                        // the options enabled and hides the answer line and the icon.
                        if (dataBean.getIsRight() == 0) {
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
                                // myAnswer holds letters, so an entry "B" ticks the option at
                                // position 1.
                                if (dataBean.getMyAnswer().get(k).equals(answer[finalI])) {
                                    checkBox.setChecked(true);
                                }
                            }
                            checkBox.setEnabled(false);
                            holder.answer_list_state.setVisibility(View.VISIBLE);
                            holder.answer_list_state.setBackground(getResources().getDrawable(R.mipmap.answer_fail));
                        } else if (dataBean.getIsRight() == 1) {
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
                                if (dataBean.getMyAnswer().get(k).equals(answer[finalI])) {
                                    checkBox.setChecked(true);
                                }
                            }
                            checkBox.setEnabled(false);
                            holder.answer_list_state.setVisibility(View.VISIBLE);
                            holder.answer_list_state.setBackground(getResources().getDrawable(R.mipmap.answer_success));
                        } else {
                            checkBox.setEnabled(true);
                            holder.answer_list_right_lin.setVisibility(View.GONE);
                            holder.answer_list_state.setVisibility(View.GONE);
                        }
                        // Toggles this option in the bind's selection list, then stores the
                        // question's slot with its position, its id, the selected flag and that
                        // list.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                                // Ticking and then unticking the only chosen option leaves
                                // isSelAnswer false, so the submit click treats the question as
                                // unanswered.
                                selectCheckBeanList.set(position, new SelectCheckBean(position + "", dataBean.getId(), isSelAnswer, selMoreBeanList));
                            }
                        });
                        holder.answerListLin.addView(checkBox);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // One row per question in the reply; the same count sized selectCheckBeanList in the
            // constructor.
            return strings.size();
        }

        /**
         * Row holder: the ButterKnife binding fills its six fields in the constructor, and
         * onBindViewHolder uses them.
         */
        class NewTaskViewHodler extends RecyclerView.ViewHolder {
            @BindView(R.id.answer_list_lin)
            LinearLayout answerListLin;
            @BindView(R.id.answer_list_position)
            TextView answerListPosition;
            @BindView(R.id.answer_list_title)
            TextView answerListTitle;
            @BindView(R.id.answer_list_right_answer)
            TextView answer_list_right_answer;
            @BindView(R.id.answer_list_right_lin)
            LinearLayout answer_list_right_lin;
            @BindView(R.id.answer_list_state)
            ImageView answer_list_state;

            public NewTaskViewHodler(View inflate) {
                super(inflate);
                ButterKnife.bind(this, inflate);
            }
        }
    }
}
