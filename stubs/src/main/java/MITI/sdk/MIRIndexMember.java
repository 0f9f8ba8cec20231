// Stand-in for the host framework's model SDK (MITI.sdk): one attribute of an index, at a position, with its
// sort order.
package MITI.sdk;

public class MIRIndexMember extends MIRObject {
    private short position;
    private byte sortOrder;

    public short getElementType() {
        return 19;
    }

    public short getPosition() {
        return position;
    }

    public void setPosition(short position) {
        this.position = position;
    }

    public byte getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(byte sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean addAttribute(MIRAttribute attribute) {
        return linkOne("attribute", attribute, "indexMember");
    }

    public MIRAttribute getAttribute() {
        return (MIRAttribute) linkedOne("attribute");
    }

    public boolean addIndex(MIRIndex index) {
        return linkOne("index", index, "indexMember");
    }
}
