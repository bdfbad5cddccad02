/*
 * Handles clicks on a jurisdiction's contact details, and the index chosen at construction decides
 * the action: 0 opens the website, any other value dials the phone. Both branches read the
 * fragment's juridiction record, trim the field of leading and trailing characters with codes up
 * to 32, and act only when something is left. The intent they build goes to the fragment's
 * generalInfo. A null juridiction ends in Intrinsics' uninitialized-property exception, and a null
 * or blank field does nothing.
 */
package libr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landetix.service.cartejudiciare.ShowJuridictionActivity;

public final class JurisdictionClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 is the website and every other value is the phone.
     */
    public final int index;
    public final ShowJuridictionActivity.JuridictionInfoFragment fragment;

    /**
     * One fragment can own two listeners, one built with index 0 and one with another index.
     */
    public JurisdictionClickListener(ShowJuridictionActivity.JuridictionInfoFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        Uri parse;
        switch (this.index) {
            case 0:
                // The fragment is read again on every click, so changes to its juridiction field
                // after this listener is built are seen.
                ShowJuridictionActivity.JuridictionInfoFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                JurisdictionData jurisdictionData = this$0.juridiction;
                if (jurisdictionData != null) {
                    String str = jurisdictionData.website;
                    if (str != null) {
                        // skip leading and trailing characters up to the space code
                        int websiteEnd = str.length() - 1;
                        // The loop first moves websiteStart forward past blanks, then moves
                        // websiteEnd back. For "  ab " the start stops at 2 ('a') and the end
                        // steps from 4 to 3 ('b'), so the span is 2..3.
                        int websiteStart = 0;
                        boolean websiteStartFound = false;
                        // For an empty string websiteEnd is -1 and the loop never runs.
                        while (websiteStart <= websiteEnd) {
                            // A character counts as blank when its code is at most 32, which
                            // covers space and the control characters such as tab and newline.
                            boolean isSpace = Intrinsics.compare(str.charAt(!websiteStartFound ? websiteStart : websiteEnd), 32) <= 0;
                            if (!websiteStartFound) {
                                if (!isSpace) {
                                    websiteStartFound = true;
                                } else {
                                    websiteStart++;
                                }
                            } else {
                                if (!isSpace) {
                                    break;
                                }
                                websiteEnd--;
                            }
                        }
                        // Compares the trimmed span to the empty string, so a website made only of
                        // blanks is treated like no website.
                        if (!StringUtils.equals(SubstringHelper.substring(websiteEnd, 1, str, websiteStart), "", true)) {
                            JurisdictionData jurisdictionData2 = this$0.juridiction;
                            if (jurisdictionData2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                                throw null;
                            }
                            String str2 = jurisdictionData2.website;
                            Intrinsics.checkNotNullExpressionValue(str2);
                            // The prefix checks use the stored value, not the trimmed one, and a
                            // value with a known scheme is parsed unchanged.
                            if (str2.startsWith("http://")) {
                                JurisdictionData jurisdictionData3 = this$0.juridiction;
                                if (jurisdictionData3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                                    throw null;
                                }
                                parse = Uri.parse(jurisdictionData3.website);
                            } else {
                                JurisdictionData jurisdictionData4 = this$0.juridiction;
                                if (jurisdictionData4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                                    throw null;
                                }
                                String str3 = jurisdictionData4.website;
                                Intrinsics.checkNotNullExpressionValue(str3);
                                if (str3.startsWith("https://")) {
                                    JurisdictionData jurisdictionData5 = this$0.juridiction;
                                    if (jurisdictionData5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                                        throw null;
                                    }
                                    parse = Uri.parse(jurisdictionData5.website);
                                } else {
                                    StringBuilder sb = new StringBuilder("http://");
                                    JurisdictionData jurisdictionData6 = this$0.juridiction;
                                    if (jurisdictionData6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                                        throw null;
                                    }
                                    sb.append(jurisdictionData6.website);
                                    parse = Uri.parse(sb.toString());
                                }
                            }
                            // ACTION_VIEW with a web URI lets the system pick an app that can open
                            // the link.
                            intent = new Intent("android.intent.action.VIEW", parse);
                            if (intent != null) {
                                this$0.generalInfo(intent);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                // Reached only when the fragment's juridiction field is still null.
                Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                throw null;
            // Every index other than 0 lands here and dials the phone number.
            default:
                ShowJuridictionActivity.JuridictionInfoFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                JurisdictionData jurisdictionData7 = this$02.juridiction;
                if (jurisdictionData7 != null) {
                    String str4 = jurisdictionData7.phone;
                    if (str4 != null) {
                        // skip leading and trailing characters up to the space code
                        int phoneEnd = str4.length() - 1;
                        int phoneStart = 0;
                        boolean phoneStartFound = false;
                        while (phoneStart <= phoneEnd) {
                            boolean isSpace = Intrinsics.compare(str4.charAt(!phoneStartFound ? phoneStart : phoneEnd), 32) <= 0;
                            if (!phoneStartFound) {
                                if (!isSpace) {
                                    phoneStartFound = true;
                                } else {
                                    phoneStart++;
                                }
                            } else {
                                if (!isSpace) {
                                    break;
                                }
                                phoneEnd--;
                            }
                        }
                        // As with the website, a phone made only of blanks builds no intent.
                        if (!StringUtils.equals(SubstringHelper.substring(phoneEnd, 1, str4, phoneStart), "", true)) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            Intent intent2 = new Intent("android.intent.action.DIAL");
                            JurisdictionData jurisdictionData8 = this$02.juridiction;
                            if (jurisdictionData8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                                throw null;
                            }
                            String str5 = jurisdictionData8.phone;
                            Intrinsics.checkNotNullExpressionValue(str5);
                            // Only the part before the first ";" is dialled, so "01 23;04 56"
                            // gives the URI "tel: 01 23".
                            intent2.setData(Uri.parse("tel: " + (String) StringUtils.split(str5, new String[]{";"}).get(0)));
                            this$02.generalInfo(intent2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("juridiction");
                throw null;
        }
    }
}
