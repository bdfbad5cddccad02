/*
 * Holds a task queue's shared state: a pending-task list, an object to lock on and a running flag.
 */
package libr;

import java.util.ArrayList;

public final class TaskQueue {
   public final ArrayList pendingTasks = new ArrayList();
   public final Object lock = new Object();
   public boolean running;

   public TaskQueue(java.util.concurrent.Executor executor, kotlin.jvm.functions.Function0 finalTask) {
      Intrinsics.checkNotNullParameter(executor, "executor");
   }
}
