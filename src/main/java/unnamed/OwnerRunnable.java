/*
 * Runnable that captures an Owner and a flag so the enable change can be posted and applied later.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public final boolean enabled;
    public final Owner owner;

    public OwnerRunnable(Owner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The owner is resolved through Owner.lookup when the runnable runs, not when it is
        // constructed.
        Owner.lookup(this.owner).setEnabled(this.enabled);
    }
}
