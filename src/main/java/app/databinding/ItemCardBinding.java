package app.databinding;

import android.widget.FrameLayout;

/** View binding of layout/item_card.xml: a batch row (the header card behind, the content card in front). */
public final class ItemCardBinding {
    public final FrameLayout root;
    public final ItemCardHeaderBinding header;
    public final CardContentBinding swipeForegroundContainer;

    public ItemCardBinding(FrameLayout root, ItemCardHeaderBinding header, CardContentBinding swipeForegroundContainer) {
        this.root = root;
        this.header = header;
        this.swipeForegroundContainer = swipeForegroundContainer;
    }
}
