/*
 * Unrelated static helpers. They cover a Compose composable that shows a message inside a box and
 * column, tint and click-state helpers for a TextInputLayout's icon buttons, and a wrap/unwrap
 * pair that stores a Throwable in a ResultFailure and later rethrows it unchecked. The rest are a
 * C-style byte escaper, a parallel-array lookup and a lookup of the google_app_id string resource.
 * The helpers share no state; rethrowIfError relies on rethrowUnchecked to throw checked
 * exceptions without declaring them.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compose.text.ComposeUtils;
import app.resources.DeviceContextProvider;
import app.scan.jwt.ScanInfoDetailsCard;
import app.scan.jwt.ScanInfoItem;
import app.view.compat.ViewCompatState;
import composition.ComposeHelpers;
import composition.CompositionKey;
import composition.NodeApplier;
import composition.RestartScope;
import composition.SkippableNodeUpdater;
import composition.UiComposer;
import composition.UiComposerImpl;
import config.profile.DataWedgeCommand;
import drawables.DrawableTint;
import errors.ErrorTextRestart;
import helpers.StringUtils;
import lambdas.ComposableBlock;
import layout.AlignModifier;
import layout.BoxMeasure;
import layout.ColumnMeasure;
import layout.ModifierFactory;
import layout.Spacings;
import layout.VerticalSpacing;
import material.Texts;
import measure.MeasureRule;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import outcome.ResultFailure;
import result.DataWedgeResultCode;
import ui.Alignments;
import ui.BiasPosition;
import ui.HorizontalBias;
import ui.UiModifier;
import unit.LayoutDir;
import unit.ScreenDensity;
import views.ViewLookup;

import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

public abstract class UiUtils {
    /**
     * Composable that emits a box holding a column holding a Text with the message. It follows the
     * Compose calling convention: n carries the caller's change flags, and the restart group lets
     * the runtime skip or recompose this call.
     */
    public static final void ErrorText(final int n, final UiComposer composer, final String text) {
        ComposeUtils.checkParameterNotNull("message", (Object)text);
        final UiComposerImpl d = (UiComposerImpl)composer;
        d.startRestartGroup(-570153908);
        int n3 = n;
        // When the low three bits of n are 0, the caller gave no change information, so the
        // composer is asked: 4 marks the text as changed and 2 as unchanged. For example, n = 0
        // with an unchanged text gives n3 = 2.
        if ((n & 0xE) == 0) {
            int n4;
            if (d.changed(text)) {
                n4 = 4;
            }
            else {
                n4 = 2;
            }
            n3 = (n4 | n);
        }
        // The body is skipped only when n3 & 0xB equals 2, meaning the text is unchanged, and the
        // composer currently allows skipping.
        if ((n3 & 0xB) == 0x2 && d.getSkipping()) {
            d.skipToGroupEnd();
        }
        else {
            // Outer box node
            final UiModifier boxModifier = ModifierFactory.create();
            d.startReplaceableGroup(733328855);
            final MeasureRule boxPolicy = BoxMeasure.rememberPolicy(false, d);
            d.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // into the box node; the column reads them again with the same keys.
            final CompositionKey densityKey = androidx.compose.ui.platform.X_2.e;
            final ScreenDensity density = (ScreenDensity)d.consume(densityKey);
            final CompositionKey directionKey = androidx.compose.ui.platform.X_2.k;
            final LayoutDir direction = (LayoutDir)d.consume(directionKey);
            final CompositionKey configKey = androidx.compose.ui.platform.X_2.o;
            final androidx.compose.ui.platform.y0_2 viewConfig = (androidx.compose.ui.platform.y0_2)d.consume(configKey);
            final NodeFactory nodeFactory = NodeSetters.constructor;
            final ComposableBlock boxContent = LayoutMaterializer.materializerOf(boxModifier);
            // Both nodes require a NodeApplier; the check is done once and reused for the column.
            final boolean validApplier = d.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            d.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and setNodeValue updates its values.
            if (d.inserting) {
                d.createNode(nodeFactory);
            }
            else {
                d.useNode();
            }
            d.reusing = false;
            final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeHelpers.setNodeValue(d, boxPolicy, setMeasurePolicy);
            final NodeSetter setDensity = NodeSetters.setDensity;
            ComposeHelpers.setNodeValue(d, density, setDensity);
            final NodeSetter setLayoutDirection = NodeSetters.setLayoutDirection;
            ComposeHelpers.setNodeValue(d, direction, setLayoutDirection);
            final NodeSetter setViewConfiguration = NodeSetters.setViewConfiguration;
            ComposeHelpers.setNodeValue(d, viewConfig, setViewConfiguration);
            d.endNode();
            boxContent.invoke(new SkippableNodeUpdater(d), d, 0);
            d.startReplaceableGroup(2058660585);
            d.startReplaceableGroup(-2137368960);
            d.startReplaceableGroup(-161641082);
            // Inner column node holding the text
            final BiasPosition contentPosition = Alignments.contentPosition;
            // The column is wrapped in an alignment modifier placed at contentPosition with
            // unbounded set to false.
            final AlignModifier columnModifier = new AlignModifier(androidx.compose.ui.platform.s_2.g0);
            columnModifier.alignment = contentPosition;
            columnModifier.unbounded = false;
            final HorizontalBias columnPosition = Alignments.columnPosition;
            d.startReplaceableGroup(-483455358);
            final VerticalSpacing spacing = Spacings.top;
            final MeasureRule columnPolicy = ColumnMeasure.rememberPolicy(columnPosition, d);
            d.startReplaceableGroup(-1323940314);
            final ScreenDensity columnDensity = (ScreenDensity)d.consume(densityKey);
            final LayoutDir columnDirection = (LayoutDir)d.consume(directionKey);
            final androidx.compose.ui.platform.y0_2 columnViewConfig = (androidx.compose.ui.platform.y0_2)d.consume(configKey);
            final ComposableBlock columnContent = LayoutMaterializer.materializerOf(columnModifier);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            d.startReusableNode();
            if (d.inserting) {
                d.createNode(nodeFactory);
            }
            else {
                d.useNode();
            }
            d.reusing = false;
            ComposeHelpers.setNodeValue(d, columnPolicy, setMeasurePolicy);
            ComposeHelpers.setNodeValue(d, columnDensity, setDensity);
            ComposeHelpers.setNodeValue(d, columnDirection, setLayoutDirection);
            ComposeHelpers.setNodeValue(d, columnViewConfig, setViewConfiguration);
            d.endNode();
            columnContent.invoke(new SkippableNodeUpdater(d), d, 0);
            d.startReplaceableGroup(2058660585);
            d.startReplaceableGroup(-1163856341);
            d.startReplaceableGroup(-690887984);
            // Only the message is supplied and the other arguments are defaults; n3 & 0xE passes
            // the text's change bits on.
            Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, d, n3 & 0xE, 0, 65534);
            // These twelve end calls unwind the groups opened above in reverse order; adding or
            // removing a start call needs a matching change here.
            d.end(false);
            d.end(false);
            d.end(false);
            d.end(true);
            d.end(false);
            d.end(false);
            d.end(false);
            d.end(false);
            d.end(false);
            d.end(true);
            d.end(false);
            d.end(false);
        }
        // A returned restart scope gets an ErrorTextRestart built from the text and the original
        // n, not the adjusted n3.
        final RestartScope s = d.endRestartGroup();
        if (s != null) {
            s.updateScope(new ErrorTextRestart(text, n, 0));
        }
    }

    /**
     * Tints the button's drawable for the combined state of the layout and the button; mutate()
     * keeps the tint from reaching drawables that share its state. With a stateful list, the two
     * state arrays are joined layout first, so [a, b] and [c] give [a, b, c], and a single
     * resolved color is applied. Otherwise the list is applied as is, and a null mode leaves the
     * tint mode unchanged.
     */
    public static void applyIconTint(final TextInputLayout textInputLayout, final CheckableImageButton checkableImageButton, final ColorStateList list, final PorterDuff.Mode mode) {
        Drawable mutate;
        final Drawable drawable = mutate = checkableImageButton.getDrawable();
        if (drawable != null) {
            mutate = drawable.mutate();
            if (list != null && list.isStateful()) {
                final int[] drawableState = textInputLayout.getDrawableState();
                final int[] drawableState2 = checkableImageButton.getDrawableState();
                final int length = drawableState.length;
                final int[] copy = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copy, length, drawableState2.length);
                DrawableTint.setTintList(mutate, ColorStateList.valueOf(list.getColorForState(copy, list.getDefaultColor())));
            }
            else {
                DrawableTint.setTintList(mutate, list);
            }
            if (mode != null) {
                DrawableTint.setTintMode(mutate, mode);
            }
        }
        // The image is reset only when mutate() returned a different instance; a null drawable
        // leaves the button untouched.
        if (checkableImageButton.getDrawable() != mutate) {
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Stores the throwable so that rethrowIfError can throw it later.
     */
    public static final ResultFailure wrapException(final Throwable o) {
        final String message = "exception";
        ComposeUtils.checkParameterNotNull(message, (Object)o);
        return new ResultFailure(o);
    }

    /**
     * Unlike applyIconTint, this acts only when a drawable exists and the list is stateful. It
     * then resolves one color for the joined layout-then-button states and reassigns the mutated
     * drawable.
     */
    public static void applyStateTint(final TextInputLayout textInputLayout, final CheckableImageButton checkableImageButton, final ColorStateList list) {
        final Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && list != null && list.isStateful()) {
            final int[] drawableState = textInputLayout.getDrawableState();
            final int[] drawableState2 = checkableImageButton.getDrawableState();
            final int length = drawableState.length;
            final int[] copy = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
            System.arraycopy(drawableState2, 0, copy, length, drawableState2.length);
            final int colorForState = list.getColorForState(copy, list.getDefaultColor());
            final Drawable mutate = drawable.mutate();
            DrawableTint.setTintList(mutate, ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutate);
        }
    }

    /**
     * Focusable when the button has click listeners or the given long-click listener is non-null.
     * Clickable and pressable only with click listeners, and long-clickable only with a non-null
     * listener. The listener is used only for that null check.
     */
    public static void setupLongClick(final CheckableImageButton checkableImageButton, final View.OnLongClickListener onLongClickListener) {
        final WeakHashMap viewMap = ViewCompatState.viewMap;
        final boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        final boolean b = onLongClickListener != null;
        final boolean b2 = hasOnClickListeners || b;
        checkableImageButton.setFocusable(b2);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(b);
        int importantForAccessibility;
        // 1 and 2 are View's IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button with no
        // listeners is hidden from accessibility services.
        if (b2) {
            importantForAccessibility = 1;
        }
        else {
            importantForAccessibility = 2;
        }
        checkableImageButton.setImportantForAccessibility(importantForAccessibility);
    }

    /**
     * Any value that is not a ResultFailure, including null, passes through with no effect.
     */
    public static final void rethrowIfError(final Object o) {
        try {
            if (o instanceof ResultFailure) {
                throw ((ResultFailure)o).exception;
            }
        }
        catch (Throwable t) {
            // The catch also receives the exception thrown just above and rethrows that same
            // object, checked exceptions included.
            throw rethrowUnchecked(t);
        }
    }

    // Escapes bytes like a C string literal, using octal for non-printable values
    public static String escapeBytes(final M1_2 bytes) {
        final StringBuilder sb = new StringBuilder(bytes.q());
        for (int i = 0; i < bytes.q(); ++i) {
            final byte l = bytes.l(i);
            Label_0203: {
                // A quote, an apostrophe or a backslash gets a backslash prefix, 7 to 13 map to
                // their letter escapes, and other values from 32 to 126 are copied as characters.
                if (l == 34) {
                    sb.append("\\\"");
                }
                else if (l == 39) {
                    sb.append("\\'");
                }
                else if (l != 92) {
                    switch (l) {
                        default: {
                            Label_0195: {
                                if (l < 32 || l > 126) {
                                    break Label_0195;
                                }
                                sb.append((char)l);
                                break Label_0203;
                            }
                            // Every other value becomes three octal digits. Bytes are signed, so
                            // -1 widens to an int whose masked fields give 3, 7 and 7, producing
                            // backslash 377; byte 27 gives backslash 033.
                            sb.append('\\');
                            sb.append((char)((l >>> 6 & 0x3) + 48));
                            sb.append((char)((l >>> 3 & 0x7) + 48));
                            sb.append((char)((l & 0x7) + 48));
                            break Label_0203;
                        }
                        case 13: {
                            sb.append("\\r");
                            break;
                        }
                        case 12: {
                            sb.append("\\f");
                            break;
                        }
                        case 11: {
                            sb.append("\\v");
                            break;
                        }
                        case 10: {
                            sb.append("\\n");
                            break;
                        }
                        case 9: {
                            sb.append("\\t");
                            break;
                        }
                        case 8: {
                            sb.append("\\b");
                            break;
                        }
                        case 7: {
                            sb.append("\\a");
                            break;
                        }
                    }
                }
                else {
                    sb.append("\\\\");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Searches array for s and returns the value at the same index in array2; null matches null.
     * Only the first min(lengths) positions are checked, so s = "b" with keys {"a", "b"} and
     * values {"x"} yields null. The first match wins on duplicates, and null also means no match.
     */
    public static String lookupPair(final String s, final String[] array, final String[] array2) {
        for (int min = Math.min(array.length, array2.length), i = 0; i < min; ++i) {
            final String s2 = array[i];
            if ((s == null && s2 == null) || (s != null && s.equals(s2))) {
                return array2[i];
            }
        }
        return null;
    }

    /**
     * Looks up the string resource google_app_id in package s, or in the package from
     * AppPackage.resolveName when s is null or empty.
     */
    public static String getGoogleAppId(final Context context, final String s) {
        Utils.requireNonNull(context);
        Object o = context.getResources();
        final boolean isEmpty = TextUtils.isEmpty((CharSequence)s);
        String k = s;
        if (isEmpty) {
            k = AppPackage.resolveName(context);
        }
        final int identifier = ((Resources)o).getIdentifier("google_app_id", "string", k);
        final String s2 = null;
        // getIdentifier returns 0 when no such resource exists.
        if (identifier == 0) {
            return null;
        }
        try {
            o = ((Resources)o).getString(identifier);
            return (String)o;
        }
        catch (Resources.NotFoundException ex) {
            return s2;
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, leaves here
     * without a throws clause at the call site. The RuntimeException return type lets callers
     * write throw, though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
