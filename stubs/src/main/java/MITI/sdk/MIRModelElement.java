// Stand-in for the host framework's model SDK (MITI.sdk): a named element of the model.
package MITI.sdk;

public abstract class MIRModelElement extends MIRObject {
    private String physicalName;
    private String comment;
    private String description;

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
