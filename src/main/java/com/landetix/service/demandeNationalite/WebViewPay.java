/*
 * Shows the page named by the "link" extra in a WebView with JavaScript and zoom support. A
 * progress layout and mask are made visible and the window is set to ignore touches before the
 * load starts. Back navigation first steps through WebView history. When there is none left and
 * the activity was started with "extra_launched_frm_recu" true, it opens NavigationDrawer on the
 * nav_demande_nationalite item in a fresh task. Otherwise it uses HostActivity's default back
 * behaviour. The view fields are assigned only when "link" is non-null, and the back handlers need
 * webView.
 */
package com.landetix.service.demandeNationalite;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.landetix.service.R;
import com.landetix.service.utils.NavigationDrawer;

import libr.CoroutineLauncher;
import libr.DialogBuilder;
import libr.HostActivity;
import libr.HttpQueue;
import libr.NationalityWebViewClient;
import libr.NoMpzAGN1WLpxLn;
import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;

public final class WebViewPay extends HostActivity {
   public LinearLayout layoutProgress;
   /**
    * Read once in onCreate; it only changes what happens when back is pressed with no page history
    * left.
    */
   public boolean launchedFromReceipt;
   public View maskView;
   public WebView webView;

   public WebViewPay() {
      new DialogBuilder();
   }

   @Override
   public final void onBackPressed() {
      WebView view = this.webView;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("webView");
         throw null;
      }

      if (view.canGoBack()) {
         view = this.webView;
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
         }

         view.goBack();
      } else if (this.launchedFromReceipt) {
         Intent intent = new Intent(this.getApplicationContext(), NavigationDrawer.class);
         intent.putExtra("menuItemId", R.id.nav_demande_nationalite);
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
         intent.setFlags(268468224);
         // This activity is not finished explicitly; FLAG_ACTIVITY_CLEAR_TASK removes the current
         // task's activities, this one included, when NavigationDrawer starts.
         this.startActivity(intent);
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_web_view);
      CoroutineLauncher.attach(this);
      Intent intent = this.getIntent();
      if (intent != null) {
         String link = intent.getStringExtra("link");
         // Defaults to false when the extra is absent, which keeps the plain back behaviour.
         this.launchedFromReceipt = intent.getBooleanExtra("extra_launched_frm_recu", false);
         intent.getStringExtra("numDem");
         // With a null link, nothing below runs, so layoutProgress, maskView and webView stay
         // unset. A later back press then throws UninitializedPropertyAccessException.
         if (link != null) {
            View view = this.findViewById(R.id.layout_progress);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.layoutProgress = (LinearLayout) view;
            view = this.findViewById(R.id.view_mask);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.maskView = view;
            view = this.findViewById(R.id.webview);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.webView = (WebView) view;
            LinearLayout progress = this.layoutProgress;
            if (progress == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
               throw null;
            }

            View mask = this.maskView;
            if (mask == null) {
               Intrinsics.throwUninitializedPropertyAccessException("maskView");
               throw null;
            }

            // The progress layout and mask are shown before the page starts loading. bringToFront
            // puts the progress layout at the top of its parent's drawing order, so the mask and
            // WebView do not cover it.
            progress.setVisibility(View.VISIBLE);
            mask.setVisibility(View.VISIBLE);
            progress.bringToFront();
            // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE: block input while loading
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            WebView webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            // A default WebChromeClient is attached, in addition to the WebViewClient set below.
            webView.setWebChromeClient(new WebChromeClient());
            webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            webView.getSettings().setJavaScriptEnabled(true);
            webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            webView.getSettings().setSupportZoom(true);
            webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            // Installed before loadUrl so the first navigation is handled by this client. The
            // second argument is 1 here and 0 in ResultatRet.
            webView.setWebViewClient(new NationalityWebViewClient(this, 1));
            webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            // Pages load outside Volley, so the app's server setting (api.server) is applied here too.
            webView.loadUrl(HttpQueue.rewriteUrl(link));
         }
      }

   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Here the event is passed to checkNotNullParameter, unlike in ResultatRet.onKeyDown.
      Intrinsics.checkNotNullParameter(event, "event");
      // 4 is KeyEvent.KEYCODE_BACK
      if (keyCode == 4) {
         // Same logic as onBackPressed's first branch: a back key with history goes back one page
         // and is consumed. The receipt case is reached only through onBackPressed.
         WebView view = this.webView;
         if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
         }

         if (view.canGoBack()) {
            view = this.webView;
            if (view == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            view.goBack();
            return true;
         }
      }

      return super.onKeyDown(keyCode, event);
   }
}
