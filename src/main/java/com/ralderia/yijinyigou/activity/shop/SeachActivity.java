/*
 * Keeps the search history as one SharedPreferences string of words, each followed by a newline,
 * and rebuilds the history row from it after each change. search() is the only path that writes
 * the history: it checks the keyword, moves it to the front, trims the list, saves it, redraws,
 * then starts the results screen. The clear button and each history entry feed back into the same
 * stored string.
 */
package com.ralderia.yijinyigou.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.activity.activity.ClassifyListDetailsActivity;
import com.ralderia.yijinyigou.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Product search: a keyword box and the last searches. Searching opens the product results
 * (ClassifyListDetailsActivity with "searchKeyWords") and puts the keyword first in the history,
 * which keeps at most ten distinct words; tapping a past word searches it again.
 */
public class SeachActivity extends BaseActivity {

    /**
     * File name and key of the stored history; each word is written followed by one '\n'.
     */
    private static final String PREFS = "seach_history";
    private static final String KEY = "words";
    /**
     * Cap applied in search() after the new word is inserted, so the oldest entries are the ones
     * dropped.
     */
    private static final int MAX_HISTORY = 10;

    private EditText seachEt;
    private LinearLayout seachHistoryLin;
    private TextView seachHistoryEmptyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach);
        setStatusBar(R.color.color_white);
        setStatusBarTextColor(this);
        seachEt = (EditText) findViewById(R.id.seach_et);
        seachHistoryLin = (LinearLayout) findViewById(R.id.seach_history_lin);
        seachHistoryEmptyTv = (TextView) findViewById(R.id.seach_history_empty_tv);
        findViewById(R.id.seach_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.seach_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(seachEt.getText().toString().trim());
            }
        });
        findViewById(R.id.seach_history_clear_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the key makes history() fall back to its default and return no words,
                // so the redraw shows the empty hint.
                prefs().edit().remove(KEY).apply();
                showHistory();
            }
        });
        showHistory();
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Past keywords, newest first. */
    List<String> history() {
        List<String> words = new ArrayList<>();
        // Splitting the saved text also yields an empty piece after the trailing newline, and when
        // nothing is saved it yields only the default; those pieces are skipped, so only real
        // words come back.
        String saved = prefs().getString(KEY, "");
        for (String w : saved.split("\n")) {
            if (!w.equals("")) {
                words.add(w);
            }
        }
        return words;
    }

    private void search(String keyword) {
        // A blank box, after trim, only warns; the history and navigation are left untouched.
        if (keyword.equals("")) {
            showShortToast("请输入搜索内容");
            return;
        }
        List<String> words = history();
        // Dropping an earlier copy before re-inserting keeps the words distinct: with [a, b, c]
        // stored, searching b gives [b, a, c], not [b, a, b, c].
        words.remove(keyword);
        words.add(0, keyword);
        while (words.size() > MAX_HISTORY) {
            words.remove(words.size() - 1);
        }
        StringBuilder sb = new StringBuilder();
        for (String w : words) {
            sb.append(w).append('\n');
        }
        prefs().edit().putString(KEY, sb.toString()).apply();
        showHistory();
        startActivity(new Intent(this, ClassifyListDetailsActivity.class).putExtra("searchKeyWords", keyword));
    }

    private void showHistory() {
        // Old entries are removed first because this runs after each change and would otherwise
        // append a second copy of the row.
        seachHistoryLin.removeAllViews();
        List<String> words = history();
        seachHistoryEmptyTv.setVisibility(words.isEmpty() ? View.VISIBLE : View.GONE);
        for (final String w : words) {
            TextView tv = new TextView(this);
            tv.setText(w);
            tv.setPadding(24, 16, 24, 16);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Filling the box shows the chosen word; search() then moves it to the front
                    // and redraws this row.
                    seachEt.setText(w);
                    search(w);
                }
            });
            seachHistoryLin.addView(tv);
        }
    }
}
