package libr;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landetix.service.R;
import com.landetix.service.demandeNationalite.ResultatRet;
import com.landetix.service.demandeNationalite.WebViewPay;
import com.landetix.service.utils.NavigationDrawer;

import java.net.URISyntaxException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.WindowManager;

public final class NationalityWebViewClient extends WebViewClient {

    /**
     * Stored as the common host type and cast to ResultatRet or WebViewPay depending on mode.
     */
    public final HostActivity host;

    public NationalityWebViewClient(HostActivity hostActivity, int mode) {
        this.mode = mode;
        this.host = hostActivity;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean z) {
        switch (mode) {
            case 1:

                if (url != null ) {
                    // Reaching a URL that contains this marker ends the payment flow.
                    if (StringUtils.contains(url, "nationalitemarocaine")) {
                        WebViewPay webViewPay = (WebViewPay) host;

                        // A screen opened from the receipt goes to the drawer screen; otherwise it
                        // finishes and returns to the previous screen.
                        if (webViewPay.launchedFromReceipt) {
                            Intent intent = new Intent(webViewPay.getApplicationContext(), NavigationDrawer.class);
                            intent.putExtra("menuItemId", R.id.nav_suivi_demande_nationalite);
                            // NEW_TASK together with CLEAR_TASK makes the drawer the root of a
                            // fresh task, so Back cannot return to the payment page.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            webViewPay.startActivity(intent);
                        } else {
                            webViewPay.finish();
                        }


                    } else {
                        StringUtils.contains(url, "adala");
                    }
                }

                // Runs even after the host has started finishing, so the WebView still records the
                // visit.
                super.doUpdateVisitedHistory(webView, url, z);

                break;


            default:
                super.doUpdateVisitedHistory(webView, url, z);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(s, "url");
                super.onPageFinished(webView, s);
                WebViewPay webViewPay = (WebViewPay)host;
                View progressLayout = webViewPay.layoutProgress;
                // Fails at once if the host has not yet assigned its progress layout, so the
                // overlay is never left in an unknown state.
                if (progressLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
                    throw null;
                }
                View maskView = webViewPay.maskView;
                if (maskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("maskView");
                    throw null;
                }
                webViewPay.getClass();
                progressLayout.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
                // Touch input on the window is enabled again once the page has loaded and the
                // overlay is gone.
                webViewPay.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                break;

            default:
                super.onPageFinished(webView, s);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str2;
        switch (mode) {
            case 0:
                if (webResourceRequest != null) {
                    String requestUrl = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
                    ResultatRet resultatRet = (ResultatRet) host;
                    if (requestUrl.startsWith("intent://")) {
                        try {
                            Uri intentUri = webResourceRequest.getUrl();
                            Intrinsics.checkNotNull(intentUri);
                            Intent intent = Intent.parseUri(intentUri.toString(), 1);
                            if (intent == null) {
                                return false;
                            }
                            // Adding the browsable category and clearing the component and
                            // selector means the page cannot name a specific target. The intent
                            // then resolves only through its action, data and categories.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            try {
                                resultatRet.startActivity(intent);
                            } catch (Exception e) {
                                // No app handles the intent: open its package in the store instead
                                String packageName = intent.getPackage();
                                if (packageName == null) {
                                    return true;
                                }
                                try {
                                    resultatRet.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                                } catch (ActivityNotFoundException e2) {
                                    resultatRet.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                }
                            }
                            // A URISyntaxException skips this return and falls through to the
                            // return false below, so the WebView handles the URL itself.
                            return true;
                        } catch (URISyntaxException ignored) {
                        }
                    } else if (webResourceRequest.getUrl() == null || !StringUtils.contains(webResourceRequest.getUrl().toString(), "?code=") || !StringUtils.contains(webResourceRequest.getUrl().toString(), "&scope=")) {
                        String errorUrl = webResourceRequest.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(errorUrl, "toString(...)");
                        // An error redirect closes the host and consumes the navigation. Any other
                        // URL loads normally.
                        if (StringUtils.contains(errorUrl, "error=") || StringUtils.contains(webResourceRequest.getUrl().toString(), "errorCode=")) {
                            resultatRet.finish();
                            return true;
                        }
                        return false;
                    } else {
                        Uri questa = webResourceRequest.getUrl();
                        if (questa != null) {
                            String ta = questa.toString();
                            String fv = webResourceRequest.getUrl().toString();
                            Intrinsics.checkNotNullExpressionValue(fv, "toString(...)");
                            // The code is the text between the end of "code=" (its index plus its
                            // 5 characters) and "&scope=". For example, "?code=ab12&scope=openid"
                            // yields "ab12".
                            String it = ta.substring(StringUtils.indexOf(0, 6, fv, "code=", false) + 5, StringUtils.indexOf(0, 6, webResourceRequest.getUrl().toString(), "&scope=", false));
                            Intrinsics.checkNotNullExpressionValue(it, "substring(...)");
                            str2 = it;
                        } else {
                            str2 = null;
                        }
                        resultatRet.getClass();
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("code", str2);
                        } catch (JSONException ignored) {
                        }
                        // The extracted code is formatted into the request URL as its only
                        // argument. The host's callbackRouter and dataHolder are handed to the
                        // request.
                        JsonApiRequest userInfoRequest = new JsonApiRequest(0, String.format("https://wsenationalite.justice.gov.ma/api/AuthentificationClientCIN/getUserInfoWithAuthorizationToken?authorizationToken=%1$s", Arrays.copyOf(new Object[]{str2}, 1)), null, resultatRet.callbackRouter, resultatRet.dataHolder);
                        ApiRequestQueue requestQueue = resultatRet.delegate;
                        if (requestQueue != null) {
                            requestQueue.add(userInfoRequest);
                        } else {
                            // A host whose request queue was never assigned makes this call throw
                            // instead of dropping the request.
                            Intrinsics.throwUninitializedPropertyAccessException("queue");
                            throw null;
                        }
                        return true;
                    }
                }
                // A null request lands here and returns false, letting the WebView proceed with
                // its default handling.
                return false;

            default:
                Uri uri6 = null;
                if (webResourceRequest != null) {
                    uri6 = webResourceRequest.getUrl();
                }
                String.valueOf(uri6);
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    /**
     * Set once in the constructor. Value 0 means a ResultatRet host and 1 a WebViewPay host; each
     * override switches on it.
     */
    public final int mode;
}
