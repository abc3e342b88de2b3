/*
 * Fills one dashboard card from a DashboardItem. The item's status picks one colour that tints the
 * card background, the icon backdrop and the quantity text. The container type picks both the icon
 * and the container info template through one shared ordinal lookup table. The constructor
 * attaches the card's click handler once, while bind runs on every reuse of the holder. Bind
 * therefore sets or clears every view property it touches, so nothing is left over from an earlier
 * item.
 */
package app.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.scan.model.DashboardItemStatus;
import com.eldaza.partners.whc.data.ContainerStatus;

import app.compose.text.ComposeUtils;
import containers.ContainerTypeMappings;
import app.databinding.CardContentBinding;
import app.databinding.ItemCardBinding;
import app.scan.jwt.DashboardEntry;
import app.scan.jwt.DashboardItem;
import kotlin.jvm.functions.Function1;
import app.auth2.CardClickAction;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import util.DateFormatter;
import androidx.core.text.HtmlCompat;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class DashboardItemViewHolder extends BaseItemViewHolder {
   public static final int UNSET;
   public final ItemCardBinding binding;
   public final MaterialCardView card;
   /**
    * Card-click callback, required non-null; the constructor stores it and then attaches a click
    * action built with this holder.
    */
   public final Function1 clickListener;
   /**
    * Last bound item and adapter position, written by bind and null until the first bind.
    */
   public DashboardItem item;
   public Integer position;

   static {
      UNSET = 0;
   }

   /**
    * The holder is rooted at the binding's outer FrameLayout, but the click handler goes on the
    * card inside swipeForegroundContainer, so clicks are taken by that inner card view.
    */
   public DashboardItemViewHolder(ItemCardBinding binding, Function1 onCardClicked) {
      super((FrameLayout) binding.root);
      ComposeUtils.checkParameterNotNull("onCardClicked", onCardClicked);
      this.binding = binding;
      this.clickListener = onCardClicked;
      CardContentBinding content = (CardContentBinding) binding.swipeForegroundContainer;
      int variant = content.variant;
      MaterialCardView cardRoot = content.root;
      ComposeUtils.checkExpressionNotNull("binding.swipeForegroundContainer.root", cardRoot);
      this.card = cardRoot;
      this.card.setOnClickListener(new CardClickAction(2, this));
   }

   @Override
   public void bind(DashboardEntry viewModel, int position) {
      // The cast assumes only DashboardItem entries reach this holder; any other DashboardEntry
      // subtype fails with ClassCastException.
      DashboardItem item = (DashboardItem) viewModel;
      this.item = item;
      this.position = position;
      CardContentBinding content = (CardContentBinding) this.binding.swipeForegroundContainer;
      ((TextView) content.title).setText(item.title);
      MaterialCardView root = content.root;
      Context context = root.getContext();
      DashboardItemStatus status = item.status;
      int colorRes;
      // One colour resource per status, shared by both staged states and by both shipped states;
      // switching on a null status throws NullPointerException before any case runs.
      switch (status) {
         case PENDING:
            colorRes = 2131099718;
            break;
         case ERROR:
            colorRes = 2131099717;
            break;
         case WARNING:
            colorRes = 2131099721;
            break;
         case STAGED:
         case PARTIALLY_STAGED:
            colorRes = 2131099720;
            break;
         case SHIPPED:
         case PARTIALLY_SHIPPED:
            colorRes = 2131099719;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      int color = ContextCompat.getColor(context, colorRes);
      View moreActionsImageView = content.moreActionsImageView;
      // Shipped cards replace the status colour with a fixed background colour resource and hide
      // the more-actions view (GONE), while every other status tints the card and shows that view.
      if (status != DashboardItemStatus.SHIPPED && status != DashboardItemStatus.PARTIALLY_SHIPPED) {
         root.setCardBackgroundColor(color);
         ComposeUtils.checkExpressionNotNull("moreActionsImageView", moreActionsImageView);
         moreActionsImageView.setVisibility(0);
      } else {
         root.setCardBackgroundColor(ContextCompat.getColor(root.getContext(), 2131100300));
         ComposeUtils.checkExpressionNotNull("moreActionsImageView", moreActionsImageView);
         moreActionsImageView.setVisibility(8);
      }

      ShapeableImageView image = (ShapeableImageView) content.image;
      Context imageContext = root.getContext();
      ComposeUtils.checkExpressionNotNull("root.context", imageContext);
      ContainerType containerType = item.containerType;
      ComposeUtils.checkParameterNotNull("<this>", containerType);
      // Ordinal lookup table shared by the icon and the container info text
      int[] containerTypeMapping = ContainerTypeMappings.$SwitchMap$com$eldaza$partners$scan$model$ContainerType;
      int iconRes;
      // Only table values 1 to 3 select an icon; a type whose entry holds any other value throws
      // NoWhenBranchMatchedException.
      switch (containerTypeMapping[containerType.ordinal()]) {
         case 1:
            iconRes = 2131230839;
            break;
         case 2:
            iconRes = 2131230840;
            break;
         case 3:
            iconRes = 2131230838;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      image.setImageDrawable(ContextCompat.getDrawable(imageContext, iconRes));
      image.setBackgroundColor(color);
      View progressIndicator = (CircularProgressIndicator) content.progressIndicator;
      ComposeUtils.checkExpressionNotNull("progressIndicator", progressIndicator);
      // The spinner is visible (0) only while PENDING; otherwise it is INVISIBLE (4) and keeps its
      // layout space.
      progressIndicator.setVisibility(status != DashboardItemStatus.PENDING ? 4 : 0);
      TextView cartonCount = content.cartonCount;
      ComposeUtils.checkExpressionNotNull("cartonCount", cartonCount);
      // The count is formatted into a string resource and then parsed as HTML, so markup in the
      // resource becomes styled spans, which the SPANNABLE buffer type keeps.
      String cartonText = root.getContext().getString(2131951713, item.cartonCount);
      ComposeUtils.checkExpressionNotNull("root.context.getString(\n\u2026onCount\n                )", cartonText);
      CharSequence styledCartonText = HtmlCompat.fromHtml(cartonText, 0);
      TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
      cartonCount.setText(styledCartonText, bufferType);
      TextView containerInfoView = content.containerInfo;
      ComposeUtils.checkExpressionNotNull("containerInfo", containerInfoView);
      String containerInfo = item.containerInfo;
      // isBlank stays true for null, empty or whitespace-only text; for example "  " stays blank
      // while "A1" clears it.
      boolean isBlank = true;
      if (containerInfo != null) {
         if (!StringsKt.isBlank(containerInfo)) {
            isBlank = false;
         }
      }

      // Only shown when there is non-blank container info
      containerInfoView.setVisibility(!isBlank ? 0 : 8);
      ContainerStatus containerStatus = item.containerStatus;
      // A null status maps to -1 and clears the icon, as does any value other than 1 or
      // 2.
      int containerStatusIndex = containerStatus == null ? -1 : ContainerStatusSwitchMap.$SwitchMap$com$eldaza$partners$whc$data$ContainerStatus[containerStatus.ordinal()];
      // Icons go in the end (right) slot; the default branch nulls all four slots so a reused view
      // loses any icon from an earlier item.
      switch (containerStatusIndex) {
         case 1: {
            Context infoContext = containerInfoView.getContext();
            ComposeUtils.checkExpressionNotNull("containerInfo.context", infoContext);
            containerInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(infoContext, 2131230903), null);
            break;
         }
         case 2: {
            Context infoContext = containerInfoView.getContext();
            ComposeUtils.checkExpressionNotNull("containerInfo.context", infoContext);
            containerInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(infoContext, 2131230902), null);
            break;
         }
         default:
            containerInfoView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            break;
      }

      Context textContext = root.getContext();
      ComposeUtils.checkExpressionNotNull("root.context", textContext);
      // A null info becomes "" so the template gets an empty argument instead of the text "null"
      // that formatting a null would insert.
      Object[] infoArgs = new Object[]{containerInfo == null ? "" : containerInfo};
      int infoRes;
      // Same table as the icon switch, now choosing the info template; the text is set even when
      // the view is GONE.
      switch (containerTypeMapping[containerType.ordinal()]) {
         case 1:
            infoRes = 2131951708;
            break;
         case 2:
            infoRes = 2131951709;
            break;
         case 3:
            infoRes = 2131951707;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      String infoText = textContext.getString(infoRes, infoArgs);
      ComposeUtils.checkExpressionNotNull("context.getString(locali\u2026ingResId, additionalInfo)", infoText);
      containerInfoView.setText(HtmlCompat.fromHtml(infoText, 0), bufferType);
      TextView timestamp = (TextView) content.timestamp;
      ComposeUtils.checkExpressionNotNull("timestamp", timestamp);
      // timestampInSeconds is scaled to milliseconds before formatting, so 90 becomes 90000; the
      // formatted value then fills a string template that is rendered as HTML.
      String timestampText = root.getContext().getString(2131951715, DateFormatter.format(2, TimeUnit.SECONDS.toMillis(item.timestampInSeconds)));
      ComposeUtils.checkExpressionNotNull("root.context.getString(\n\u2026oDate()\n                )", timestampText);
      timestamp.setText(HtmlCompat.fromHtml(timestampText, 0), bufferType);
      TextView quantityText = (TextView) content.quantityText;
      Resources resources = root.getResources();
      ComposeUtils.checkExpressionNotNull("root.resources", resources);
      String quantity;
      // Partial states use plural resources and pass the count twice, once to choose the plural
      // form and once to fill the number into the text. The long box counts are narrowed to int
      // first. Shipped labels also depend on whether the container is a DROP_TRAILER.
      switch (status) {
         case PENDING:
            quantity = resources.getString(2131951749);
            break;
         case ERROR:
            quantity = resources.getString(2131951716);
            break;
         case WARNING:
            quantity = resources.getString(2131951753);
            break;
         case STAGED:
            quantity = resources.getString(2131951751);
            break;
         case PARTIALLY_STAGED: {
            int stagedCount = (int) item.stagedBoxCount;
            quantity = resources.getQuantityString(2131820545, stagedCount, stagedCount);
            break;
         }
         case SHIPPED:
            if (containerType == ContainerType.DROP_TRAILER) {
               quantity = resources.getString(2131951752);
            } else {
               quantity = resources.getString(2131951750);
            }
            break;
         case PARTIALLY_SHIPPED: {
            int pluralRes = containerType == ContainerType.DROP_TRAILER ? 2131820546 : 2131820544;
            int shippedCount = (int) item.shippedBoxCount;
            quantity = resources.getQuantityString(pluralRes, shippedCount, shippedCount);
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
      }

      ComposeUtils.checkExpressionNotNull("when (status) {\n    Dash\u2026oInt(),\n        )\n    }\n}", quantity);
      quantityText.setText(quantity);
      // Shipped cards keep the status colour here even though their background uses the fixed
      // colour.
      quantityText.setTextColor(color);
   }
}
