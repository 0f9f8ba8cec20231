// Stand-in for the host framework's model SDK (MITI.sdk): the model, which holds its packages at every depth,
// its types, property types and metadata origin.
package MITI.sdk;

import MITI.util.MIRIterator;

import java.util.ArrayList;
import java.util.List;

public class MIRModel extends MIRPackage {
    private final List<MIRType> types = new ArrayList<>();
    private final List<MIRPropertyType> propertyTypes = new ArrayList<>();
    private MIRMetadataOrigin metadataOrigin;

    public short getElementType() {
        return 2;
    }

    /** Every package of the model, nested ones included. */
    public MIRIterator getChildPackageIterator() {
        return new MIRIterator(allPackages(this, new ArrayList<>()));
    }

    public int getChildPackageCount() {
        return allPackages(this, new ArrayList<>()).size();
    }

    private static List<MIRPackage> allPackages(MIRPackage parent, List<MIRPackage> found) {
        for (MIRObject child : parent.linked("childPackage")) {
            found.add((MIRPackage) child);
            allPackages((MIRPackage) child, found);
        }
        return found;
    }

    public void addType(MIRType type) {
        types.add(type);
        type.setModel(this);
    }

    public MIRIterator getTypeIterator() {
        return new MIRIterator(types);
    }

    public List<MIRPropertyType> getPropertyTypes() {
        return propertyTypes;
    }

    public void addMetadataOrigin(MIRMetadataOrigin metadataOrigin) {
        this.metadataOrigin = metadataOrigin;
    }

    public MIRMetadataOrigin getMetadataOrigin() {
        return metadataOrigin;
    }
}
