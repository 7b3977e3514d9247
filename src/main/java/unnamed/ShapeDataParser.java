/*
 * Reads one shape from JSON: a closed flag plus vertex, in-tangent and out-tangent point lists,
 * each scaled as it is read. The vertices become a start vertex and a list of cubic curves, one
 * per consecutive vertex pair, plus a closing curve when the shape is closed. Each curve's control
 * points come from MathUtils applied to a vertex and its matching tangent.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * The selectName indexes follow this order: 0 is closed, 1 is vertices, 2 is in tangents and 3
   * is out tangents.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public ShapeData parse(
      JsonReader pointsContainer, float scale) throws EOFException, ConfigException {
    // Shape data may be wrapped in an outer array
    if (pointsContainer.peek() == JsonReader.Token.BEGIN_ARRAY) {
      pointsContainer.beginArray();
    }

    pointsContainer.beginObject();
    List<PointF> pointsList = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (pointsContainer.hasNext()) {
      switch (pointsContainer.selectName(NAMES)) {
        case 0:
          closed = pointsContainer.nextBoolean();
          break;
        case 1:
          pointsList = PointsReader.readPoints(pointsContainer, scale);
          break;
        case 2:
          inTangents = PointsReader.readPoints(pointsContainer, scale);
          break;
        case 3:
          outTangents = PointsReader.readPoints(pointsContainer, scale);
          break;
        default:
          pointsContainer.skipName();
          pointsContainer.skipValue();
      }
    }
    pointsContainer.endObject();
    // Only the optional outer array's end is consumed, mirroring the optional beginArray above.
    if (pointsContainer.peek() == JsonReader.Token.END_ARRAY) {
      pointsContainer.endArray();
    }

    // All three point lists are required, but a missing closed flag just stays false.
    if (pointsList == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list gives an open shape at the origin with no curves, even when closed was
    // true.
    if (pointsList.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.emptyList());
    }

    int length = pointsList.size();
    PointF vertex = pointsList.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curve i runs from vertex i-1 to vertex i using out tangent i-1 and in tangent i, so 3
    // vertices give 2 curves here; the tangent lists must be at least as long as the vertex list.
    for (int i = 1; i < length; i++) {
      PointF point = pointsList.get(i);
      PointF previousPoint = pointsList.get(i - 1);
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);
      PointF cp1Abs = MathUtils.computeControlPoint(previousPoint, cp1);
      PointF cp2Abs = MathUtils.computeControlPoint(point, cp2);
      curves.add(new CubicCurveData(cp1Abs, cp2Abs, point));
    }

    // A closed shape gets a final curve from the last vertex back to the first
    if (closed) {
      // With 3 vertices this curve uses out tangent 2 and in tangent 0, making 3 curves in total.
      PointF point = pointsList.get(0);
      PointF previousPoint = pointsList.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);
      PointF cp1Abs = MathUtils.computeControlPoint(previousPoint, cp1);
      PointF cp2Abs = MathUtils.computeControlPoint(point, cp2);
      curves.add(new CubicCurveData(cp1Abs, cp2Abs, point));
    }

    return new ShapeData(vertex, closed, curves);
  }
}
