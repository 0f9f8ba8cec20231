// Stand-in for the host framework's model SDK (MITI.sdk): where the model's metadata came from.
package MITI.sdk;

public class MIRMetadataOrigin extends MIRObject {
    private String vendorName;
    private String toolName;
    private String toolVersion;
    private String formatName;
    private String formatVersion;
    private String bridgeName;
    private String bridgeVersion;
    private String source;
    private String resourceType;

    public short getElementType() {
        return 70;
    }

    public String toString() {
        return vendorName + " / " + toolName + " " + toolVersion + " / format " + formatName + formatVersion
            + " / bridge " + bridgeName + bridgeVersion + " / source " + source + " / " + resourceType;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }

    public void setToolVersion(String toolVersion) {
        this.toolVersion = toolVersion;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setFormatVersion(String formatVersion) {
        this.formatVersion = formatVersion;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public void setBridgeVersion(String bridgeVersion) {
        this.bridgeVersion = bridgeVersion;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
