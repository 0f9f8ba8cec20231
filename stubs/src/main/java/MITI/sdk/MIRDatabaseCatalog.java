// Stand-in for the host framework's model SDK (MITI.sdk): a database catalog.
package MITI.sdk;

public class MIRDatabaseCatalog extends MIRPackage {
    private String systemType;

    public short getElementType() {
        return 74;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
