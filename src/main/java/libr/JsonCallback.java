package libr;

import androidx.activity.result.ActivityResultCallback;

/** The app's name for an activity-result callback (onActivityResult). */
public interface JsonCallback extends ActivityResultCallback<Object> {
}
