// Stand-in for the host framework's model SDK (MITI.sdk): a design package, holding classes, associations,
// stored procedures and diagrams.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRDesignPackage extends MIRPackage {
    private boolean userDefined = true;

    public short getElementType() {
        return 9;
    }

    public void setUserDefined(boolean userDefined) {
        this.userDefined = userDefined;
    }

    public boolean addModelElement(MIRModelElement element) {
        return link("modelElement", element, "designPackage");
    }

    public MIRIterator getModelElementIterator() {
        return iterator("modelElement");
    }

    /** false when the package already holds a procedure of that name. */
    public boolean addStoredProcedure(MIRStoredProcedure procedure) {
        return getStoredProcedure(procedure.getName()) == null
            && link("storedProcedure", procedure, "designPackage");
    }

    public MIRStoredProcedure getStoredProcedure(String name) {
        for (MIRObject procedure : linked("storedProcedure")) {
            if (procedure.getName().equals(name)) {
                return (MIRStoredProcedure) procedure;
            }
        }
        return null;
    }

    public MIRIterator getStoredProcedureIterator() {
        return iterator("storedProcedure");
    }

    public boolean addDiagram(MIRClassDiagram diagram) {
        return link("diagram", diagram, "package");
    }

    public MIRIterator getDiagramIterator() {
        return iterator("diagram");
    }
}
