package libr;

/** Scratch bounds of the ViewRef variant of ScrollOrientationHelper; unidentified, declares nothing. */
public class ViewBounds {
}
