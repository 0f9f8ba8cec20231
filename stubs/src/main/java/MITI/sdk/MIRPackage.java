// Stand-in for the host framework's model SDK (MITI.sdk): a package of the model.
package MITI.sdk;

import MITI.util.MIRIterator;

public abstract class MIRPackage extends MIRModelElement {
    public boolean addChildPackage(MIRPackage child) {
        return link("childPackage", child, "parentPackage");
    }

    public MIRPackage getParentPackage() {
        return (MIRPackage) linkedOne("parentPackage");
    }

    public MIRIterator getChildPackageIterator() {
        return iterator("childPackage");
    }
}
