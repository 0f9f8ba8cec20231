// Stand-in for the host framework's model SDK (MITI.sdk): a class (a table), with its keys, indexes,
// association roles and stored procedures.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRClass extends MIRClassifier {
    private byte cppClassType;
    private boolean cppPersistent;

    public short getElementType() {
        return 13;
    }

    public void setCppClassType(byte cppClassType) {
        this.cppClassType = cppClassType;
    }

    public void setCppPersistent(boolean cppPersistent) {
        this.cppPersistent = cppPersistent;
    }

    /** The candidate and foreign keys of the class. */
    public MIRIterator getKeyIterator() {
        return iterator("key");
    }

    public MIRCandidateKey getPrimaryCandidateKey() {
        return (MIRCandidateKey) linkedOne("primaryCandidateKey");
    }

    public boolean addIndex(MIRIndex index) {
        return index.addAssociatedClass(this);
    }

    public boolean addAssociationRole(MIRAssociationRole role) {
        return role.linkOne("associatedClass", this, "associationRole");
    }

    public MIRIterator getAssociationRoleIterator() {
        return iterator("associationRole");
    }

    public MIRIterator getStoredProcedureIterator() {
        return iterator("storedProcedure");
    }
}
