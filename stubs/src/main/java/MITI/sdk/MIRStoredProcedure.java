// Stand-in for the host framework's model SDK (MITI.sdk): a stored procedure, in a design package or on a class.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRStoredProcedure extends MIRModelElement {
    private MIRType returnType;

    public short getElementType() {
        return 50;
    }

    public MIRType getReturnType() {
        return returnType;
    }

    public void addReturnType(MIRType returnType) {
        this.returnType = returnType;
    }

    public boolean addArgument(MIRArgument argument) {
        return link("argument", argument, "storedProcedure");
    }

    public MIRIterator getArgumentIterator() {
        return iterator("argument");
    }

    public MIRDesignPackage getDesignPackage() {
        return (MIRDesignPackage) linkedOne("designPackage");
    }

    public void removeDesignPackage() {
        unlink("designPackage");
    }

    public boolean addDataPackage(MIRPackage dataPackage) {
        return linkOne("dataPackage", dataPackage, "storedProcedureOfData");
    }

    public MIRPackage getDataPackage() {
        return (MIRPackage) linkedOne("dataPackage");
    }

    public boolean addAssociatedClass(MIRClass associatedClass) {
        return linkOne("associatedClass", associatedClass, "storedProcedure");
    }

    public MIRClass getAssociatedClass() {
        return (MIRClass) linkedOne("associatedClass");
    }
}
