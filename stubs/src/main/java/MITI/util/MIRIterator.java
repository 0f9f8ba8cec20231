// Stand-in for the host framework's MITI.util.MIRIterator: walks a snapshot of model objects, optionally only
// those of one name.
package MITI.util;

import MITI.sdk.MIRObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MIRIterator {
    private final List<Object> items;
    private int next = 0;

    public MIRIterator(Collection<?> items) {
        this.items = new ArrayList<Object>(items);
    }

    /** Limits what is left of the walk to the elements named name. */
    public void setKey(String name, boolean flag) {
        items.subList(next, items.size()).removeIf(o -> !((MIRObject) o).getName().equals(name));
    }

    public boolean hasNext() {
        return next < items.size();
    }

    public Object next() {
        return items.get(next++);
    }
}
