// Stand-in for the host framework's model SDK (MITI.sdk): an SQL view.
package MITI.sdk;

public class MIRSQLViewEntity extends MIRClassifier {
    private String viewStatement;
    private byte viewStatementType;

    public short getElementType() {
        return 25;
    }

    public String getViewStatement() {
        return viewStatement;
    }

    public void setViewStatement(String viewStatement) {
        this.viewStatement = viewStatement;
    }

    public void setViewStatementType(byte viewStatementType) {
        this.viewStatementType = viewStatementType;
    }
}
