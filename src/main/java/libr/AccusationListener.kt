package libr

/** Held by the tracking screen; its button and keyboard action use ScreenClickListener(13) and SearchActionListener(6). */
class AccusationListener(val fragment: NationalityTrackingFragment)
