// Stand-in for the host framework's model SDK (MITI.sdk): a column of an SQL view.
package MITI.sdk;

public class MIRSQLViewAttribute extends MIRStructuralFeature {
    private String expression;

    public short getElementType() {
        return 26;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
