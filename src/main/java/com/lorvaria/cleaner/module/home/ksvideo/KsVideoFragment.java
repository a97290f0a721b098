/*
 * Loads the URL from the fragment arguments into a WebView and shows the error view when a load
 * fails. The retry listener receives this fragment, and reloadData() reloads the WebView.
 */
package com.lorvaria.cleaner.module.home.ksvideo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.CommonErrorView;

import unnamed.KsRetryClickListener;

/** The short-video page at the "url" argument; a failed load shows the error view with its retry. */
public class KsVideoFragment extends Fragment {

    /**
     * Public, so the retry listener can reach it.
     */
    public CommonErrorView errorView;
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ks_video, container, false);
        errorView = view.findViewById(R.id.error_view);
        errorView.findViewById(R.id.tv_retry).setOnClickListener(new KsRetryClickListener(this));
        webView = view.findViewById(R.id.web_ks_video);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload is the one the WebView calls for errors on the main page,
                // including on newer platforms, whose default implementation forwards main-frame
                // errors here.
                errorView.setVisibility(View.VISIBLE);
            }
        });
        // The arguments must hold a "url" string; a fragment without arguments throws here.
        webView.loadUrl(getArguments().getString("url"));
        return view;
    }

    public void reloadData() {
        webView.reload();
    }
}
