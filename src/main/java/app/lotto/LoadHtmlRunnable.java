/*
 * Loads the HTML collected in a StringBuilder into the shared WebView and sets its background back
 * to white. Both holders are read at run time, not at construction, so the page shows whatever the
 * builder holds at that moment; since it touches a view, it must run on the UI thread.
 */
package app.lotto;

import android.graphics.Color;
import android.webkit.WebView;

import kotlin.jvm.internal.Ref;

/*
 * Load results on webview.
 */
public final class LoadHtmlRunnable implements Runnable {
  public final Ref.ObjectRef webViewHolder;
  public final Ref.ObjectRef htmlHolder;

  public LoadHtmlRunnable(Ref.ObjectRef webViewHolder,
    Ref.ObjectRef htmlHolder) {
    this.webViewHolder = webViewHolder;
    this.htmlHolder = htmlHolder;
  }

  @Override
  public final void run() {
    Ref.ObjectRef webViewHolder = this.webViewHolder;
    Ref.ObjectRef htmlHolder = this.htmlHolder;
    WebView webView = (WebView) webViewHolder.element;
    String html3 = ((StringBuilder) htmlHolder.element).toString();
    webView.loadData(html3, "text/html; charset=utf-8", "UTF-8");
    ((WebView) webViewHolder.element).setBackgroundColor(Color.parseColor("#FFFFFF"));
  }
}
