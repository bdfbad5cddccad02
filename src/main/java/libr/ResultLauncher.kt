package libr

// The app's name for an activity-result launcher.
typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
