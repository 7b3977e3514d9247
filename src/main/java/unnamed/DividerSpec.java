package unnamed;

/**
 * Marker type: it adds no members to FunctionBase.
 */
public interface DividerSpec extends FunctionBase {
}
