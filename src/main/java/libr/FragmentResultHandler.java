/*
 * Receives three kinds of callback for a VerifierRcDemandeFragment and acts on the fragment's
 * views and dialog fields. onActivityResult handles either a Boolean camera permission result or
 * an ActivityResult, chosen by requestType. onError and accept both handle the end of a remote
 * request. Each first hides the progress overlay and makes the window touchable again. onError
 * always shows a "no data" dialog. accept does the same when the JSON array is null or empty;
 * otherwise it turns each element into an AssDemandeRCModel and hands an Intent for DataRcActivity
 * back to the fragment.
 */
package libr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;

import com.landetix.service.R;
import com.landetix.service.rcScanQr.DataRcActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one role, fixed by requestType at construction, and holds the fragment whose
 * fields it reads and writes.
 */
public final class FragmentResultHandler implements ObjectCallback, DialogCallback, JsonCallback {
    /**
     * Value 2 selects the permission-result branch; every other value treats the result as an
     * ActivityResult.
     */
    public final int requestType;
    public final VerifierRcDemandeFragment fragment;

    public FragmentResultHandler(VerifierRcDemandeFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (requestType) {
            case 2: {
                // Unboxing throws if the result is null or not a Boolean, so case 2 must only be
                // used for permission-style results.
                boolean resultGranted = ((Boolean) result).booleanValue();
                VerifierRcDemandeFragment owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // If permission was granted, scanning starts at once; if refused, the code only
                // leads toward camera settings.
                if (resultGranted) {
                    owner.startScan();
                } else {
                    CoroutineLauncher.ensureCameraReady(owner.requireActivity());
                    if (CoroutineLauncher.isCameraAvailable(owner.requireActivity())) {
                        if (CoroutineLauncher.canUseCamera(owner.getCameraContext())) {
                            // The settings screen is opened only when both availability checks
                            // pass; otherwise a refusal does nothing further.
                            FragmentScopes.openCamera(owner.requireActivity(), new SettingsLaunchTask(owner, 0));
                        }
                    }
                }
                break;
            }
            default: {
                // Any non-2 requestType must deliver an ActivityResult, or this cast throws
                // ClassCastException.
                ActivityResult activityResult = (ActivityResult) result;
                VerifierRcDemandeFragment owner = fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // A nonzero check result means the camera permission is still missing after the
                // returned activity, so it is requested again.
                if (PermissionUtils.checkPermission(owner.requireActivity(), android.Manifest.permission.CAMERA) != 0) {
                    CoroutineLauncher.requestCameraPermission(owner.requireActivity());
                }
                break;
            }
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        VerifierRcDemandeFragment owner = fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View view = owner.layoutProgress;
        if (view == null) {
            // The helper always throws; the following throw null only tells the compiler this path
            // ends.
            Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
            throw null;
        }
        View view2 = owner.maskView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskView");
            throw null;
        }
        // The cast to Activity is needed to reach getWindow; it relies on requireActivity
        // returning an Activity.
        Context activity = owner.requireActivity();
        // hide the progress overlay and let the window take touches again
        view.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        ((Activity) activity).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Context context = owner.requireContext();
        DialogBuilder builder = new DialogBuilder();
        builder.context = context;
        Intrinsics.checkNotNull(context);
        builder.adapter = new DialogAdapter(context);
        // The new builder is stored on the fragment, so the later lines configure it through
        // owner.dialogConfig.
        owner.dialogConfig = builder;
        builder.layoutRes = R.layout.custom_dialog_fragment;
        builder.title = owner.getString(R.string.attention);
        owner.dialogConfig.message = owner.getString(R.string.no_data);
        DialogBuilder dialogBuilder = owner.dialogConfig;
        String string = owner.getString(R.string.close);
        DialogButtonListener listener = new DialogButtonListener(6);
        dialogBuilder.positiveButtonText = string;
        dialogBuilder.listener = listener;
        // The error path hands the config to DialogFactory, whereas accept builds and shows the
        // dialog itself.
        DialogFactory.showDialog(owner.dialogConfig);
    }

    @Override
    public void accept(final Object responseBody) {
        JSONArray array = (JSONArray) responseBody;
        VerifierRcDemandeFragment owner = fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View view = owner.layoutProgress;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutProgress");
            throw null;
        }
        View view2 = owner.maskView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("maskView");
            throw null;
        }
        Context activity = owner.requireActivity();
        // hide the progress overlay and let the window take touches again
        view.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        ((Activity) activity).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // A null array and a zero-length array both count as "no data" and lead to the same
        // dialog.
        if (array == null || array.length() <= 0) {
            final Context context = owner.requireContext();
            DialogBuilder builder = new DialogBuilder();
            builder.context = context;
            Intrinsics.checkNotNull(context);
            builder.adapter = new DialogAdapter(context);
            owner.dialogConfig = builder;
            builder.layoutRes = R.layout.custom_dialog_fragment;
            builder.title = owner.getString(R.string.attention);
            owner.dialogConfig.message = owner.getString(R.string.no_data);
            DialogBuilder dialogBuilder = owner.dialogConfig;
            String string = owner.getString(R.string.close);
            DialogButtonListener listener = new DialogButtonListener(9);
            dialogBuilder.positiveButtonText = string;
            dialogBuilder.listener = listener;
            // create may return null; in that case no dialog appears and the method still returns
            // without navigating.
            Dialog dialog = owner.dialogConfig.create();
            if (dialog != null) {
                dialog.show();
                return;
            }
            return;
        }
        ArrayList list = new ArrayList();
        int length = array.length();
        for (int index2 = 0; index2 < length; index2++) {
            // optJSONObject gives null for non-object elements, so those produce a model with
            // default fields rather than being skipped.
            JSONObject jsonObject=array.optJSONObject(index2);

            AssDemandeRCModel assDemandeRCModel=new AssDemandeRCModel();
            if(jsonObject!=null){
                assDemandeRCModel.idDetailDemande=jsonObject.optInt("idDetailDemande");
                assDemandeRCModel.numeroDossierRegistre=(jsonObject.optString("numeroDossierRegistre"));
                assDemandeRCModel.dateSignature=(jsonObject.optString("dateSignature"));
                assDemandeRCModel.signataire=(jsonObject.optString("signataire"));
                assDemandeRCModel.codeDemande=(jsonObject.optString("codeDemande"));
                assDemandeRCModel.libelleJuridictionAr=(jsonObject.optString("libelleJuridictionAr"));
                // The French label is read but not stored in the model.
                jsonObject.optString("libelleJuridictionFr");

            }
            // Every index adds exactly one model, so for a 3-element array whose second item is a
            // string, the list has 3 entries and the second is empty.
            list.add(assDemandeRCModel);
        }
        Context context1 = owner.requireContext();
        Intent intent = new Intent(context1, DataRcActivity.class);
        DemandList wrapper = new DemandList();
        wrapper.items = list;
        Bundle bundle = new Bundle();
        // The list travels as one Serializable DemandList under this key, which DataRcActivity
        // must read with the same name.
        bundle.putSerializable("extra_assdemandEtatDM", wrapper);
        intent.putExtras(bundle);
        // Starting the activity is left to the fragment, which receives the prepared Intent.
        owner.rechercheDemandeButton(intent);

    }
}
