// Stand-in for the web-view file-chooser library (package `chooser`), which no registry here serves.
// JGOWebView attaches one per web view; here the fragment only joins the activity (headless) and
// keeps the web view it serves. Picking files runs through JGOWebChromeClient's own chooser task.
package chooser

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class WebViewChooserFragment : Fragment() {
    var webView: WebView? = null
        private set

    companion object {
        fun newInstance(activity: AppCompatActivity, webView: WebView): WebViewChooserFragment {
            val fragment = WebViewChooserFragment()
            fragment.webView = webView
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
            return fragment
        }
    }
}
