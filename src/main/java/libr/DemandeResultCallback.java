/*
 * Reacts to the outcome of a request made for ResultatDemandeActivity. Both the error path and the
 * success path first hide the progress layout and mask and let the window accept touches again. On
 * success, the JSON reply is wrapped in InfoDemande and handed to the activity, whose views are
 * filled only when the reply carries a usable numDemande. Otherwise, and on error, a CustomFactory
 * is built, stored on the activity and used to show an attention dialog with a close button.
 */
package libr;

import android.app.Dialog;
import android.view.View;

import com.landetix.service.R;
import com.landetix.service.demandeNationalite.ResultatDemandeActivity;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;

/**
 * Serves as both callback types, and its only state is the activity it updates.
 */
public final class DemandeResultCallback implements ObjectCallback, DialogCallback {
    public final ResultatDemandeActivity activity;

    public DemandeResultCallback(ResultatDemandeActivity resultatDemandeActivity) {
        super();
        activity = resultatDemandeActivity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        int i = ResultatDemandeActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        View layoutProgress = this.activity.layoutProgress;
        // Both views are checked before either is hidden, so a missing one throws
        // UninitializedPropertyAccessException and leaves the loading state as it was.
        if (layoutProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
            throw null;
        }
        View maskView = this.activity.maskView;
        if (maskView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskView");
            throw null;
        }
        layoutProgress.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        // Clearing FLAG_NOT_TOUCHABLE lets the user interact with the activity again once loading
        // has ended.
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        CustomFactory helper = new CustomFactory();
        helper.context = this.activity;
        helper.adapter = new DialogAdapter(this.activity);
        // The helper is stored on the activity before its message is set through activity.helper,
        // so every setting below lands on this same instance.
        this.activity.helper = helper;
        helper.layoutResId = R.layout.custom_dialog_fragment;
        helper.title = this.activity.getString(R.string.attention);
        this.activity.helper.message = this.activity.getString(R.string.no_data);
        CustomFactory dialogHelper = this.activity.helper;
        String closeText = this.activity.getString(R.string.close);
        DialogButtonListener listener = new DialogButtonListener(10);
        dialogHelper.buttonText = closeText;
        dialogHelper.buttonListener = listener;
        // create() may return null, and then no dialog appears.
        Dialog dialog = this.activity.helper.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void accept(Object o) {
        JSONObject json = (JSONObject) o;
        int i = ResultatDemandeActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        View layoutProgress = this.activity.layoutProgress;
        if (layoutProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
            throw null;
        }
        View maskView = this.activity.maskView;
        if (maskView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskView");
            throw null;
        }
        layoutProgress.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // With org.json, a missing key yields a blank string and a JSON null yields the text
        // "null". Both of these, like any blank value, fall through to the no-data dialog.
        String numDemande = json.optString("numDemande");
        // The parsed info is stored on the activity even when the number turns out to be unusable.
        this.activity.setInfo(new InfoDemande(json));
        if (numDemande != null && !StringUtils.isBlank(numDemande)) {
            if (!numDemande.equals("null")) {
                this.activity.populateViews();
                // Only this branch clears the activity's flag, and the dialog path leaves it
                // unchanged.
                this.activity.flag = false;
                return;
            }
        }
        CustomFactory helper = new CustomFactory();
        helper.context = this.activity;
        helper.adapter = new DialogAdapter(this.activity);
        this.activity.helper = helper;
        helper.layoutResId = R.layout.custom_dialog_fragment;
        helper.title = this.activity.getString(R.string.attention);
        this.activity.helper.message = this.activity.getString(R.string.no_data);
        CustomFactory dialogHelper = this.activity.helper;
        String closeText = this.activity.getString(R.string.close);
        // This builds the same dialog as onError, differing only in the listener argument.
        DialogButtonListener listener = new DialogButtonListener(11);
        dialogHelper.buttonText = closeText;
        dialogHelper.buttonListener = listener;
        Dialog dialog = this.activity.helper.create();
        if (dialog != null) {
            dialog.show();
        }
    }
}
