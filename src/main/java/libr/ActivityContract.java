/*
 * Wraps one androidx result contract, picked by kind, behind an untyped Object-to-Object contract.
 * The three contract methods all pass straight through to that inner contract. Callers must give
 * input of the type the chosen contract expects, or the inner contract fails at runtime.
 */
package libr;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An androidx ActivityResultContract chosen by kind:
 * 0 OpenDocument (String[] mime types to Uri), 2 RequestPermission (String to Boolean),
 * 3 StartActivityForResult (Intent to ActivityResult), 4 StartIntentSenderForResult
 * (IntentSenderRequest to ActivityResult), 5 CreateDocument (file name to Uri).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ActivityContract extends ActivityResultContract<Object, Object> {

    public final int kind;
    // Raw type, so Object inputs and results can pass through without generic casts at each call.
    private final ActivityResultContract contract;

    public ActivityContract(int kind) {
        this.kind = kind;
        // Kind 1 and any value outside 0 and 2 to 5 reach the default and throw. The object is
        // then never built.
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.OpenDocument();
                break;
            case 2:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 4:
                this.contract = new ActivityResultContracts.StartIntentSenderForResult();
                break;
            case 5:
                this.contract = new ActivityResultContracts.CreateDocument();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }
}
