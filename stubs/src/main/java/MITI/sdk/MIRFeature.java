// Stand-in for the host framework's model SDK (MITI.sdk): a feature of a classifier, at a position.
package MITI.sdk;

public abstract class MIRFeature extends MIRModelElement {
    private short position;

    public short getPosition() {
        return position;
    }

    public void setPosition(short position) {
        this.position = position;
    }
}
