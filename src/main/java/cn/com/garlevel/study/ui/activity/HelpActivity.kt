/*
 * Shows the page from the "url" extra in a WebView, with a back button that finishes and a title
 * bar that follows the page title.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView

import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.databinding.YxStudyActivityHelpBinding

class HelpActivity : StudyBaseActivity() {
    companion object {

        fun start(context: Context, url: String) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var vb: YxStudyActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = YxStudyActivityHelpBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.webView.webChromeClient = object : WebChromeClient() {
            // An empty page title falls back to the same fixed text that onCreate sets before
            // loading, so the bar never goes blank.
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                vb.tvTitle.text = if (TextUtils.isEmpty(title)) "帮助" else title
            }
        }
        vb.imavBack.setOnClickListener { finish() }
        vb.tvTitle.text = "帮助"
        // The !! makes a missing url extra throw before anything is loaded.
        vb.webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
