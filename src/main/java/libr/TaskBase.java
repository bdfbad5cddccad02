package libr;

/** Stands for androidx.fragment Fragment.OnPreAttachedListener: a task run before attach. */
public abstract class TaskBase {
    public abstract void run();
}
