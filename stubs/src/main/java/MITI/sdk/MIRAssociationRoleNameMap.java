// Stand-in for the host framework's model SDK (MITI.sdk): pairs a foreign key column with the referenced column
// of another name.
package MITI.sdk;

public class MIRAssociationRoleNameMap extends MIRObject {
    public short getElementType() {
        return 32;
    }

    public boolean addSourceAttribute(MIRAttribute attribute) {
        return linkOne("sourceAttribute", attribute, "sourceOfRoleNameMap");
    }

    public MIRAttribute getSourceAttribute() {
        return (MIRAttribute) linkedOne("sourceAttribute");
    }

    public boolean addDestinationAttribute(MIRAttribute attribute) {
        return linkOne("destinationAttribute", attribute, "destinationOfRoleNameMap");
    }

    public MIRAttribute getDestinationAttribute() {
        return (MIRAttribute) linkedOne("destinationAttribute");
    }
}
