// Stand-in for the host framework's model SDK (MITI.sdk): an index of a class, with its ordered members.
package MITI.sdk;

import MITI.util.MIRArrayList;

import java.util.Comparator;

public class MIRIndex extends MIRModelElement {
    private boolean unique;
    private boolean clustered;

    public short getElementType() {
        return 20;
    }

    public boolean getUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public boolean getClustered() {
        return clustered;
    }

    public void setClustered(boolean clustered) {
        this.clustered = clustered;
    }

    public boolean addKey(MIRKey key) {
        return key.addIndex(this);
    }

    public boolean addAssociatedClass(MIRClass associatedClass) {
        return linkOne("associatedClass", associatedClass, "index");
    }

    public MIRArrayList getIndexMemberByPosition() {
        MIRArrayList members = new MIRArrayList();
        members.addAll(linked("indexMember"));
        members.sort(Comparator.comparingInt(m -> ((MIRIndexMember) m).getPosition()));
        return members;
    }

    public int getIndexMemberCount() {
        return linked("indexMember").size();
    }
}
