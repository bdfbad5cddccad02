package libr;

import java.io.IOException;

/** Stands for protobuf InvalidProtocolBufferException: an IOException with a message. */
public class AppException extends IOException {
    public AppException(String message) {
        super(message);
    }
}
