/*
 * Builds a BaseRecord backed by a registry from DescriptorRegistry.create().
 */
package unnamed;

public final class DescriptorMessage extends BaseRecord implements Bindable {
    public DescriptorMessage(Context4 context4) {
        super(DescriptorRegistry.create());
    }
}
