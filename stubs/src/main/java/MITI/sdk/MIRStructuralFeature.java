// Stand-in for the host framework's model SDK (MITI.sdk): a typed feature (a column).
package MITI.sdk;

public abstract class MIRStructuralFeature extends MIRFeature {
    private MIRType type;
    private boolean optional;
    private String initialValue;

    public MIRType getType() {
        return type;
    }

    public void addType(MIRType type) {
        this.type = type;
    }

    public boolean getOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }
}
