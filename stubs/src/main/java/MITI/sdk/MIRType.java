// Stand-in for the host framework's model SDK (MITI.sdk): a type, in the model once it is added to it.
package MITI.sdk;

public abstract class MIRType extends MIRModelElement {
    private MIRModel model;

    public MIRModel getModel() {
        return model;
    }

    void setModel(MIRModel model) {
        this.model = model;
    }
}
