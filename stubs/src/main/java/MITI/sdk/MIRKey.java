// Stand-in for the host framework's model SDK (MITI.sdk): a key of a class, its attributes and its index.
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRKey extends MIRModelElement {
    /** false when the attribute was already in the key. */
    public boolean addAttribute(MIRAttribute attribute) {
        return link("attribute", attribute, "key");
    }

    public MIRIterator getAttributeIterator() {
        return iterator("attribute");
    }

    public int getAttributeCount() {
        return linked("attribute").size();
    }

    public boolean addAssociatedClass(MIRClass associatedClass) {
        return linkOne("associatedClass", associatedClass, "key");
    }

    public MIRClass getAssociatedClass() {
        return (MIRClass) linkedOne("associatedClass");
    }

    public boolean addIndex(MIRIndex index) {
        return linkOne("index", index, "key");
    }

    public MIRIndex getIndex() {
        return (MIRIndex) linkedOne("index");
    }

    public void removeIndex() {
        unlink("index");
    }
}
