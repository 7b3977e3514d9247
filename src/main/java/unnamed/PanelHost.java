/*
 * Contract for a panel host: exposes its layout and state, reports expanded, collapsed, moving,
 * locked, dragging and ready flags, and offers chainable setters for expansion, page and tab.
 */
package unnamed;

import android.view.ViewGroup;

public interface PanelHost
{
    ViewGroup getLayout();

    PanelState getState();

    PanelHost setExpanded(boolean b);

    boolean isExpanded();

    boolean isCollapsed();

    boolean isMoving();

    boolean isLocked();

    PanelHost setPage(int i);

    PanelHost setTab(int i);

    boolean isVisible();

    boolean isEnabled();

    boolean isAnimating();

    boolean isDragging();

    boolean onScroll(int i, float f);

    boolean isReady();
}
