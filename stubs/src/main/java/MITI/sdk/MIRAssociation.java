// Stand-in for the host framework's model SDK (MITI.sdk): an association (a relationship) between classes.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRAssociation extends MIRModelElement {
    private boolean aggregation;

    public short getElementType() {
        return 17;
    }

    public boolean getAggregation() {
        return aggregation;
    }

    public void setAggregation(boolean aggregation) {
        this.aggregation = aggregation;
    }

    public boolean addAssociationRole(MIRAssociationRole role) {
        return role.linkOne("association", this, "associationRole");
    }

    public MIRIterator getAssociationRoleIterator() {
        return iterator("associationRole");
    }
}
