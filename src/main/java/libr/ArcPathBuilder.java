/*
 * Appends a quarter arc (start 180, sweep 90) to a PathBuilder as both an ArcSegment and an
 * ArcOperation. It then sets the builder's heading to 180, its start angle to 270 and its end
 * point.
 */
package libr;

public final class ArcPathBuilder extends FontCallbackTarget {
    @Override
    public final void buildArcPath(PathBuilder pathBuilder, float scale, float radius) {
        pathBuilder.startArc(radius * scale, 180.0f, 90.0f);
        float rectangleDiameter = radius * 2.0f * scale;
        float startX = 0.0f;
        float startY = 0.0f;
        float endX = rectangleDiameter;
        float endY = rectangleDiameter;

        ArcSegment arcSegment = new ArcSegment(startX, startY, endX, endY);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        pathBuilder.arcs.add(arcSegment);
        ArcOperation arcOperation = new ArcOperation(arcSegment);
        pathBuilder.setHeading(180.0f);
        pathBuilder.operations.add(arcOperation);
        pathBuilder.startAngle = 270.0f;
        // The box is square and starts at the origin, so its x midpoint serves as both centre
        // coordinates; radius 2 and scale 1 give centre 2, arcRadius 2 and end (2, 0), up to float
        // rounding of cos 270.
        float center = (startX + endX) * 0.5f;
        float arcRadius = (endY - startY) / 2.0f;
        pathBuilder.endX = (((float) Math.cos(Math.toRadians(270.0f))) * arcRadius) + center;
        pathBuilder.endY = (((float) Math.sin(Math.toRadians(270.0f))) * arcRadius) + (center);
    }
}
