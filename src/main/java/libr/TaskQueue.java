package libr;

import java.util.ArrayList;

public final class TaskQueue {
   public final ArrayList pendingTasks = new ArrayList();
   public final Object lock = new Object();
   public boolean running;

   public TaskQueue(TaskExecutor executor, TaskCallback finalTask) {
      Intrinsics.checkNotNullParameter(executor, "executor");
   }
}
