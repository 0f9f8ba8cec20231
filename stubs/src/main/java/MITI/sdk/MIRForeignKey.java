// Stand-in for the host framework's model SDK (MITI.sdk): a foreign key, referencing a candidate key.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRForeignKey extends MIRKey {
    public short getElementType() {
        return 22;
    }

    public boolean addCandidateKey(MIRCandidateKey candidateKey) {
        return linkOne("candidateKey", candidateKey, "foreignKey");
    }

    public MIRCandidateKey getCandidateKey() {
        return (MIRCandidateKey) linkedOne("candidateKey");
    }

    public MIRAssociationRole getAssociationRole() {
        return (MIRAssociationRole) linkedOne("associationRole");
    }

    public boolean addAssociationRoleNameMap(MIRAssociationRoleNameMap map) {
        return link("associationRoleNameMap", map, "foreignKey");
    }

    public MIRIterator getAssociationRoleNameMapIterator() {
        return iterator("associationRoleNameMap");
    }
}
