package libr;

/** Stands for Tink's output prefix type of a primitive-set entry; declares nothing used. */
public class Codec {
}
