/*
 * Opens a screen that only inflates activity_new_task_record, with no view binding or click
 * handling.
 */
package com.ralderia.yijinyigou.activity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralderia.yijinyigou.R;

public class NewTaskRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_record);
    }
}
