/*
 * Wraps a platform accessibility action together with a numeric id, an optional command helper and
 * an optional argument class, and builds a fixed set of standard actions once in the static
 * initializer. Every constructor funnels into the five-argument one, which creates a platform
 * action from the id and label when none is supplied, so instances built from an id alone still
 * carry a platform object. Actions from later platform releases are looked up only when the
 * running SDK level is high enough, otherwise a platform action is made from the resource id.
 * Equality, hashing, the reported id and the text form all read the wrapped platform action.
 */
package libr;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Represents an action that can be requested to be performed on a node.
 * This class is a wrapper for {@link android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction}.
 */
public final class AccessibilityActionCompat {
    /**
     * Held as Object but cast to AccessibilityNodeInfo.AccessibilityAction by getActionId and
     * toString, so anything stored here must be that type; the constructor replaces a null input,
     * so the field is never left null.
     */
    public final Object platformAction;
    /**
     * Shared instances assigned once in the static initializer, most from a bit-flag id and the
     * scroll up and down ones from platform action constants.
     */
    public static final AccessibilityActionCompat focusAction;
    public static final AccessibilityActionCompat clearFocusAction;
    public static final AccessibilityActionCompat clickAction;
    public static final AccessibilityActionCompat scrollUpAction;
    public static final AccessibilityActionCompat scrollDownAction;
    public static final AccessibilityActionCompat scrollForwardAction;
    public static final AccessibilityActionCompat scrollBackwardAction;
    public static final AccessibilityActionCompat collapseAction;
    public static final AccessibilityActionCompat dismissAction;
    public static final AccessibilityActionCompat expandAction;
    /**
     * Optional command taken by the five-argument constructor; every instance built in this class
     * passes null.
     */
    public final AccessibilityViewCommand actionTypeHelper;
    /**
     * The id given at construction; toString looks up its name from this field, not from the
     * platform action's id.
     */
    public final int id;
    /**
     * Class describing the extra data an action takes, for example MoveAtGranularityArguments for
     * ids 256 and 512; null when the action takes none.
     */
    public final Class viewType;

    static {
        // Classic actions use bit-flag ids, each a distinct power of two from 1 up to 2097152, and
        // get a platform action built from the id with a null label.
        focusAction = new AccessibilityActionCompat(1);
        clearFocusAction = new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        clickAction = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // Text-navigation and editing actions also record the argument class their command
        // expects.
        new AccessibilityActionCompat(256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(1024, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat(2048, AccessibilityViewCommand.MoveHtmlArguments.class);
        scrollForwardAction = new AccessibilityActionCompat(4096);
        scrollBackwardAction = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, AccessibilityViewCommand.SetSelectionArguments.class);
        expandAction = new AccessibilityActionCompat(262144);
        collapseAction = new AccessibilityActionCompat(524288);
        dismissAction = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, AccessibilityViewCommand.SetTextArguments.class);

        // Actions available as platform constants are passed in directly, with the matching
        // android.R.id value as the id.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen,
                null, null, null);


        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition,
                null, null, AccessibilityViewCommand.ScrollToPositionArguments.class);

        scrollUpAction = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp,
                null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft,
                null, null, null);
        scrollDownAction = new AccessibilityActionCompat
                (AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                        android.R.id.accessibilityActionScrollDown,
                        null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);

        {
            // Actions added in later platform versions get a null platform action on older ones
            AccessibilityNodeInfo.AccessibilityAction action = null;
            // On SDK 28 and below the constant is not read and action stays null, so the
            // constructor builds a platform action from android.R.id.accessibilityActionPageUp;
            // from 29 up the platform constant itself is wrapped.
            if (Build.VERSION.SDK_INT >= 29) {
                action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
            }
            new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageUp, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action2 = null;
            if (Build.VERSION.SDK_INT >= 29) {
                action2 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
            }
            new AccessibilityActionCompat(action2, android.R.id.accessibilityActionPageDown, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action3 = null;
            if (Build.VERSION.SDK_INT >= 29) {
                action3 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
            }
            new AccessibilityActionCompat(action3, android.R.id.accessibilityActionPageLeft, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action4 = null;
            if (Build.VERSION.SDK_INT >= 29) {
                action4 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
            }
            new AccessibilityActionCompat(action4, android.R.id.accessibilityActionPageRight, null, null, null);
            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);

            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                    android.R.id.accessibilityActionSetProgress,
                    null, null, AccessibilityViewCommand.SetProgressArguments.class);
            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                    android.R.id.accessibilityActionMoveWindow,
                    null, null, AccessibilityViewCommand.MoveWindowArguments.class);

            AccessibilityNodeInfo.AccessibilityAction action5 = null;
            // Tooltip actions need SDK 28.
            if (Build.VERSION.SDK_INT >= 28) {
                action5 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
            }

            new AccessibilityActionCompat(action5,
                    android.R.id.accessibilityActionShowTooltip, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action6 = null;
            if (Build.VERSION.SDK_INT >= 28) {
                action6 = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
            }
            new AccessibilityActionCompat(action6, android.R.id.accessibilityActionHideTooltip, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action7 = null;
            // Press-and-hold and IME enter need SDK 30.
            if (Build.VERSION.SDK_INT >= 30) {
                action7 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
            }
            new AccessibilityActionCompat(action7, android.R.id.accessibilityActionPressAndHold, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action8 = null;
            if (Build.VERSION.SDK_INT >= 30) {
                action8 = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
            }
            new AccessibilityActionCompat(action8, android.R.id.accessibilityActionImeEnter, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action9 = null;
            // The three drag actions need SDK 32.
            if (Build.VERSION.SDK_INT >= 32) {
                action9 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
            }
            new AccessibilityActionCompat(action9, android.R.id.accessibilityActionDragStart, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action10 = null;
            if (Build.VERSION.SDK_INT >= 32) {
                action10 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
            }
            new AccessibilityActionCompat(action10, android.R.id.accessibilityActionDragDrop, null, null, null);
            AccessibilityNodeInfo.AccessibilityAction action11 = null;
            if (Build.VERSION.SDK_INT >= 32) {
                action11 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
            }
            new AccessibilityActionCompat(action11, android.R.id.accessibilityActionDragCancel, null, null, null);

            AccessibilityNodeInfo.AccessibilityAction action12 = null;
            // Text suggestions need SDK 33.
            if (Build.VERSION.SDK_INT >= 33) {
                action12 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
            }
            new AccessibilityActionCompat(action12, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);

            AccessibilityNodeInfo.AccessibilityAction action13 = null;
            // From SDK 34 the scroll-in-direction action comes from
            // AccessibilityInfoCompat.scrollInDirectionAction; below that the resource id is used
            // as for the other late actions.
            if (Build.VERSION.SDK_INT >= 34) {
                action13 = AccessibilityInfoCompat.scrollInDirectionAction();
            }

            new AccessibilityActionCompat(action13, android.R.id.accessibilityActionScrollInDirection, null, null, null);

        }
    }

    /**
     * Builds an action from a bare id with no platform object, label, helper or argument class, so
     * the five-argument constructor creates the platform action from the id.
     */
    public AccessibilityActionCompat(int i) {
        this(null, i, null, null, null);
    }

    /**
     * Like the id-only constructor but records the argument class, as done for ids 131072 and
     * 2097152.
     */
    public AccessibilityActionCompat(int i, Class cls) {
        this(null, i, null, null, cls);
    }

    /**
     * Stores id, helper and argument class as given; when obj is null it creates a platform
     * AccessibilityAction from the id and label, and the label is used only in that case.
     */
    public AccessibilityActionCompat(Object obj, int i, String label, AccessibilityViewCommand actionTypeHelper, Class cls) {
        this.id = i;
        this.actionTypeHelper = actionTypeHelper;
        Object oo;
        if (obj == null) {
            oo = new AccessibilityNodeInfo.AccessibilityAction(i, label);
            obj = oo;
        }
        this.platformAction = obj;
        this.viewType = cls;
    }

    /**
     * Reads the id from the platform action rather than the id field; for id-only instances the
     * two agree, e.g. new AccessibilityActionCompat(16) reports 16.
     */
    public final int getActionId() {
            Object obj = this.platformAction;
            return ((AccessibilityNodeInfo.AccessibilityAction) obj).getId();

    }

    /**
     * Two instances are equal when their platform actions are equal, regardless of id, helper or
     * argument class.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object obj2 = ((AccessibilityActionCompat) obj).platformAction;
        if (this.platformAction == null) {
            if (obj2 == null) {
                return true;
            }
            return false;
        } else {
            return this.platformAction.equals(obj2);
        }
    }

    /**
     * Hashes the platform action alone, matching equals, with 0 for a null platform action.
     */
    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Prefixes a name looked up from the id field; nameOf must not return null or the comparison
     * below fails.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat: ");

        int i = this.id;
        String nameOf = ActionNames.nameOf(i);

        // Only when the id has no known name is the platform action's label used, and only if it
        // is non-null; every instance built in the static initializer has a null label, so such
        // ids still print ACTION_UNKNOWN.
        if (nameOf.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;


            CharSequence label = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel();
            if (label != null) {
                Object obj2 = this.platformAction;
                nameOf = ((AccessibilityNodeInfo.AccessibilityAction) obj2).getLabel().toString();
            }
        }
        sb.append(nameOf);
        return sb.toString();
    }

}
