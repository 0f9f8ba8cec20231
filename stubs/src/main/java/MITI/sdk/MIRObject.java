// Stand-in for the host framework's model SDK (MITI.sdk): the root of the model objects. Links between objects
// are kept at both ends, by role name; objects keep identity equals and hashCode.
package MITI.sdk;

import MITI.util.MIRIterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class MIRObject {
    private String name = "";
    private final Map<String, List<MIRObject>> links = new HashMap<>();
    private final Map<String, String> inverseRoles = new HashMap<>();
    private final Map<MIRPropertyType, String> propertyValues = new LinkedHashMap<>();

    public abstract short getElementType();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<MIRPropertyType, String> getPropertyValues() {
        return propertyValues;
    }

    /** name when no element of the iterator bears it, else name + separator + n + suffix for the smallest free n. */
    public static String getUniqueName(String name, MIRIterator iterator, String separator, String suffix) {
        List<String> taken = new ArrayList<>();
        while (iterator.hasNext()) {
            taken.add(((MIRObject) iterator.next()).getName());
        }
        String unique = name;
        for (int n = 1; taken.contains(unique); n++) {
            unique = name + separator + n + suffix;
        }
        return unique;
    }

    /** Links other under role, and this under otherRole of other; false when the link was there. */
    protected boolean link(String role, MIRObject other, String otherRole) {
        if (other == null || linked(role).contains(other)) {
            return false;
        }
        links.computeIfAbsent(role, r -> new ArrayList<>()).add(other);
        inverseRoles.put(role, otherRole);
        other.links.computeIfAbsent(otherRole, r -> new ArrayList<>()).add(this);
        other.inverseRoles.put(otherRole, role);
        return true;
    }

    /** Links other as the only object under role. */
    protected boolean linkOne(String role, MIRObject other, String otherRole) {
        unlink(role);
        return link(role, other, otherRole);
    }

    protected void unlink(String role) {
        for (MIRObject other : new ArrayList<>(linked(role))) {
            List<MIRObject> back = other.links.get(inverseRoles.get(role));
            if (back != null) {
                back.remove(this);
            }
        }
        links.remove(role);
    }

    protected List<MIRObject> linked(String role) {
        return links.getOrDefault(role, new ArrayList<>());
    }

    protected MIRObject linkedOne(String role) {
        List<MIRObject> objects = linked(role);
        return objects.isEmpty() ? null : objects.get(0);
    }

    protected MIRIterator iterator(String role) {
        return new MIRIterator(linked(role));
    }

    /** Unlinks this object from every object it is linked to. */
    public void isolate() {
        for (String role : new ArrayList<>(links.keySet())) {
            unlink(role);
        }
    }

    public void delete(boolean recursive) {
        isolate();
    }
}
