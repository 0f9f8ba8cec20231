// Stand-in for the host framework's model SDK (MITI.sdk): a user property that elements of one type may carry.
package MITI.sdk;

public class MIRPropertyType extends MIRObject {
    private final short elementTypeOfValues;

    public MIRPropertyType(short elementTypeOfValues, String name) {
        this.elementTypeOfValues = elementTypeOfValues;
        setName(name);
    }

    public short getElementType() {
        return 60;
    }

    public short getElementTypeOfValues() {
        return elementTypeOfValues;
    }
}
