/*
 * Creates threads that all share one fixed name and run at Thread.MAX_PRIORITY, the value 10 set
 * on each new thread.
 */
package libr;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;

    public NamedThreadFactory(String name) {
        threadName = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(10);
        return thread;
    }
}
