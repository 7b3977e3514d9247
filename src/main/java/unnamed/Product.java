/*
 * Builds immutable Product values holding a type string: callers get a builder from builder(), set
 * type, then build(), which rejects an unset type.
 */
package unnamed;

public final class Product {
    public final String type;

    public static ProductBuilder builder() {
        return new ProductBuilder();
    }

    public static class ProductBuilder {
        public String type;

        private ProductBuilder() {
        }

        public ProductBuilder type(String type) {
            this.type = type;
            return this;
        }

        public Product build() {
            if (type == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new Product(this);
        }
    }

    private Product(ProductBuilder builder) {
        // The type is read from the builder only once, so changing or reusing the builder
        // afterwards leaves this product unchanged.
        this.type = builder.type;
    }

    public String getType() {
        return this.type;
    }
}
