// Stand-in for the host framework's model SDK (MITI.sdk): a base type, named after a java.sql.Types constant,
// or the undetermined type.
package MITI.sdk;

public class MIRBaseType extends MIRConcreteType {
    public short getElementType() {
        return 5;
    }
}
