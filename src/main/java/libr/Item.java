package libr;

/** Stands for protobuf GeneratedMessageLite as ItemPosition holds it; declares nothing used. */
public class Item {
}
