/*
 * Static helpers shared across the app, grouped by purpose. The argument, state, index and range
 * checks throw on bad input, and the index messages are built by describeIndexError and Formats.
 * Other groups include: SQLite table checks and file-permission tightening for a MeasurementStore;
 * filter and reduce loops that call a script callback for each element; order-card renderers that
 * hold a remembered toggle state and restart scopes; labeledText for "label: value" strings; and
 * logging shortcuts that all write to the shared Singleton.logger. renderOrder picks one of the
 * two order renderers by the runtime type of its argument, and the detail renderers build each
 * line with labeledText.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import app.batch.BatchSyncUseCase2;
import app.common.Singleton;
import app.compose.text.ComposeUtils;
import app.scan.jwt.LocalBatch;
import app.scan.jwt.TodayOrder;
import app.scan.jwt.TodayOrderBase;
import app.scan.jwt.TodayOrderMessage;
import app.todayorders.ui.ScreenContentLambda;
import app.todayorders.ui.ToggleStateAction;
import callbacks.RestartCallback;
import collections.CollectionJoins;
import colors.ColorBlending;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import concat.StringConcat;
import fonts.FontWeights;
import kotlin.jvm.functions.Function0;
import graphics.ColorValue;
import ipc.aidl.LooperHandler;
import layout.SizeModifiers;
import logging.api.LogTarget;
import logging.impl.LogDispatcher;
import material.TextStyles;
import material.TextViews;
import material.ThemeColors;
import material.ThemeLocals;
import material.TypographyLocals;
import measurement.LogChannel;
import measurement.MeasurementStore;
import resources.ComposeResources;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.ComposeMarkers;
import runtime.LocalKey;
import runtime.RestartScope;
import runtime.States;
import runtime.StructuralEquality;
import script.ScriptScope;
import snapshot.SnapshotValue;
import strings.StringUtils;
import styledtext.RangeBuilder;
import styledtext.StyledString;
import styledtext.StyledStrings;
import styledtext.TextSpan;
import tuples.ListPair;
import ui.compose.content.ComposeLambda;
import widgets.OrderCard;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every member is static, and the abstract modifier stops direct instantiation.
 */
public abstract class Utils {

   /**
    * Returns the resolved data word for resId from the context's theme, using resolveThemeValue.
    * If the theme cannot resolve the attribute, it throws an IllegalArgumentException that names
    * viewName and the attribute's resource name, so a theme misconfiguration surfaces at the call
    * site instead of as a silent zero.
    */
   public static int requireThemeAttribute(int resId, Context context, String viewName) {
      TypedValue value = resolveThemeValue(context, resId);
      if (value == null) {
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", viewName, context.getResources().getResourceName(resId)));
      }
      return value.data;
   }

   /**
    * resolveAttribute is called with resolveRefs set to true, so references are followed to their
    * final value. A fresh TypedValue is allocated per call, and null means the theme has no value
    * for the attribute.
    */
   public static TypedValue resolveThemeValue(Context context, int resId) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(resId, value, true)) {
         return null;
      }
      return value;
   }

   /**
    * The bits of i act as masks over the optional arguments: bit 4 drops the throwable and bit 8
    * drops the map before reporting. For example, i = 12 reports only the two strings.
    */
   public static void logWithDetails(String str, String str2, Throwable th, Map map, int i) {
      if ((i & 4) != 0) {
         th = null;
      }
      if ((i & 8) != 0) {
         map = null;
      }
      Singleton.logger.report(str, str2, th, map);
   }

   /**
    * Math.round rounds half up, so 2.5f gives 3 and -2.5f gives -2. Infinite inputs clamp to
    * Integer.MAX_VALUE or Integer.MIN_VALUE, and only NaN is rejected.
    */
   public static int roundToInt(float f) {
      if (Float.isNaN(f)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      return Math.round(f);
   }

   /**
    * Accepts 0 <= index < size. A negative index is reported first, even if size is also negative.
    * Only when index >= size does a negative size turn into an IllegalArgumentException; for
    * example, index 0 with size -1 takes that path. Index 5 with size 3 gives "index (5) must be
    * less than size (3)".
    */
   public static void requireValidIndex(int index, int size) {
      String message;
      if (index < 0 || index >= size) {
         if (index < 0) {
            message = Formats.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
         } else if (size < 0) {
            throw new IllegalArgumentException(StringConcat.withInt(26, "negative size: ", size));
         } else {
            message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
         }
         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Creates the table if it does not exist yet, checks its required columns and
    * runs the column migrations for the optional columns that are missing.
    * */
   public static void verifyTableColumns(
         MeasurementStore helper,
         SQLiteDatabase db,
         String table,
         String schema,
         String columns,
         String[] migrations
   ) {

      // Non-fatal findings go to monitor. The failureMonitor is used only when verification ends
      // in an SQLiteException.
      LogChannel log = helper.monitor;
      Cursor cursor = null;
      boolean exists = false;
      // check if the table exists
      try {
         // The table name is bound as a query argument against the schema catalog rather than
         // spliced into the SQL.
         cursor = db.query(
               "SQLITE_MASTER",
               new String[] { "name" },
               "name=?",
               new String[] { table },
               null,
               null,
               null
         );
         // The table counts as existing exactly when the catalog returned at least one row.
         exists = cursor.moveToFirst();
      } catch (SQLiteException e) {
         // A failed lookup is only logged, so exists stays false and the create statement below
         // still runs.
         log.logWithArgs(table, e, "Error querying for table");
      } finally {
         if (cursor != null)
            cursor.close();
      }
      // The schema statement runs only for a missing table; an existing table's layout is never
      // changed here, only checked and migrated below.
      if (!exists)
         db.execSQL(schema);

      // check the table columns
      try {
         // Collects the column names that are actually present, so the steps below can tick them
         // off one at a time.
         HashSet<String> cols = new HashSet();
         // LIMIT 0 returns no rows, but the cursor still reports the full column list. The table
         // name is concatenated into this statement.
         cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
         try {
            // The cursor is closed in the finally block even if reading the column names throws.
            Collections.addAll(cols, cursor.getColumnNames());
         } finally {
            cursor.close();
         }

         // remove the columns we know about
         for (String columnName : columns.split(","))
            if (!cols.remove(columnName))
               throw new SQLiteException("Table " + table + " is missing required column: " + columnName);

         // try dynamic migrations
         if (migrations != null) {
            // migrations is read two entries at a time: an even index holds a column name and the
            // following odd index holds the SQL that adds it. For example, {"a", "ALTER ... a",
            // "b", "ALTER ... b"} runs at most two statements.
            for (int i = 0; i < migrations.length; i += 2) {
               // Removing a column that is already present both skips its migration and keeps it
               // out of the extra-columns report. A column added by a migration was never in cols,
               // so it is not reported either.
               if (cols.remove(migrations[i]))
                  // column already exists. skip
                  continue;

               // run the migration
               db.execSQL(migrations[i + 1]);
            }
         }

         // check if we have left over columns
         if (!cols.isEmpty())
            log.logWithArgs(table, TextUtils.join(", ", cols), "Table has extra columns. table, columns");

      } catch (SQLiteException e) {
         // Every SQLiteException in this block is logged with the table name and then rethrown,
         // including the missing-required-column case, so callers must handle it.
         helper.failureMonitor.logWithArg("Failed to verify columns on table that was just created", table);
         throw e;
      }
   }

   /**
    * Same rules and message order as requireValidIndex, but the messages come from
    * Formats.lenientFormatLocalized.
    */
   public static void requireValidIndexLocalized(int index, int size) {
      String message;
      if (index < 0 || index >= size) {
         if (index < 0) {
            message = Formats.lenientFormatLocalized("%s (%s) must not be negative", "index", Integer.valueOf(index));
         } else if (size < 0) {
            throw new IllegalArgumentException(StringConcat.withInt(26, "negative size: ", size));
         } else {
            message = Formats.lenientFormatLocalized("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
         }
         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Builds a new container from the elements of incomingListContainer for which queueEvaluator's
    * callback gives a kept result. Each stored result sits at its original index, so the result
    * can have gaps.
    */
   public static d_2 filterElements(
         d_2 incomingListContainer,
         ScriptScope callingCodeBlock,
         m_2 queueEvaluator,
         Boolean captureWhat,
         Boolean dontCapture
   ) {
      d_2 container = new d_2();
      // Walks the element ids yielded by B() in iterator order.
      Iterator<Integer> elemIds = incomingListContainer.B();

      while (elemIds.hasNext()) {
         int i = elemIds.next();

         // Ids for which F(i) is false are skipped without calling the callback.
         if (incomingListContainer.F(i)) {
            // callback(listValue, theIndex, listInstance)
            n_2 filterInstruction = queueEvaluator.a(callingCodeBlock, Arrays.asList(new n_2[] {
                  incomingListContainer.z(i),
                  new g_2((double) i),
                  incomingListContainer
            }));

            // stop early once the callback returns captureWhat
            if (filterInstruction.x().equals(captureWhat)) {
               // As soon as a result equals captureWhat, everything gathered so far is returned,
               // and the current element is not added.
               return container;
            } else if (dontCapture != null && !filterInstruction.x().equals(dontCapture)) {
               // With a non-null dontCapture, any result other than dontCapture is dropped. With a
               // null dontCapture, every result that did not stop the loop is stored.
               continue;
            }
            // The stored value is the callback's result object for index i, not the original
            // element.
            container.E(i, filterInstruction);
         }
      }
      return container;
   }

   /**
    * Restricts the database file to read and write access by its owner only.
    * */
   public static void restrictDatabaseFilePermissions(MeasurementStore helper, SQLiteDatabase db) {
      // Works on the file at the database's own path. Every step only logs on failure and goes on
      // to the next one.
      File databaseFile = new File(db.getPath());

      // locking read permissions
      if (!databaseFile.setReadable(false, false))
         helper.monitor.log("Failed to turn off database read permission");

      // locking write permissions
      if (!databaseFile.setWritable(false, false))
         helper.monitor.log("Failed to turn off database write permission");

      // turn on permissions for owner
      if (!databaseFile.setReadable(true, true))
         helper.monitor.log("Failed to turn on database read permission for owner");

      // turn on permissions for owner
      if (!databaseFile.setWritable(true, true))
         helper.monitor.log("Failed to turn on database write permission for owner");
   }

   /**
    * Folds the container into one value by calling the callback with (carry, element, index,
    * container) for each element that F accepts. moveLeft picks the direction of the walk, as
    * traced below.
    */
   public static n_2 reduceArray(
         d_2 incomingListContainer,
         ScriptScope callingCodeBlock,
         ArrayList args,
         boolean moveLeft
   ) {
      // validate the callback
      ArgumentChecks.requireAtLeast("reduce", 1, args);
      // Together with the check above, this requires one or two arguments: a callback and an
      // optional initial value.
      ArgumentChecks.requireAtMost("reduce", 2, args);
      // Arguments are evaluated in the calling scope before use, and anything that does not
      // evaluate to an h_2 is rejected.
      n_2 ns = callingCodeBlock.evaluate((n_2) args.get(0));
      if (!(ns instanceof h_2))
         throw new IllegalArgumentException("Callback should be a method");
      h_2 valueCallback = (h_2) ns;

      // get the carry
      n_2 carryOverValue = null;
      // An initial value that evaluates to an f_2 is rejected, and an empty container is only an
      // error when no initial value was given.
      if (args.size() == 2) {
         carryOverValue = callingCodeBlock.evaluate((n_2) args.get(1));
         if (carryOverValue instanceof f_2)
            throw new IllegalArgumentException("Failed to parse initial value");
      } else if (incomingListContainer.y() == 0)
         throw new IllegalStateException("Empty array with no initial value error");

      // depending on direction, grab lengths and other direction-dependent properties
      int i, length = incomingListContainer.y();
      // With moveLeft true the walk runs from index 0 up to length - 1; with moveLeft false it
      // runs from length - 1 down to 0.
      int endsAt = moveLeft ? length - 1 : 0;
      int indexOfLastElement = moveLeft ? 0 : length - 1;
      // step is +1 for moveLeft true and -1 otherwise; it is used both to advance the index and to
      // test the loop bound.
      int moveRight = moveLeft == true ? 1 : -1;
      if (carryOverValue == null) {
         // With no initial value, the first element in walk order seeds the carry and the walk
         // starts one step later. For length 3 with moveLeft true, the carry is z(0) and the loop
         // visits 1 and 2. With moveLeft false, it starts from z(2) and visits 1 and then 0. The
         // seed is taken without an F check.
         carryOverValue = incomingListContainer.z(indexOfLastElement);
         indexOfLastElement += moveRight;
      }

      // (endsAt - i) * step stays non-negative while i has not passed endsAt in the walk
      // direction. For a single element with no initial value, the loop never runs and z of that
      // element is returned.
      for (i = indexOfLastElement; (endsAt - i) * moveRight >= 0; i += moveRight) {
         // Elements for which F(i) is false are skipped, and the carry passes through them
         // unchanged.
         if (!incomingListContainer.F(i))
            continue;
         // callback(carryOver, listValue, theIndex, listInstance)
         carryOverValue = valueCallback.a(callingCodeBlock, Arrays.asList(new n_2[] {
               carryOverValue,
               incomingListContainer.z(i),
               new g_2((double) i),
               incomingListContainer
         }));
         // A callback result that is an f_2 aborts the whole reduction with an
         // IllegalStateException.
         if (carryOverValue instanceof f_2)
            throw new IllegalStateException("Reduce operation failed");
      }

      return carryOverValue;
   }

   /**
    * Accepts 0 <= startIndex <= endIndex <= elementsCount, and the message blames the first bound
    * that fails. startIndex outside [0, count] is reported first, then endIndex outside [0,
    * count], then end before start. For example, start 2, end 1 and count 5 gives "end index (1)
    * must not be less than start index (2)".
    */
   public static void requireValidRange(int startIndex, int endIndex, int elementsCount) {
      if (startIndex < 0 || endIndex < startIndex || endIndex > elementsCount) {
         String message;
         String message2;
         if (startIndex < 0 || startIndex > elementsCount) {
            message2 = "start index";
            int startIndex2 = startIndex;
            message = describeIndexError(startIndex2, elementsCount, message2);
         } else {
            message2 = "end index";
            int endIndex2 = endIndex;
            if (endIndex2 < 0 || endIndex2 > elementsCount) {
               message = describeIndexError(endIndex2, elementsCount, message2);
            } else {
               message = Formats.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(endIndex2), Integer.valueOf(startIndex));
            }
         }
         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Same checks and message order as requireValidRange, with the messages built by the localized
    * formatter.
    */
   public static void requireValidRangeLocalized(int startIndex, int endIndex, int elementsCount) {
      if (startIndex < 0 || endIndex < startIndex || endIndex > elementsCount) {
         String message;
         String message2;
         if (startIndex < 0 || startIndex > elementsCount) {
            message2 = "start index";
            int startIndex2 = startIndex;
            message = describeIndexErrorLocalized(startIndex2, elementsCount, message2);
         } else {
            message2 = "end index";
            int endIndex2 = endIndex;
            if (endIndex2 < 0 || endIndex2 > elementsCount) {
               message = describeIndexErrorLocalized(endIndex2, elementsCount, message2);
            } else {
               message = Formats.lenientFormatLocalized("end index (%s) must not be less than start index (%s)", Integer.valueOf(endIndex2), Integer.valueOf(startIndex));
            }
         }
         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Callers pass only an out-of-range index, so a non-negative i means i > i2. For example, 7
    * with size 4 gives "start index (7) must not be greater than size (4)". A negative size throws
    * an IllegalArgumentException instead of returning a message.
    */
   public static String describeIndexErrorLocalized(int i, int i2, String str) {
      if (i < 0) {
         return Formats.lenientFormatLocalized("%s (%s) must not be negative", str, Integer.valueOf(i));
      } else if (i2 >= 0) {
         return Formats.lenientFormatLocalized("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
      } else {
         throw new IllegalArgumentException(StringConcat.withInt(26, "negative size: ", i2));
      }
   }

   /**
    * Non-localized twin of describeIndexErrorLocalized, with the same three outcomes.
    */
   public static String describeIndexError(int i, int i2, String str) {
      if (i < 0) {
         return Formats.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
      } else if (i2 >= 0) {
         return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
      } else {
         throw new IllegalArgumentException(StringConcat.withInt(26, "negative size: ", i2));
      }
   }

   /**
    * Shows a TodayOrder as an OrderCard that holds its own open/closed flag, and re-registers
    * itself so it can be redrawn with the same order and changed value.
    */
   public static final void renderTypeAOrder(TodayOrder localTOrd, ComposeContext composer, final int changed) {
      ComposeContextImpl localScopedComposer = (ComposeContextImpl) composer;
      localScopedComposer.startRestartGroup(691416290);
      // rememberedValue returns ComposeMarkers.EMPTY only on the first pass at this position. So
      // the false-initialized state is created once, stored, and reused on later passes.
      Object dropdownLayoutsLocal = localScopedComposer.rememberedValue();
      if (dropdownLayoutsLocal == ComposeMarkers.EMPTY) {
         dropdownLayoutsLocal = States.mutableStateOf(Boolean.FALSE, StructuralEquality.INSTANCE);
         localScopedComposer.updateRememberedValue(dropdownLayoutsLocal);
      }
      SnapshotValue toggleDropdown = (SnapshotValue) dropdownLayoutsLocal;
      // The click action is cached inside a replaceable group and rebuilt only when the state
      // object changes or nothing is cached yet. The endGroup call that follows must stay paired
      // with this start.
      localScopedComposer.startReplaceableGroup(1157296644);
      boolean flag = localScopedComposer.changed(toggleDropdown);
      Object it = localScopedComposer.rememberedValue();
      if (flag || it == ComposeMarkers.EMPTY) {
         it = new ToggleStateAction(toggleDropdown, 0);
         localScopedComposer.updateRememberedValue(it);
      }
      localScopedComposer.endGroup(false);
      // The click action toggles the remembered state. An order awaiting pickup gets SHADE at 0.3
      // alpha blended over the theme surface colour, and other orders get the plain surface
      // colour. The card body receives the order and the toggle state through ComposeLambda.
      OrderCard.show(
            (Function0) it,
            localTOrd.awaitingPickup ? ColorBlending.compositeOver(ColorValue.withAlpha(ColorValue.SHADE, 0.3f), ((ThemeColors) localScopedComposer.consume(ThemeLocals.COLORS)).surface()) : ((ThemeColors) localScopedComposer.consume(ThemeLocals.COLORS)).surface(),
            ComposeResources.composableLambda(localScopedComposer, 991437640, new ComposeLambda(localTOrd, 10, toggleDropdown)),
            localScopedComposer
      );
      // endRestartGroup returns null when nothing needs a restart. Otherwise the scope is given a
      // ScreenContentLambda that reruns this renderer with the same order and changed value.
      RestartScope dropdownLayouts = localScopedComposer.endRestartGroup();
      if (dropdownLayouts != null) {
         dropdownLayouts.updateScope(new ScreenContentLambda(localTOrd, changed, 0));
      }
   }

   /**
    * Same structure as renderTypeAOrder for a TodayOrderMessage, but it uses a different
    * ToggleStateAction kind and body lambda.
    */
   public static final void renderTypeBOrder(TodayOrderMessage localTOrdMess, ComposeContext composer, final int changed) {
      ComposeContextImpl localScopedComposer = (ComposeContextImpl) composer;
      localScopedComposer.startRestartGroup(1029693722);
      Object dropdownLayoutsLocal = localScopedComposer.rememberedValue();
      if (dropdownLayoutsLocal == ComposeMarkers.EMPTY) {
         dropdownLayoutsLocal = States.mutableStateOf(Boolean.FALSE, StructuralEquality.INSTANCE);
         localScopedComposer.updateRememberedValue(dropdownLayoutsLocal);
      }
      SnapshotValue toggleDropdown = (SnapshotValue) dropdownLayoutsLocal;
      localScopedComposer.startReplaceableGroup(1157296644);
      boolean flag = localScopedComposer.changed(toggleDropdown);
      Object it = localScopedComposer.rememberedValue();
      if (flag || it == ComposeMarkers.EMPTY) {
         it = new ToggleStateAction(toggleDropdown, 1);
         localScopedComposer.updateRememberedValue(it);
      }
      localScopedComposer.endGroup(false);
      // The card background is the current value of the theme's backgroundState, read during
      // composition, and it does not depend on the message.
      OrderCard.show(
            (Function0) it,
            ((ColorValue) ((ThemeColors) localScopedComposer.consume(ThemeLocals.COLORS)).backgroundState.getValue()).value,
            ComposeResources.composableLambda(localScopedComposer, 116667520, new ComposeLambda(localTOrdMess, 11, toggleDropdown)),
            localScopedComposer
      );
      RestartScope dropdownLayouts = localScopedComposer.endRestartGroup();
      if (dropdownLayouts != null) {
         // The restart is registered through RestartCallback rather than ScreenContentLambda,
         // carrying the message and the changed value.
         dropdownLayouts.updateScope(new RestartCallback(changed, 4, localTOrdMess));
      }
   }

   /**
    * Chooses the renderer by runtime type. Each branch opens and closes its own replaceable group,
    * so switching between branches replaces the previous content rather than mixing it in.
    */
   public static final void renderOrder(TodayOrderBase order, ComposeContext composer, final int changed) {
      ComposeContextImpl localScopedComposer = (ComposeContextImpl) composer;
      localScopedComposer.startRestartGroup(-1705812265);
      if (order instanceof TodayOrder) {
         localScopedComposer.startReplaceableGroup(-748909878);
         // Both child renderers receive a fixed changed value of 8 rather than the caller's
         // changed value.
         renderTypeAOrder((TodayOrder) order, localScopedComposer, 8);
         localScopedComposer.endGroup(false);
      } else if (order instanceof TodayOrderMessage) {
         localScopedComposer.startReplaceableGroup(-748909800);
         renderTypeBOrder((TodayOrderMessage) order, localScopedComposer, 8);
         localScopedComposer.endGroup(false);
      } else if (order == null) {
         localScopedComposer.startReplaceableGroup(-748909756);
         // A null order shows the fixed "There are no orders" text instead of a card.
         TextViews.plainText("There are no orders", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, localScopedComposer, 6, 0, 65534);
         localScopedComposer.endGroup(false);
      } else {
         // Any other TodayOrderBase subtype renders nothing, but it still opens and closes a
         // group, which keeps the branch structure consistent.
         localScopedComposer.startReplaceableGroup(-748909716);
         localScopedComposer.endGroup(false);
      }
      RestartScope dropdownLayouts = localScopedComposer.endRestartGroup();
      if (dropdownLayouts != null) {
         // The restart callback keeps the original order, null included, so a rerun makes the same
         // choice.
         dropdownLayouts.updateScope(new RestartCallback(changed, 5, order));
      }
   }

   /**
    * Draws the PO number, status and carrier as three labelled lines in the body style. Each line
    * is preceded by a spacer whose height comes from the same dimension resource.
    */
   public static final void renderPoDetails(TodayOrder localTOrd, ComposeContext composer, final int changed) {
      ComposeContextImpl localScopedComposer = (ComposeContextImpl) composer;
      localScopedComposer.startRestartGroup(1901374593);
      SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);

      {
         StyledString labeledText = labeledText("PO #", localTOrd.purchaseOrder);
         LocalKey textStyles = TypographyLocals.TYPOGRAPHY;
         TextViews.styledText(labeledText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).body, localScopedComposer, 0, 0, 65534);

         {
            SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);
            // The status line shows the status's name() string.
            StyledString statusText = labeledText("Status", localTOrd.status.name());
            TextViews.styledText(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).body, localScopedComposer, 0, 0, 65534);

            SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);
            StyledString carrierText = labeledText("Carrier", localTOrd.carrier);
            TextViews.styledText(carrierText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).body, localScopedComposer, 0, 0, 65534);
         }
      }


      RestartScope dropdownLayouts = localScopedComposer.endRestartGroup();
      if (dropdownLayouts != null) {
         dropdownLayouts.updateScope(new ScreenContentLambda(localTOrd, changed, 1));
      }
   }

   /**
    * Draws full PO, part numbers, carton count and warehouse as labelled lines in the caption
    * style, with the same spacer before each line.
    */
   public static final void renderPartDetails(TodayOrder localTOrd, ComposeContext composer, final int changed) {
      ComposeContextImpl localScopedComposer = (ComposeContextImpl) composer;
      localScopedComposer.startRestartGroup(2037074307);
      SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);

      {
         StyledString poNumberText = labeledText("Full PO #", localTOrd.fullPurchaseOrder);
         LocalKey textStyles = TypographyLocals.TYPOGRAPHY;
         TextViews.styledText(poNumberText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).caption, localScopedComposer, 0, 0, 65534);

         {
            SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);
            // Part numbers are joined into one string with joinToString's default arguments,
            // selected by the mask.
            String partIds = CollectionJoins.joinToString((Iterable) localTOrd.partNumbers, null, null, null, null, 63);
            StyledString partIdtext = labeledText("Part #", partIds);
            // Unlike its sibling lines, the part line passes its own numeric arguments and masks
            // to styledText.
            TextViews.styledText(partIdtext, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).caption, localScopedComposer, 0, 3120, 55294);

            SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);
            StyledString countText = labeledText("Carton count", localTOrd.cartonCount);
            TextViews.styledText(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).caption, localScopedComposer, 0, 0, 65534);

            SpacerViews.spacer(SizeModifiers.height(ComposeResources.dimension(2131165788, localScopedComposer)), localScopedComposer);
            StyledString warehouseText = labeledText("Warehouse", localTOrd.warehouse);
            TextViews.styledText(warehouseText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, ((TextStyles) localScopedComposer.consume(textStyles)).caption, localScopedComposer, 0, 0, 65534);
         }
      }
      RestartScope dropdownLayouts = localScopedComposer.endRestartGroup();
      if (dropdownLayouts != null) {
         dropdownLayouts.updateScope(new ScreenContentLambda(localTOrd, changed, 2));
      }
   }

   /**
    * Returns one StyledString holding label + ": " in the LABEL font weight, followed by text in
    * the VALUE weight. For example, ("PO #", "123") gives the plain text "PO #: 123" in two
    * weights.
    */
   public static final StyledString labeledText(String label, String text) {
      // The builder's text buffer and its four range lists start empty here, and they must be in
      // place before the append calls below.
      BatchSyncUseCase2 labeledText = new BatchSyncUseCase2();
      labeledText.text = new StringBuilder(16);
      labeledText.spanStyles = new ArrayList();
      labeledText.paragraphStyles = new ArrayList();
      labeledText.annotations = new ArrayList();
      labeledText.styleStack = new ArrayList();

      String total = label.concat(": ");
      TextSpan partsTotal = new TextSpan(0L, 0L, FontWeights.LABEL, null, null, null, null, 0L, null, null, null, 0L, null, null, 16379);
      labeledText.append(StyledStrings.of(total, partsTotal));

      String carrier = text;
      TextSpan status = new TextSpan(0L, 0L, FontWeights.VALUE, null, null, null, null, 0L, null, null, null, 0L, null, null, 16379);
      labeledText.append(StyledStrings.of(carrier, status));

      // Reads the final plain text before the ranges are built, so each range is measured against
      // this completed text.
      String metaPlainText = ((StringBuilder) labeledText.text).toString();
      ComposeUtils.checkNotNullWithSuffix("text.toString()", metaPlainText);

      int index;
      int index2 = 0;
      ArrayList links;

      List spansList = (List) labeledText.spanStyles;
      links = new ArrayList(spansList.size());
      int size = spansList.size();
      for (index = 0; index < size; index++) {
         // Each pending span is built with the final text length passed in, and the three loops do
         // the same for paragraph styles and annotations.
         links.add(((RangeBuilder) spansList.get(index)).build(((StringBuilder) labeledText.text).length()));
      }
      List spansList2 = (List) labeledText.paragraphStyles;
      ArrayList paragraphs = new ArrayList(spansList2.size());
      int size2 = spansList2.size();
      for (index2 = 0; index2 < size2; index2++) {
         paragraphs.add(((RangeBuilder) spansList2.get(index2)).build(((StringBuilder) labeledText.text).length()));
      }
      List spansList3 = (List) labeledText.annotations;
      ArrayList styles = new ArrayList(spansList3.size());
      int size3 = spansList3.size();
      for (index2 = 0; index2 < size3; index2++) {
         styles.add(((RangeBuilder) spansList3.get(index2)).build(((StringBuilder) labeledText.text).length()));
      }

      // Span, paragraph and annotation ranges are passed to StyledString in that order.
      StyledString annotatedStringObject = new StyledString(metaPlainText, links, paragraphs, styles);
      return annotatedStringObject;
   }

   /**
    * Throws an IllegalArgumentException carrying str when z is false.
    */
   public static void requireArgument(String str, boolean z) {
      if (!z) {
         throw new IllegalArgumentException(str);
      }
   }

   /**
    * Throws an IllegalArgumentException with no message when z is false.
    */
   public static void requireTrueArgument(boolean z) {
      if (!z) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Behaves exactly like requireTrueArgument.
    */
   public static void requireValidArgument(boolean z) {
      if (!z) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Compares the calling thread's Looper with the handler's Looper. A thread without a Looper has
    * none, which fails the check, and its message then says "null current looper".
    */
   public static void requireOnLooperThread(LooperHandler handler) {
      Looper myLooper = Looper.myLooper();
      if (myLooper != handler.getLooper()) {
         throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + (myLooper != null ? myLooper.getThread().getName() : "null current looper") + ".");
      }
   }

   /**
    * Passes only when the caller is on the main Looper's thread; otherwise it throws an
    * IllegalStateException with str.
    */
   public static void requireMainThread(String str) {
      if (Looper.getMainLooper() != Looper.myLooper()) {
         throw new IllegalStateException(str);
      }
   }

   /**
    * TextUtils.isEmpty is true for both null and "", so either one is rejected.
    */
   public static void requireNonEmpty(String str) {
      if (TextUtils.isEmpty(str)) {
         throw new IllegalArgumentException("Given String is empty or null");
      }
   }

   /**
    * Same test as requireNonEmpty, with the caller-supplied message.
    */
   public static void requireNonEmptyMessage(String str, String str2) {
      if (TextUtils.isEmpty(str)) {
         throw new IllegalArgumentException(str2);
      }
   }

   /**
    * The inverse of requireMainThread: it fails only on the main thread, including on threads
    * without a Looper.
    */
   public static void requireNotMainThread(String str) {
      if (Looper.getMainLooper() == Looper.myLooper()) {
         throw new IllegalStateException(str);
      }
   }

   /**
    * Throws a NullPointerException with the fixed text "null reference" when obj is null.
    */
   public static void requireNonNull(Object obj) {
      if (obj == null) {
         throw new NullPointerException("null reference");
      }
   }

   /**
    * Throws a NullPointerException carrying the caller's message when obj is null.
    */
   public static void requireNonNullMessage(Object obj, String str) {
      if (obj == null) {
         throw new NullPointerException(str);
      }
   }

   /**
    * String.valueOf turns a null message into the text "null" instead of failing.
    */
   public static void requireState(String str, boolean z) {
      if (!z) {
         throw new IllegalStateException(String.valueOf(str));
      }
   }

   /**
    * Throws an IllegalStateException with no message when z is false.
    */
   public static void requireStateNoMessage(boolean z) {
      if (!z) {
         throw new IllegalStateException();
      }
   }

   /**
    * Ignores null and swallows only IOException; runtime exceptions from close still reach the
    * caller.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException unused) {

         }
      }
   }

   /**
    * Maps 0, 90, 180 and 270 degrees to 0 through 3 quarter turns. Any other value, including -90
    * and 360, throws.
    */
   public static int rotationToQuarterTurns(int i) {
      if (i != 0) {
         if (i == 90) {
            return 1;
         }
         if (i == 180) {
            return 2;
         }
         if (i == 270) {
            return 3;
         }
         throw new IllegalArgumentException(StringConcat.withInt(29, "Invalid rotation: ", i));
      }
      return 0;
   }

   /**
    * toIndex equal to size is allowed, because the end is exclusive. Only toIndex greater than
    * size throws.
    */
   public static final void requireValidToIndex(int i, int i2) {
      if (i <= i2) {
         return;
      }
      throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
   }

   /**
    * Sends a debug entry with no throwable and no map.
    */
   public static void logDebug(String str, String str2) {
      Singleton.logger.debug(str, str2, null, null);
   }

   /**
    * Bit 4 of i drops the throwable. The shared dispatcher is returned as a LogTarget, so the
    * caller can keep using it.
    */
   public static LogTarget logErrorAndGet(String str, String str2, Throwable th, int i) {
      if ((i & 4) != 0) {
         th = null;
      }
      LogDispatcher logger = Singleton.logger;
      logger.error(str, str2, th, null);
      return logger;
   }

   /**
    * Splits the batch name at its last underscore into (prefix, suffix). For example, "abc_def_12"
    * gives ("abc_def", "12") and "abc_" gives ("abc", ""). A name without '_' gives ("", name).
    */
   public static final ListPair splitLastUnderscore(LocalBatch localBatch) {
      String crn = localBatch.name;
      if (StringUtils.contains(crn, '_')) {
         String branch = crn;
         String releaseCode;
         // find the last underscore
         int i;
         int i2 = crn.length() - 1;
         // Scans backward from the end. Because contains returned true, the loop stops at an
         // underscore before i2 can drop below zero.
         while (i2 >= 0) {
            i = i2 - 1;
            if (crn.charAt(i2) == '_') {
               break;
            }
            i2 = i;
         }
         // releaseCode is everything before the last underscore.
         releaseCode = crn.substring(0, i2);
         ComposeUtils.checkNotNullWithSuffix("this as java.lang.String\u2026ing(startIndex, endIndex)", releaseCode);

         // A second backward scan finds the same last underscore and takes everything after it as
         // the branch.
         i = StringUtils.lastIndex(crn);
         while (i > -1) {
            if (crn.charAt(i) == '_') {
               branch = crn.substring(i + 1);
               ComposeUtils.checkNotNullWithSuffix("this as java.lang.String).substring(startIndex)", branch);
               break;
            }
            i--;
         }

         return new ListPair(releaseCode, branch);
      }

      return new ListPair("", crn);
   }

   /**
    * Bit 4 of i drops the throwable before the detailed error entry is sent.
    */
   public static void logErrorDetail(String log, String msg, Throwable e, int i) {
      if ((i & 4) != 0) {
         e = null;
      }
      Singleton.logger.errorDetail(log, msg, e, null);
   }

   /**
    * Utility function for formatting %s template variables.
    *
    * Unlike {@link String#format}, it does not throw: null arguments print as "null",
    * and arguments left over after the last placeholder are appended in square brackets.
    * */
   public static String formatTemplate(String template, Object... args) {
      int i;

      // Each argument is replaced in args itself with its string form. When the caller passes an
      // array rather than loose arguments, that array is changed.
      for (i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null)
            arg = "null";
         else
            try {
               // An argument whose toString throws is logged as a warning and shown as
               // "<Class@hash threw ExceptionClass>", so formatting never fails on it.
               arg = arg.toString();
            } catch (Exception e) {
               String oldName = arg.getClass().getName();
               String oldIdent = Integer.toHexString(System.identityHashCode(arg));
               String oldToStringResult = oldName + '@' + oldIdent;
               Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + oldToStringResult, e);
               arg = "<" + oldToStringResult + " threw " + e.getClass().getName() + ">";
            }
         args[i] = arg;
      }

      // Leaves room for about 16 characters per argument to limit buffer growth.
      StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
      int templateStart = 0;
      int i2 = 0;

      // Fills %s placeholders from left to right while arguments remain. Extra placeholders stay
      // literal, so ("%s of %s", "a") gives "a of %s".
      while (i2 < args.length && (i = template.indexOf("%s", templateStart)) != -1) {
         builder.append(template, templateStart, i);
         builder.append(args[i2++]);
         templateStart = i + 2;
      }
      builder.append(template, templateStart, template.length());

      // Leftover arguments go into a trailing bracketed list: ("x=%s", 1, 2) gives "x=1 [2]".
      if (i2 < args.length) {
         builder.append(" [");
         builder.append(args[i2++]);
         while (i2 < args.length) {
            builder.append(", ");
            builder.append(args[i2++]);
         }
         builder.append(']');
      }

      return builder.toString();
   }

}
