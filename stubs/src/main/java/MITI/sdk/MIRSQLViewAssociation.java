// Stand-in for the host framework's model SDK (MITI.sdk): the link of an SQL view to a classifier it reads.
package MITI.sdk;

public class MIRSQLViewAssociation extends MIRModelElement {
    private MIRClassifier sourceClassifier;
    private MIRSQLViewEntity destinationSQLViewEntity;

    public short getElementType() {
        return 27;
    }

    public MIRClassifier getSourceClassifier() {
        return sourceClassifier;
    }

    public MIRSQLViewEntity getDestinationSQLViewEntity() {
        return destinationSQLViewEntity;
    }
}
