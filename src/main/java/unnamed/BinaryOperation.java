/*
 * Function contract that takes two arbitrary objects and returns an object result.
 */
package unnamed;

public interface BinaryOperation extends FunctionBase {
   Object invoke(Object first, Object second);
}
