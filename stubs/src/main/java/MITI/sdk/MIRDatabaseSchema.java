// Stand-in for the host framework's model SDK (MITI.sdk): a database schema.
package MITI.sdk;

public class MIRDatabaseSchema extends MIRPackage {
    public short getElementType() {
        return 72;
    }
}
