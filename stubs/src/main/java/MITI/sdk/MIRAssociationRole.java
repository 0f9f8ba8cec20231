// Stand-in for the host framework's model SDK (MITI.sdk): one end of an association, on a class.
package MITI.sdk;

public class MIRAssociationRole extends MIRModelElement {
    private boolean source;
    private String multiplicity;
    private String extraConstraint;

    public short getElementType() {
        return 18;
    }

    public boolean getSource() {
        return source;
    }

    public void setSource(boolean source) {
        this.source = source;
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    public void setMultiplicity(String multiplicity) {
        this.multiplicity = multiplicity;
    }

    public String getExtraConstraint() {
        return extraConstraint;
    }

    public void setExtraConstraint(String extraConstraint) {
        this.extraConstraint = extraConstraint;
    }

    public boolean addForeignKey(MIRForeignKey foreignKey) {
        return linkOne("foreignKey", foreignKey, "associationRole");
    }

    public MIRForeignKey getForeignKey() {
        return (MIRForeignKey) linkedOne("foreignKey");
    }

    public MIRClass getAssociatedClass() {
        return (MIRClass) linkedOne("associatedClass");
    }

    public MIRAssociation getAssociation() {
        return (MIRAssociation) linkedOne("association");
    }
}
