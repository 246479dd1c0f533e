/*
 * Inflates the activity-introduction layout and binds aboutWeActivityMywebview with ButterKnife.
 * It then loads Apiurl.ABOUTWEACTIVITY in that view, using a plain WebViewClient so followed links
 * stay inside the view.
 */
package com.ralderia.yijinyigou.fragment.acticity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.ralderia.yijinyigou.R;
import com.ralderia.yijinyigou.base.BaseFragment;
import com.ralderia.yijinyigou.constant.Apiurl;
import com.ralderia.yijinyigou.view.MyWebView;

/**
 * "About us" page: the activity introduction web page (Apiurl.ABOUTWEACTIVITY), opened inside the page.
 */
public class AboutWeActivityFragment extends BaseFragment {

    MyWebView aboutWeActivityMywebview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_we_activity, container, false);
        // Binding runs before the web view is touched. The Unbinder it returns is discarded here.
        ButterKnife.bind(this, view);
        // The client is set before loadUrl, so links opened on the first page also stay inside the
        // view.
        aboutWeActivityMywebview.setWebViewClient(new WebViewClient());
        aboutWeActivityMywebview.loadUrl(Apiurl.ABOUTWEACTIVITY);
        return view;
    }
}
