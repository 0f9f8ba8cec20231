// Stand-in for the host framework's model SDK (MITI.sdk): an argument of a stored procedure.
package MITI.sdk;

public class MIRArgument extends MIRModelElement {
    private byte kind;
    private short position;
    private MIRType type;

    public short getElementType() {
        return 51;
    }

    public byte getKind() {
        return kind;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public short getPosition() {
        return position;
    }

    public void setPosition(short position) {
        this.position = position;
    }

    public MIRType getType() {
        return type;
    }

    public void addType(MIRType type) {
        this.type = type;
    }
}
