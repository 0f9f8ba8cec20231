// Stand-in for the host framework's MITI.util.MIRArrayList: a list that walks as an MIRIterator.
package MITI.util;

import java.util.ArrayList;

public class MIRArrayList extends ArrayList<Object> {
    public MIRIterator iteratorEx() {
        return new MIRIterator(this);
    }
}
