/*
 * Loads jumpUrl into a web view under a title bar titled from the intent. The back image finishes
 * the screen. The share image passes title, brief, logo and URL to ShareUtil.
 */
package cn.com.garlevel.student.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.databinding.ActivityBannerDetailBinding;

/**
 * The page a home banner links to (ComponentManager id app_BannerDetailActivity; extras title,
 * jumpUrl, shareLogo, shareBrief), which the title bar's button shares.
 */
public class BannerDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBannerDetailBinding vb = ActivityBannerDetailBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("jumpUrl");
        vb.cbTitle.setTitle(title);
        vb.cbTitle.getLeftImage().setOnClickListener(v -> finish());
        vb.cbTitle.setRightImage(R.drawable.icon_4_share);
        vb.cbTitle.getRightImage().setVisibility(View.VISIBLE);
        // The brief and logo extras are read only when the share image is tapped.
        vb.cbTitle.getRightImage().setOnClickListener(v -> ShareUtil.getInstance(this).webShare(this, title,
                intent.getStringExtra("shareBrief"), intent.getStringExtra("shareLogo"), url));
        vb.wbWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        vb.wbWebview.setWebViewClient(new WebViewClient());
        vb.wbWebview.loadUrl(url);
    }
}
