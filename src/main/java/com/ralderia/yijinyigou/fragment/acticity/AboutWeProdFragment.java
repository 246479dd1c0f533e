/*
 * Inflates the product-introduction layout and binds aboutWeProdMywebview with ButterKnife. It
 * then loads Apiurl.ABOUTWEPROD in that view, using a plain WebViewClient so followed links stay
 * inside the view.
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
 * "About us" page: the product introduction web page (Apiurl.ABOUTWEPROD), opened inside the page.
 */
public class AboutWeProdFragment extends BaseFragment {

    MyWebView aboutWeProdMywebview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_we_prod, container, false);
        // Binding must run before the web view is used. The Unbinder it returns is discarded here.
        ButterKnife.bind(this, view);
        // The client is set before loadUrl, so links opened on the first page also stay inside the
        // view.
        aboutWeProdMywebview.setWebViewClient(new WebViewClient());
        aboutWeProdMywebview.loadUrl(Apiurl.ABOUTWEPROD);
        return view;
    }
}
