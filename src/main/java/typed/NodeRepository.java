/*
 * Declares the lookup, test and update operations over keys, addresses, stores, nodes and groups
 * that an implementation must supply. The interface holds no state and fixes no behavior, so every
 * result and side effect is up to the implementing class.
 */
package typed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import model.AnyMatcher;
import model.LookupResult;
import model.Node;
import model.PickViewModel;
import model.Resolution;
import model.ScanToggleAction;
import model.Session;
import model.SupplierStateConstants;
import queries.Query;
import typing.Policy;
import typing.Status;

/**
 * Exactly four members return void (remove, clear, reset and bind); every other member returns a
 * value.
 */
public interface NodeRepository {
   boolean isAvailable(Key key);

   boolean isVisible(Key key);

   Node findByQuery(Query query);

   /**
    * getAt, getItem, getByIndex and getValue take an int position whose valid range is left to the
    * implementation.
    */
   Node getAt(CrashFileStore store, int index);

   Address getAddress(CrashFileStore store);

   ScanToggleAction toggleFor(Key key);

   boolean isEnabled(Address address);

   /**
    * Equality for addresses and for keys goes through isSameAddress and areEqual rather than
    * through the objects' own equals.
    */
   boolean isSameAddress(Address first, Address second);

   boolean isClosed(CrashFileStore store);

   Session getSession(CrashFileStore store);

   List listFor(Address address);

   int indexOfItem(Node node);

   Resolution resolve(Resolvable resolvable);

   Node getItem(Key key, int index);

   boolean hasKey(Key key);

   Node getByIndex(Group group, int index);

   void remove(Key key);

   int countFor(Address address);

   boolean isFlagged(Param param);

   ScanToggleAction toggle(Key key, boolean flag);

   boolean isActive(CrashFileStore store);

   Key keyOf(CrashFileStore store);

   Status statusOf(Param param);

   boolean isPicked(PickViewModel viewModel);

   ScanToggleAction scanFor(ScanTarget target);

   int countOf(Param param);

   Set keysOf(Key key);

   PickViewModel viewModelFor(Param param);

   AnyMatcher matcherFor(Key key);

   LookupResult lookup(CrashFileStore store);

   int sizeOf(CrashFileStore store);

   int sizeOfGroup(Group group);

   Policy policyFor(Key key);

   boolean isDirty(Key key);

   boolean isOpen(Address address);

   Param paramFor(Key key);

   boolean isLocked(CrashFileStore store);

   Key keyFor(CrashFileStore store);

   SupplierStateConstants stateOf(Key key);

   void clear(CrashFileStore store);

   boolean isRemoved(Key key);

   ScanToggleAction handlerFor(Resolvable resolvable);

   boolean areEqual(Key first, Key second);

   boolean isPrimary(Address address);

   List listOf(CrashFileStore store);

   boolean isValid(Param param);

   PickViewModel pickViewModel(CrashFileStore store);

   void reset(Key key);

   boolean isDefault(Address address);

   Collection collectionOf(Address address);

   CrashFileStore copyOf(CrashFileStore store);

   boolean contains(Node node);

   void bind(Key key, Address address);

   Group groupOf(Key key);

   boolean canApply(Value value, Address address);

   boolean isAllowed(Address address);

   boolean isBlocked(Address address);

   Value getValue(Address address, int index);

   boolean isStale(Address address);

   /**
    * This method takes a concrete ArrayList rather than a List, so callers must pass that class or
    * a subclass of it.
    */
   PickViewModel pickFor(ArrayList list);

   ScanToggleAction handlerOf(CrashFileStore store);

   PickViewModel viewModelOf(Node node);

   int indexOfValue(Value value);

   ScanToggleAction scanOf(Resolvable resolvable);
}
