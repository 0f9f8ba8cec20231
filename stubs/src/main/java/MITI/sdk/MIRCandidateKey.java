// Stand-in for the host framework's model SDK (MITI.sdk): a candidate key, the primary key of its class or not.
package MITI.sdk;

public class MIRCandidateKey extends MIRKey {
    private boolean uniqueKey;

    public short getElementType() {
        return 21;
    }

    public boolean getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(boolean uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public boolean addPrimaryOfClass(MIRClass primaryOfClass) {
        return linkOne("primaryOfClass", primaryOfClass, "primaryCandidateKey");
    }

    public MIRClass getPrimaryOfClass() {
        return (MIRClass) linkedOne("primaryOfClass");
    }

    public MIRAttribute getAttribute(String name) {
        for (MIRObject attribute : linked("attribute")) {
            if (attribute.getName().equals(name)) {
                return (MIRAttribute) attribute;
            }
        }
        return null;
    }
}
