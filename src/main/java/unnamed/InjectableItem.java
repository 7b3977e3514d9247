/*
 * A node whose accept hook reports itself to the visitor through onSession.
 */
package unnamed;

public class InjectableItem extends BaseNode {

    @Override
    public void accept(ContentListener visitor) {
        visitor.onSession(this);
    }
}
