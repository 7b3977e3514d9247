/*
 * Types a product details request as an ExecutableFuture, adding no members.
 */
package unnamed;

public interface ProductDetailsRequest extends ExecutableFuture {
}
