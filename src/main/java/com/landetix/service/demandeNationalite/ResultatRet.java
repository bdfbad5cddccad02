/*
 * Opens the URL given in the "aa" extra in a JavaScript-enabled WebView and stores the "extras"
 * string for getTypeNat. The back key and onBackPressed both step back through WebView history
 * first and defer to HostActivity only when there is none. The WebView field is set only when
 * onCreate ran with a non-null "aa", and both back handlers depend on it. Without it, they throw
 * UninitializedPropertyAccessException.
 */
package com.landetix.service.demandeNationalite;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.landetix.service.R;

import libr.CallbackRouter;
import libr.CoroutineLauncher;
import libr.ErrorCallback;
import libr.HostActivity;
import libr.HttpQueue;
import libr.NationalityWebViewClient;
import libr.NoMpzAGN1WLpxLn;
import libr.RequestQueue2;
import kotlin.jvm.internal.Intrinsics;

public final class ResultatRet extends HostActivity {
   public static final int $stable;
   public final CallbackRouter callbackRouter = new CallbackRouter(11, this);
   public final ErrorCallback dataHolder = new ErrorCallback(12);
   public RequestQueue2 delegate;
   public String extras;
   public WebView webView;

   static {
      $stable = 0;
   }

   /** The request case (TYPE_NATIONALITE) the sign-in was started for. */
   public final String getTypeNat() {
      return this.extras;
   }

   @Override
   public final void onBackPressed() {
      // With history, this goes back one page; otherwise it uses the superclass's back behaviour.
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
      } else {
         super.onBackPressed();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activ_cni);
      this.delegate = CoroutineLauncher.attach(this);
      Intent intent = this.getIntent();
      if (intent != null) {
         // "extras" is checked before the URL is looked at, so a missing "extras" throws
         // NullPointerException even when "aa" is present. A missing "aa" leaves webView unset.
         String url = intent.getStringExtra("aa");
         String extras = intent.getStringExtra("extras");
         Intrinsics.checkNotNull(extras);
         this.extras = extras;
         if (url != null) {
            View view = this.findViewById(R.id.webview);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.webView = (WebView) view;
            this.webView.getSettings().setJavaScriptEnabled(true);
            WebView webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            // The client is installed before loadUrl, so the first navigation already goes through
            // it.
            webView.setWebViewClient(new NationalityWebViewClient(this, 0));
            webView = this.webView;
            if (webView == null) {
               Intrinsics.throwUninitializedPropertyAccessException("webView");
               throw null;
            }

            // Pages load outside Volley, so the app's server setting (api.server) is applied here too.
            webView.loadUrl(HttpQueue.rewriteUrl(url));
         }
      }

   }

   /**
    * Returning true consumes the back key when the page has history, so the default back handling
    * does not also run for that press. Every other key, and back with no history, goes to the
    * superclass.
    */
   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // 4 is KeyEvent.KEYCODE_BACK
      if (keyCode == 4) {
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
