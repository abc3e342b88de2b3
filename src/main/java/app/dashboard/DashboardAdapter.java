/*
 * Feeds a RecyclerView with a list of DashboardEntry values, diffed by DashboardDiffCallback. Each
 * position's view type is its entry's DashboardModelType ordinal. onCreateViewHolder turns an ITEM
 * type into a card holder wired to the listener and a SECTION type into a header holder, building
 * each binding by looking up child views by id. onBindViewHolder then hands the entry and its
 * position to the holder's bind method.
 */
package app.dashboard;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.text.ComposeUtils;
import app.databinding.CardContentBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardHeaderBinding;
import app.databinding.SectionHeaderBinding;
import app.scan.jwt.DashboardEntry;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.eldaza.partners.scan.model.DashboardModelType;

public final class DashboardAdapter extends ListAdapter<DashboardEntry, RecyclerView.ViewHolder> {
    /**
     * Handed to every card holder that is created; the constructor assigns a
     * DashboardCallbackAdapter here, which compiles only because that type is a Function1.
     */
    public final Function1 listener;

    public DashboardAdapter(DashboardCallbackAdapter listener) {
        // ListAdapter compares each submitted list with the current one through this shared
        // callback and dispatches only the resulting changes.
        super(DashboardDiffCallback.INSTANCE);
        this.listener = listener;
    }

    /** The entry at position (public, for the sticky-header and divider predicates). */
    @Override
    public DashboardEntry getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final int getItemViewType(int position) {
        DashboardModelType type;
        DashboardEntry item = getItem(position);
        if (item != null && (type = item.getType()) != null) {
            return type.ordinal();
        }
        return DashboardModelType.ITEM.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException unless the holder is a BaseItemViewHolder.
        BaseItemViewHolder baseItemViewHolder = (BaseItemViewHolder) holder;
        DashboardEntry item = getItem(position);
        // A null entry is skipped, so a recycled holder keeps showing whatever it last bound.
        if (item != null) {
            baseItemViewHolder.bind(item, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rejects a null parent before any inflation, because the parent supplies both the context
        // and the layout params.
        ComposeUtils.checkParameterNotNull("parent", parent);
        int ordinal = DashboardModelType.ITEM.ordinal();
        if (viewType == ordinal) {
            // attachToRoot is false because RecyclerView attaches the returned view itself;
            // passing the parent still gives the root correct layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558469, parent, false);
            // Required children are looked up one at a time, header first and then content; the
            // first one missing ends construction with a NullPointerException naming that id's
            // resource.
            View headerView = ViewBindings.findChildViewById(view, 2131362390);
            if (headerView != null) {
                ImageView infoIconView = (ImageView) ViewBindings.findChildViewById(headerView, 2131362392);
                if (infoIconView != null) {
                    // The header root is the found view itself, cast to MaterialCardView, and it
                    // must therefore be a MaterialCardView in the layout.
                    MaterialCardView materialCardView = (MaterialCardView) headerView;
                    ItemCardHeaderBinding itemCardHeaderBinding = new ItemCardHeaderBinding(materialCardView, infoIconView);
                    View primaryItem = ViewBindings.findChildViewById(view, 2131362391);
                    if (primaryItem != null) {
                        // holds the id of the last lookup, reported when that view is missing
                        int missingId = 2131361939;
                        // missingId is advanced just before each lookup, so the shared throw after
                        // the chain reports the exact view not found; for example, if the card
                        // type and container are found but the number view is not, control falls
                        // out with missingId holding 2131361972.
                        TextView cardTypeView = (TextView) ViewBindings.findChildViewById(primaryItem, 2131361939);
                        if (cardTypeView != null) {
                            missingId = 2131361940;
                            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(primaryItem, 2131361940);
                            if (container != null) {
                                missingId = 2131361972;
                                TextView numberView = (TextView) ViewBindings.findChildViewById(primaryItem, 2131361972);
                                if (numberView != null) {
                                    missingId = 2131361973;
                                    FrameLayout statusIconContainer = (FrameLayout) ViewBindings.findChildViewById(primaryItem, 2131361973);
                                    if (statusIconContainer != null) {
                                        missingId = 2131361974;
                                        ShapeableImageView statusIconView = (ShapeableImageView) ViewBindings.findChildViewById(primaryItem, 2131361974);
                                        if (statusIconView != null) {
                                            missingId = 2131361994;
                                            TextView statusView = (TextView) ViewBindings.findChildViewById(primaryItem, 2131361994);
                                            if (statusView != null) {
                                                missingId = 2131362189;
                                                ImageView statusViewArrow = (ImageView) ViewBindings.findChildViewById(primaryItem, 2131362189);
                                                if (statusViewArrow != null) {
                                                    missingId = 2131362280;
                                                    CircularProgressIndicator syncProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(primaryItem, 2131362280);
                                                    if (syncProgress != null) {
                                                        missingId = 2131362430;
                                                        TextView unitCountView = (TextView) ViewBindings.findChildViewById(primaryItem, 2131362430);
                                                        if (unitCountView != null) {
                                                            missingId = 2131362431;
                                                            TextView unitsLabelView = (TextView) ViewBindings.findChildViewById(primaryItem, 2131362431);
                                                            if (unitsLabelView != null) {
                                                                // The outer root is cast to FrameLayout and the
                                                                // content root to MaterialCardView; either cast
                                                                // throws ClassCastException if the layout uses
                                                                // another type.
                                                                ItemCardBinding itemCardBinding = new ItemCardBinding((FrameLayout) view, itemCardHeaderBinding, new CardContentBinding((MaterialCardView) primaryItem, cardTypeView, container, numberView, statusIconContainer, statusIconView, statusView, statusViewArrow, syncProgress, unitCountView, unitsLabelView));

                                                                // Only card holders receive the listener; section
                                                                // holders are built without it.
                                                                return new DashboardItemViewHolder(itemCardBinding, this.listener);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when any content lookup fails; the resource name is resolved
                        // through primaryItem's resources using the last value of missingId.
                        throw new NullPointerException("Missing required view with ID: ".concat(primaryItem.getResources().getResourceName(missingId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362391)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(headerView.getResources().getResourceName(2131362392)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362390)));
        } else if (viewType == DashboardModelType.SECTION.ordinal()) {
            View sectionView = LayoutInflater.from(parent.getContext()).inflate(2131558472, parent, false);
            // A section header needs just one child, found by the same id the card chain uses for
            // its units label.
            TextView headerLabel = (TextView) ViewBindings.findChildViewById(sectionView, 2131362431);
            if (headerLabel != null) {
                return new SectionViewHolder(new SectionHeaderBinding((ConstraintLayout) sectionView, headerLabel, 0));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(sectionView.getResources().getResourceName(2131362431)));
        } else {
            // Every view type other than the ITEM and SECTION ordinals ends here with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Item cannot be null");
        }
    }
}
