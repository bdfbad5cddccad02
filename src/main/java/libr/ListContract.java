package libr;

/** Marker for SelectableListBase (protobuf Internal.ProtobufList role); declares nothing. */
public interface ListContract {
}
