// Stand-in for the host framework's model SDK (MITI.sdk): a type derived from another, with its length, scale,
// flags and the value list and bounds a constraint gives it.
package MITI.sdk;

public class MIRDerivedType extends MIRConcreteType {
    private MIRType baseType;
    private int length;
    private int scale;
    private boolean autoIncrement;
    private boolean unsigned;
    private String values;
    private String lowerBound;
    private String upperBound;

    public short getElementType() {
        return 6;
    }

    public MIRType getBaseType() {
        return baseType;
    }

    public void addBaseType(MIRType baseType) {
        this.baseType = baseType;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setAutoIncrement(boolean autoIncrement) {
        this.autoIncrement = autoIncrement;
    }

    public void setUnsigned(boolean unsigned) {
        this.unsigned = unsigned;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(String lowerBound) {
        this.lowerBound = lowerBound;
    }

    public String getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(String upperBound) {
        this.upperBound = upperBound;
    }
}
