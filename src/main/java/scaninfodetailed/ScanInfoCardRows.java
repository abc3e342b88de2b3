/*
 * Fills a card's LinearLayout with one inflated row per item, each row's text showing the item's
 * value and, on the next line, its message. Old rows are removed first, so binding a recycled card
 * again shows only the current card's items.
 */
package scaninfodetailed;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.compose.text.ComposeUtils;
import app.resources.DeviceContextProvider;
import app.scan.jwt.ScanInfoDetailsCard;
import app.scan.jwt.ScanInfoItem;
import java.util.List;

/**
 * The rows of one scan-info card: one line per item with its message below.
 */
public final class ScanInfoCardRows {
    public static final void bindItems(final ScanInfoDetailsCard scanInfoDetailsCard, final LinearLayout linearLayout, final DeviceContextProvider deviceContextProvider) {
        ComposeUtils.checkParameterNotNull("holder", (Object)deviceContextProvider);
        linearLayout.removeAllViews();
        final LayoutInflater from = LayoutInflater.from(linearLayout.getContext());
        for (final ScanInfoItem scanInfoItem : (List<ScanInfoItem>)scanInfoDetailsCard.items) {
            // Inflated without attaching, so the row takes the layout's parameters but joins it
            // only through addView below, after its text is set.
            final View inflate = from.inflate(2131558479, linearLayout, false);
            final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, 2131362180);
            if (textView == null) {
                final String resourceName = inflate.getResources().getResourceName(2131362180);
                // A row layout that lacks the text view fails at once, naming the missing view's
                // resource.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
            ComposeUtils.checkParameterNotNull("item", (Object)scanInfoItem);
            final SpannableStringBuilder buildItemText = new SpannableStringBuilder(scanInfoItem.value);
            buildItemText.append((CharSequence)"\n");
            String message = scanInfoItem.message;
            // A null message leaves an empty second line: value "A1" with no message becomes
            // "A1\n".
            if (message == null) {
                message = "";
            }
            buildItemText.append((CharSequence)message);
            textView.setText((CharSequence)buildItemText);
            ComposeUtils.checkNotNullWithSuffix("root", (Object)constraintLayout);
            linearLayout.addView((View)constraintLayout);
        }
    }
}
