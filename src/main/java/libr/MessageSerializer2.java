package libr;

/** Stands for protobuf RawMessageInfo: a message's default instance, field info string and objects. */
public class MessageSerializer2 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSerializer2(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
