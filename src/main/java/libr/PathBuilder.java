package libr;

import java.util.ArrayList;

/** Stands for material ShapePath: its operations, arcs and end point. */
public class PathBuilder {
    public final ArrayList<Object> operations = new ArrayList<>();
    public final ArrayList<Object> arcs = new ArrayList<>();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startAngle;
    public float heading;

    /** reset(startX, startY, shadowStartAngle, shadowSweepAngle) for a path that starts an arc. */
    public void startArc(float start, float shadowStartAngle, float shadowSweepAngle) {
        operations.clear();
        arcs.clear();
        startX = 0;
        startY = start;
        endX = 0;
        endY = start;
        startAngle = shadowStartAngle;
        heading = (shadowStartAngle + shadowSweepAngle) % 360;
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }
}
