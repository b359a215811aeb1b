/*
 * Shows a help web page in a WebView. start() passes the URL in the launching intent under "url",
 * and onCreate loads it while a Chrome client keeps the title bar in step with the page's title.
 */
package cn.com.garlevel.soundmark.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import cn.com.garlevel.soundmark.base.SoundmarkBaseActivity4SupportFragment
import cn.com.garlevel.soundmark.databinding.SoundmarkActivityHelpBinding

class HelpActivity : SoundmarkBaseActivity4SupportFragment() {
    private lateinit var vb: SoundmarkActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = SoundmarkActivityHelpBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // A page whose title is empty falls back to the default help title.
                vb.tvTitle.text = if (TextUtils.isEmpty(title)) "帮助" else title
            }
        }
        vb.imavBack.setOnClickListener { finish() }
        vb.tvTitle.text = "帮助"
        // The "url" extra must be present, because the !! throws without it, so launches go
        // through start().
        vb.webView.loadUrl(intent.getStringExtra("url")!!)
    }

    companion object {

        fun start(context: Context, url: String) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
