// Replacement of Realm 1.x (in memory) for the members this app calls: the objects a query found, in order.
// The list is fixed when the query runs, so changing its objects in a loop does not shift it.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** A new result sorted by a String field, nulls first when ascending. */
    public RealmResults<E> sort(final String fieldName, Sort sortOrder) {
        Comparator<E> comparator = new Comparator<E>() {
            @Override
            public int compare(E a, E b) {
                String x = value(a, fieldName);
                String y = value(b, fieldName);
                return x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
            }
        };
        List<E> sorted = new ArrayList<E>(objects);
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        return new RealmResults<E>(sorted);
    }

    private static String value(RealmModel object, String fieldName) {
        Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
        // Every field is read as a String here; Realm sorts other field types too.
        return row.getString(row.getTable().getColumnIndex(fieldName));
    }
}
