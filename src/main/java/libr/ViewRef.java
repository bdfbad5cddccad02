package libr;

/** Owner of the second (R8-merged) ScrollOrientationHelper variant; unidentified, declares nothing. */
public class ViewRef {
}
