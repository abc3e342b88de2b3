/*
 * Holds a set of criteria filters for an abstract dispatcher, together with an error observer, two
 * log listeners and several switches. The constructor seeds the set with its argument. The first
 * addCriteriaFilter call may strip ItemSetImpl entries before adding. filter() then answers
 * whether data passes: a LogEntry passes outright while the shortcut is on, and anything else
 * passes only while the set has an entry. Setters replace a null observer or listener with a
 * default, and subclasses supply onDispatch.
 */
package app.filter.criteria;

import app.collections.ItemSet;
import app.collections.ItemSetImpl;
import app.compose.text.ComposeUtils;

import context.ContextualInfo;
import context.LogEntry;

import events.LogEventData;

import app.observer.DefaultObserver;
import app.observer.ErrorObserver;
import app.observer.LogListener;
import app.observer.NoOpPublisher;

import java.util.HashSet;
import java.util.Iterator;

public abstract class CriteriaFilterController {
  private ErrorObserver errorObserver;
  private LogListener networkConnectionObservable;
  private LogListener privacyConsentObservable;

  /**
   * Becomes true after the first removal pass in addCriteriaFilter, even when that pass removed
   * nothing, so the pass runs at most once per instance.
   */
  private boolean removedPassThroughCriteriaFilters;
  /**
   * When false, addCriteriaFilter skips the removal pass entirely and only performs its
   * conditional add.
   */
  private boolean enableRemovalOfPassThroughCriteriaFiltersWithAddFunction = true;

  /**
   * Non-empty right after construction because the constructor adds its argument; as a HashSet it
   * ignores an add equal to an existing entry.
   */
  private final HashSet<ItemSet> criteriaFilters = new HashSet<>();

  private boolean enabled = true;

  /**
   * When true, filter() accepts any LogEntry without looking at the criteria set.
   */
  private boolean enableReceivingDataWithoutContextualInfo = true;

  private final ItemSet filter;

  /**
   * The seed filter also goes into the set, so filter() returns true for non-LogEntry data until
   * the set is emptied; addCriteriaFilter always leaves at least one entry, so only callers
   * changing the set from getCriteriaFilters can empty it.
   */
  public CriteriaFilterController(ItemSet itemSet) {
    ComposeUtils.checkParameterNotNull("filter", itemSet);
    this.errorObserver = new DefaultObserver(0);
    this.networkConnectionObservable = new NoOpPublisher();
    this.privacyConsentObservable = new NoOpPublisher();
    this.filter = itemSet;
    this.criteriaFilters.add(itemSet);
  }

  public void addCriteriaFilter(ItemSet itemSet) {
    ComposeUtils.checkParameterNotNull("filter", itemSet);
    // Example: constructed with an ItemSetImpl X, then add(Y) where Y is not an ItemSetImpl: the
    // pass removes X, the set is empty, Y is added, giving {Y}. A later add of an ItemSetImpl Z is
    // then skipped because the set is not empty.
    if (this.enableRemovalOfPassThroughCriteriaFiltersWithAddFunction
        && !this.removedPassThroughCriteriaFilters) {
      // Drop the pass-through filters once, the first time a filter is added.
      Iterator<ItemSet> iterator = this.criteriaFilters.iterator();
      ComposeUtils.checkNotNullWithSuffix("criteriaFilters.iterator()", iterator);
      while (iterator.hasNext()) {
        ItemSet next = iterator.next();
        ComposeUtils.checkNotNullWithSuffix("iterator.next()", next);
        if (next instanceof ItemSetImpl) {
          iterator.remove();
        }
      }
      this.removedPassThroughCriteriaFilters = true;
    }
    // An ItemSetImpl is added only into an empty set; any other kind is always offered to the set,
    // so after this call the set holds at least one entry.
    if (!(itemSet instanceof ItemSetImpl) || this.criteriaFilters.isEmpty()) {
      this.criteriaFilters.add(itemSet);
    }
  }

  /**
   * Null falls back to a new DefaultObserver(0), the same default the constructor uses, so
   * getErrorObserver never returns null.
   */
  public void setErrorObserver(ErrorObserver errorObserver) {
    this.errorObserver = errorObserver != null ? errorObserver : new DefaultObserver(0);
  }

  /**
   * Returns the field itself, not a copy: changes made by the caller alter what filter() and
   * addCriteriaFilter see.
   */
  public final HashSet<ItemSet> getCriteriaFilters() {
    return this.criteriaFilters;
  }

  public final boolean getEnabled() {
    return this.enabled;
  }

  public final void setEnabled(boolean z) {
    this.enabled = z;
  }

  /**
   * Subclasses define how each dispatched event is handled; this class never calls it.
   */
  public abstract void onDispatch(LogEventData logEventData);

  public ErrorObserver getErrorObserver() {
    return this.errorObserver;
  }

  public LogListener getNetworkConnectionObservable() {
    return this.networkConnectionObservable;
  }

  /**
   * Null is replaced by a NoOpPublisher, matching the constructor, so the getter never yields
   * null; the privacy-consent setter below follows the same rule.
   */
  public void setNetworkConnectionObservable(LogListener networkConnectionObservable) {
    this.networkConnectionObservable =
        networkConnectionObservable != null
            ? networkConnectionObservable
            : new NoOpPublisher();
  }

  public LogListener getPrivacyConsentObservable() {
    return this.privacyConsentObservable;
  }

  public void setPrivacyConsentObservable(LogListener privacyConsentObservable) {
    this.privacyConsentObservable =
        privacyConsentObservable != null ? privacyConsentObservable : new NoOpPublisher();
  }

  public static void getEnableReceivingDataWithoutContextualInfo$annotations() {}

  public final boolean getEnableReceivingDataWithoutContextualInfo() {
    return this.enableReceivingDataWithoutContextualInfo;
  }

  public final void setEnableReceivingDataWithoutContextualInfo(boolean receivingDataWithoutContextualInfo) {
    this.enableReceivingDataWithoutContextualInfo = receivingDataWithoutContextualInfo;
  }

  /**
   * The criteria are not matched against the data: past the LogEntry shortcut, the result is only
   * whether the set has at least one entry.
   */
  public <ContextualInfoType> boolean filter(ContextualInfo contextualInfo) {
    ComposeUtils.checkParameterNotNull("contextualInfo", contextualInfo);
    if (this.enableReceivingDataWithoutContextualInfo && (contextualInfo instanceof LogEntry)) {
      return true;
    }
    // HashSet order is unspecified, so when several entries exist, the one whose items get the
    // not-null check is arbitrary.
    Iterator<ItemSet> it = this.criteriaFilters.iterator();
    ItemSet first;
    if (it.hasNext()) {
      first = it.next();
      ComposeUtils.checkParameterNotNull("allCriteria", first.items);
    } else {
      first = null;
    }
    return first != null;
  }

  public final boolean getEnableRemovalOfPassThroughCriteriaFiltersWithAddFunction() {
    return this.enableRemovalOfPassThroughCriteriaFiltersWithAddFunction;
  }

  public final void setEnableRemovalOfPassThroughCriteriaFiltersWithAddFunction(boolean z) {
    this.enableRemovalOfPassThroughCriteriaFiltersWithAddFunction = z;
  }
}
