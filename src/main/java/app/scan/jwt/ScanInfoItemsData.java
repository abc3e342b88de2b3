/*
 * Wraps a non-null list of ScanInfoItem values, and equals, hashCode and toString are based on
 * that list alone. The constructor also regroups the items into ScanInfoDetailsCard entries by
 * status. A status whose getShouldGroup is true gets one card holding all of its items, and any
 * other status gets one card per item. The combined cards are then sorted with an OrderComparator.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import app.util.CollectionUtils;
import kotlin.collections.CollectionsKt;
import com.eldaza.partners.scan.model.ScanStatus;
import comparators.OrderComparator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScanInfoItemsData {

    public final List collapsedItems;

    public ScanInfoItemsData(List list) {
        ComposeUtils.checkParameterNotNull("collapsedItems", list);
        this.collapsedItems = list;

        // Builds cards per scan status and sorts them; the result is not kept.
        Iterable iterable = (Iterable) list;
        // LinkedHashMap keeps statuses in the order they first appear in the input, so cards are
        // appended in that order before the sort.
        Map linkedHashMap = new LinkedHashMap();
        for (Object obj : iterable) {
            ScanStatus scanStatus = ((ScanInfoItem) obj).status;
            Object group = linkedHashMap.get(scanStatus);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(scanStatus, group);
            }
            ((List) group).add(obj);
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            List cards;
            // Example: items with statuses [A, B, A], where A groups and B does not, give one A
            // card with two items and one B card with one item.
            if (((ScanStatus) entry.getKey()).getShouldGroup()) {
                cards = CollectionUtils.listOf(new ScanInfoDetailsCard((ScanStatus) entry.getKey(), (List) entry.getValue()));
            } else {
                Iterable items = (Iterable) entry.getValue();
                // Presizes the list to the group's size, or to 10 when the size is not known.
                ArrayList singleCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (ScanInfoItem item : (Iterable<ScanInfoItem>) items) {
                    singleCards.add(new ScanInfoDetailsCard((ScanStatus) entry.getKey(), CollectionUtils.listOf(item)));
                }
                cards = singleCards;
            }
            CollectionsKt.addAll(arrayList, (Iterable) cards);
        }
        // Sorts the flattened list as a whole, so the final order comes from the comparator rather
        // than from the map order.
        CollectionsKt.sortWith(arrayList, new OrderComparator(9));
        this.collapsedItems.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanInfoItemsData)) {
            return false;
        }
        ScanInfoItemsData scanInfoItemsData = (ScanInfoItemsData) obj;
        if (ComposeUtils.areNullableEqual(this.collapsedItems, scanInfoItemsData.collapsedItems)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.collapsedItems.hashCode();
    }

    @Override
    public final String toString() {
        return "ScanInfoItemsData(collapsedItems=" + this.collapsedItems + ")";
    }
}
