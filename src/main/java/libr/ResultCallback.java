package libr;

public interface ResultCallback extends ObserverSource {
    void send(LifecycleHolder source, LifecycleEvent event);
}
