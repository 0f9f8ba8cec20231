// Stand-in for the host framework's model SDK (MITI.sdk): a class diagram of a design package.
package MITI.sdk;

import MITI.util.MIRIterator;

public class MIRClassDiagram extends MIRModelElement {
    public short getElementType() {
        return 10;
    }

    public boolean addModelElement(MIRModelElement element) {
        return link("modelElement", element, "diagram");
    }

    public MIRIterator getModelElementIterator() {
        return iterator("modelElement");
    }
}
