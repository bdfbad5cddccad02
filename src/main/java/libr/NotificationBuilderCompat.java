/*
 * Static helpers that forward to newer Notification.Builder and Notification.Action.Builder
 * setters and return the same builder, so calls can still be chained.
 */
package libr;

import android.app.Notification;
import android.content.LocusId;

public abstract class NotificationBuilderCompat {
  public static Notification.Builder setContextualActions(Notification.Builder builder, boolean allow) {
    return builder.setAllowSystemGeneratedContextualActions(allow);
  }

  public static Notification.Builder setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
    return builder.setBubbleMetadata(metadata);
  }

  /**
   * The locus id arrives as Object and is cast to LocusId, so any other non-null type throws
   * ClassCastException.
   */
  public static Notification.Builder setLocusId(Notification.Builder builder, Object locusId) {
    return builder.setLocusId((LocusId) locusId);
  }

  public static Notification.Action.Builder setActionContextual(Notification.Action.Builder builder, boolean contextual) {
    return builder.setContextual(contextual);
  }
}
