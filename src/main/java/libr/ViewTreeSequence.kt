package libr

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// The view itself, then the views below it
fun viewTreeSequence(view: View) = sequence {
    yield(view)
    // Only a ViewGroup has descendants; a plain view yields itself alone.
    if (view is ViewGroup) yieldAll(view.descendants)
}
