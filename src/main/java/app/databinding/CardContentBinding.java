/*
 * Holds the views of a dashboard card's front content exactly as the caller passes them in. Unlike
 * the inflate-based bindings, it looks nothing up by id. The swipe row's ItemCardBinding carries
 * one of these as its foreground container, alongside the header card behind it. Whoever builds it
 * must supply views from the same card, because nothing here checks that they belong together.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of a dashboard card's content (layout/item_card.xml, the card in front). */
public final class CardContentBinding {
    public final int variant = 0;
    /**
     * root is the card itself, and the other views are expected to sit inside it.
     */
    public final MaterialCardView root;
    public final TextView title;
    public final LinearLayout textContainer;
    public final TextView cartonCount;
    public final FrameLayout imageContainer;
    public final ShapeableImageView image;
    public final TextView quantityText;
    public final ImageView moreActionsImageView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView containerInfo;
    public final TextView timestamp;

    /**
     * The parameters are positional, and five of them share the TextView type. Swapping title,
     * cartonCount, quantityText, containerInfo or timestamp at the call site still compiles but
     * binds the wrong view.
     */
    public CardContentBinding(MaterialCardView root, TextView title, LinearLayout textContainer, TextView cartonCount, FrameLayout imageContainer, ShapeableImageView image, TextView quantityText, ImageView moreActionsImageView, CircularProgressIndicator progressIndicator, TextView containerInfo, TextView timestamp) {
        this.root = root;
        this.title = title;
        this.textContainer = textContainer;
        this.cartonCount = cartonCount;
        this.imageContainer = imageContainer;
        this.image = image;
        this.quantityText = quantityText;
        this.moreActionsImageView = moreActionsImageView;
        this.progressIndicator = progressIndicator;
        this.containerInfo = containerInfo;
        this.timestamp = timestamp;
    }
}
