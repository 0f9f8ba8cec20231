// Stand-in for the host framework's model SDK (MITI.sdk): an attribute of a class, member of keys.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRAttribute extends MIRStructuralFeature {
    public short getElementType() {
        return 14;
    }

    public MIRIterator getKeyIterator() {
        return iterator("key");
    }
}
