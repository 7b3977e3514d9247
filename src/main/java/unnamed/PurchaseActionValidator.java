/*
 * IntFilter, shared through INSTANCE, that accepts an int only when it maps to a BroadcastAction
 * constant.
 */
package unnamed;

public final class PurchaseActionValidator implements IntFilter
{
    public static final IntFilter INSTANCE;
    
    @Override
    public final boolean accepts(final int n) {
        BroadcastAction action;
        switch (n) {
            // Any code outside 0 to 3, such as -1 or 4, leaves action null and is rejected.
            default: {
                action = null;
                break;
            }
            case 0: {
                action = BroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
                break;
            }
            case 1: {
                action = BroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION;
                break;
            }
            case 2: {
                action = BroadcastAction.PURCHASES_UPDATED_ACTION;
                break;
            }
            case 3: {
                action = BroadcastAction.ALTERNATIVE_BILLING_ACTION;
                break;
            }
        }
        // Only 0 through 3 pass, 0 included even though it is the unspecified action; the mapped
        // constant is not returned.
        return action != null;
    }
    
    static {
        INSTANCE = new PurchaseActionValidator();
    }
}
