package app.databinding;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

/** View binding of a dashboard card's header (the card behind the row, with its info icon). */
public final class ItemCardHeaderBinding {
    public final MaterialCardView root;
    public final ImageView infoIcon;

    public ItemCardHeaderBinding(MaterialCardView root, ImageView infoIcon) {
        this.root = root;
        this.infoIcon = infoIcon;
    }
}
