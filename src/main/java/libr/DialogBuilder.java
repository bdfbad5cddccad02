package libr;

import android.app.Dialog;
import android.content.Context;

import com.landetix.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Settings of the app's one-button dialog (layout custom_dialog_fragment: title, message, a button
 * and an optional cancel button). Screens fill the public fields, then call build(), create() or
 * createDialog(), or hand the builder to DialogFactory.show. The screens name the same setting in
 * several ways; each group of fields below is one setting, and the first non-null (non-zero) field
 * of a group wins.
 */
public class DialogBuilder {

    // Context the dialog is built on when no adapter is set.
    public Context context;
    public Context ownerContext;

    // The adapter that builds the dialog.
    public DialogAdapter adapter;
    public DialogAdapter alertBuilder;
    public DialogAdapter adapterInstance;
    public DialogAdapter dialogAdapter;
    public DialogAdapter dialogContext;

    // Layout; 0 means custom_dialog_fragment.
    public int layout;
    public int layoutRes;
    public int layoutResId;
    public int layoutId;

    public String title;
    public String textTitle;

    public String message;
    public String content;
    public String textMessage;

    // Text of the button.
    public String buttonText;
    public String closeButtonText;
    public String positiveText;
    public String positiveButtonText;
    public String closeText;
    public String closeLabel;
    public String neutralText;
    public String actionText;
    public String textOk;

    // Action of the button; the dialog is dismissed after it runs.
    public Function2<? super Dialog, ? super Integer, Unit> buttonListener;
    public Function1<? super Dialog, Unit> listener;
    public Function1<? super Dialog, Unit> action;
    public Function1<? super Dialog, Unit> buttonAction;
    public Function1<? super Dialog, Unit> onButtonClick;
    public Function1<? super Dialog, Unit> onClick;
    public Function1<? super Dialog, Unit> onClose;
    public Function1<? super Dialog, Unit> onPositive;
    public Function1<? super Dialog, Unit> positiveAction;
    public Function1<? super Dialog, Unit> positiveButtonAction;
    public Function1<? super Dialog, Unit> positiveButtonListener;
    public Function1<? super Dialog, Unit> positiveListener;
    public Function1<? super Dialog, Unit> closeListener;
    public Function1<? super Dialog, Unit> closeAction;
    public Function1<? super Dialog, Unit> neutralListener;
    public Function1<? super Dialog, Unit> dismissListener;
    public Function1<? super Dialog, Unit> actionListener;
    public Function1<? super Dialog, Unit> callbackOk;

    // The cancel button is shown only when textCancel is set.
    public String textCancel;
    public Function1<? super Dialog, Unit> neverShowAgainFunction;

    /**
     * Builds the dialog, or returns null when neither an adapter nor a context is set.
     */
    public Dialog build() {
        DialogAdapter dialogAdapter = getAdapter();
        if (dialogAdapter == null) {
            Context ctx = first(this.context, this.ownerContext);
            if (ctx == null) {
                return null;
            }
            dialogAdapter = new DialogAdapter(ctx);
        }
        return dialogAdapter.create(this);
    }

    public Dialog create() {
        return build();
    }

    public Dialog createDialog() {
        return build();
    }

    public DialogBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public DialogBuilder setAdapter(DialogAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public DialogBuilder setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public DialogBuilder setPositiveAction(Function1<? super Dialog, Unit> positiveAction) {
        this.positiveAction = positiveAction;
        return this;
    }

    DialogAdapter getAdapter() {
        return first(this.adapter, this.alertBuilder, this.adapterInstance, this.dialogAdapter, this.dialogContext);
    }

    int getLayout() {
        for (int id : new int[]{this.layout, this.layoutRes, this.layoutResId, this.layoutId}) {
            if (id != 0) {
                return id;
            }
        }
        return R.layout.custom_dialog_fragment;
    }

    String getTitleText() {
        return first(this.title, this.textTitle);
    }

    String getMessageText() {
        return first(this.message, this.content, this.textMessage);
    }

    String getButtonLabel() {
        return first(this.buttonText, this.closeButtonText, this.positiveText, this.positiveButtonText, this.closeText,
                this.closeLabel, this.neutralText, this.actionText, this.textOk);
    }

    /**
     * Runs the button's action, then dismisses the dialog.
     */
    void onButton(Dialog dialog) {
        if (this.buttonListener != null) {
            this.buttonListener.invoke(dialog, Dialog.BUTTON_POSITIVE);
        }
        Function1<? super Dialog, Unit> click = first(this.listener, this.action, this.buttonAction, this.onButtonClick,
                this.onClick, this.onClose, this.onPositive, this.positiveAction, this.positiveButtonAction,
                this.positiveButtonListener, this.positiveListener, this.closeListener, this.closeAction,
                this.neutralListener, this.dismissListener, this.actionListener, this.callbackOk);
        if (click != null) {
            click.invoke(dialog);
        }
        dialog.dismiss();
    }

    /**
     * Runs the cancel button's action, then dismisses the dialog.
     */
    void onCancel(Dialog dialog) {
        if (this.neverShowAgainFunction != null) {
            this.neverShowAgainFunction.invoke(dialog);
        }
        dialog.dismiss();
    }

    @SafeVarargs
    static <T> T first(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
