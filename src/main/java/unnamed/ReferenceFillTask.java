package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Nothing here waits for or checks the result.
 */
public final class ReferenceFillTask implements Runnable {

    public final ServiceOwner owner;
    /**
     * The caller's own AtomicReference is stored, not copied, so whatever run fills in is visible
     * to the caller.
     */
    public final AtomicReference resultReference;
    public final String firstValue;
    public final String secondValue;

    // The first string argument is accepted but not used.
    public ReferenceFillTask(ServiceOwner owner, AtomicReference resultReference, String unusedValue, String firstValue, String secondValue) {
        this.owner = owner;
        this.resultReference = resultReference;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Hands the shared reference to the owner's client to be filled.
        owner.service.getClient()
                .requestInto(resultReference, null, firstValue, secondValue);
    }
}
