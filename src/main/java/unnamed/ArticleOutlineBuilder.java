/*
 * Wraps an ArticleOutlineMessage created at construction and reads its flags, title and depth
 * through accessors. The one mutator, setTitle, calls throwIfClosed before writing and returns
 * this so calls can chain.
 */
package unnamed;

public final class ArticleOutlineBuilder extends BaseRecord implements Bindable {

    public ArticleOutlineBuilder(OptionsArgs createMessage) {
        super(ArticleOutlineMessage.create());
    }

    /**
     * Reports the message's hasLink flag, not a separate closed state.
     */
    public final boolean isClosed() {
        return ((ArticleOutlineMessage) this.message).hasLink();
    }

    /**
     * Reports the message's hasBadge flag.
     */
    public final boolean isEnabled() {
        return ((ArticleOutlineMessage) this.message).hasBadge();
    }

    public final boolean hasIcon() {
        return ((ArticleOutlineMessage) this.message).hasIcon();
    }

    public final boolean isVisible() {
        return ((ArticleOutlineMessage) this.message).isVisible();
    }

    public final boolean isExpanded() {
        return ((ArticleOutlineMessage) this.message).isExpanded();
    }

    public final String getTitle() {
        return ((ArticleOutlineMessage) this.message).getTitle();
    }

    public final ArticleOutlineBuilder setTitle(String str) {
        throwIfClosed();
        ArticleOutlineMessage.setTitle((ArticleOutlineMessage) this.message, str);
        return this;
    }

    /**
     * Returns the message's depth.
     */
    public final int getCount() {
        return ((ArticleOutlineMessage) this.message).getDepth();
    }
}
